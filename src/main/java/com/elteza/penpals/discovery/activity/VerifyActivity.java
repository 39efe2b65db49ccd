/*
 * Lets the user send a friend request, with a greeting, to the user named by the "userId" extra.
 * initView prefills the greeting with the current user's pen name, and applySend posts the trimmed
 * text. The ApplyBean code in the reply decides the result: the screen finishes, a toast asks for
 * missing profile data, or a dialog offers to write an intro. If that dialog opens MyIntroActivity
 * and it returns RESULT_OK with intro text now set, the request is sent again with the text then
 * in the field.
 */
package com.elteza.penpals.discovery.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.ApplyBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyActivity extends BaseActivity {
    @BindView(R.id.et_verify)
    EditText et_verify;
    private AlertDialog mAlertDialog;
    private String userId;
    /**
     * Links startActivityForResult in showAlertDialog to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_WRITE = 101;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("penpal_enter_apply");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));//设置Activity状态栏颜色
        // Read once here and used by every applySend call, including the automatic resend.
        userId = getIntent().getStringExtra("userId");
        // Prefilled with the current user's pen name; getCurrentUser() must be non-null here.
        et_verify.setText("你好，我是" + MyApplication.getCurrentUser().getPenName());
        et_verify.requestFocus();
    }

    @OnClick(R.id.iv_delet)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delet:
                et_verify.setText("");
                break;
        }
    }

    /**
     * Sends the current field text; the View argument is not read.
     */
    public void send(View view) {
        applySend();
    }

    /**
     * 申请回复
     */
    private void applySend() {
        // Trimmed, so a field holding only spaces sends an empty string.
        String content = et_verify.getText().toString().trim();
        LoadingUtil.show(mContext);
        ServeManager.apply(this, MyApplication.getToken(), userId, content).enqueue(new Callback<BaseBean<ApplyBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ApplyBean>> call, Response<BaseBean<ApplyBean>> response) {
                LoadingUtil.closeLoading();
                // An outer code of 0 means the call went through, and the inner ApplyBean code
                // string then gives the result; penpal_apply_success is logged for every inner
                // code, not only "0".
                if (response.body() != null && response.body().getCode() == 0) {
                    ApplyBean bean = response.body().getData();
                    EventUtil.onEvent("penpal_apply_success");
                    switch (bean.getCode()) {
                        case "0":
                            ToastUtil.showToast(mContext, "发送成功!");
                            // Only inner code "0" closes the screen; codes "1" to "3" leave it
                            // open with the field unchanged.
                            finish();
                            break;
                        case "1":
                            ToastUtil.showToast(mContext, "请先设置邮箱!");
                            break;
                        case "2":
                            ToastUtil.showToast(mContext, "请先设置收信地址!");
                            break;
                        case "3":
                            ToastUtil.showToast(mContext, "请先设置收信地址或邮箱!");
                            break;
                        case "4":
                            // Code "4" offers to open the intro editor; any other inner code does
                            // nothing.
                            showAlertDialog("请设置简介信!", "去完善", "取消");
                            break;
                        default:
                            break;
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    // Reached for any code other than 0 or 1001, or for a null body, which shows
                    // the generic api_fail text.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ApplyBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "发送失败，请检查网络!");
            }
        });
    }

    public void showAlertDialog(String content, String sure, final String cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        builder.setCancelable(false).setTitle("温馨提示").setMessage(content).setPositiveButton(sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mAlertDialog.dismiss();
                // Dismisses the dialog first, then opens the intro editor for a result under
                // REQUEST_CODE_WRITE.
                startActivityForResult(new Intent(mContext, MyIntroActivity.class), REQUEST_CODE_WRITE);
            }
        }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resends only when the editor returned RESULT_OK and the current user's intro text is now
        // non-empty; otherwise the screen stays as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_WRITE) {
            if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())) {
                applySend();
            }
        }
    }

}

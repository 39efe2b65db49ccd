/*
 * Lets the user activate the item named by the "number" extra, optionally for a chosen receiver.
 * Tapping bt_get first checks that the current user has intro text and an address. If both are
 * present it posts the activation; if not, it shows a dialog that opens the matching edit screen.
 * When that edit screen returns RESULT_OK, onActivityResult checks again and activates without
 * another tap. A successful activation opens ActivationSuccessActivity, and its RESULT_OK is
 * passed back up before this screen closes. The receiver comes from DesignatedActivity through the
 * shared userId field.
 */
package com.elteza.penpals.find.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.mine.activity.AddressAddActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmActivateActivity extends BaseActivity {
    /**
     * number is sent to the server on activation, while setnumber is only forwarded to the success
     * screen.
     */
    private String number,setnumber;
    /**
     * The four request codes tell onActivityResult which child screen returned.
     */
    private static final int REQUEST_CODE_ACTIVATION_SUCCESS = 2003;
    private static final int REQUEST_CODE_AT_LIST = 2005;
    private static final int REQUEST_CODE_WRITE = 101;
    private static final int REQUEST_CODE_ADDRESS = 1000;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    /**
     * Stays null until DesignatedActivity returns a receiver, and is passed to the server
     * unchanged as penpalerId either way.
     */
    private String userId;
    /**
     * Holds the latest dialog so its button listeners can dismiss it.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_confirm_activate;
    }

    @Override
    public void initView() {
        super.initView();
        number = getIntent().getStringExtra("number");
        setnumber = getIntent().getStringExtra("setnumber");
    }

    @OnClick({R.id.bt_get, R.id.tv_receiver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_get:
                // Intro text is checked before the address, so a user missing both sees the intro
                // prompt first and is asked about the address only after the intro is filled in.
                if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) && MyApplication.getCurrentUser().isAddress()) {
                    activation(mContext, number, userId);
                }else if(TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())){
                    showAlertDialog("PostID必须先完善简介信","去完善","取消","introText");
                }else if(!MyApplication.getCurrentUser().isAddress()){
                    showAlertDialog("PostID必须先设置收信地址","去设置","取消","address");
                }
                break;
            case R.id.tv_receiver:
                // The picker reports back under REQUEST_CODE_AT_LIST with "userId" and "userName"
                // extras.
                startActivityForResult(new Intent(mContext, DesignatedActivity.class), REQUEST_CODE_AT_LIST);
                break;
        }
    }

    /**
     * Posts the activation with the session token. Code 0 opens the success screen, code 1001
     * calls logion(), and any other code toasts the server message. A null body only closes the
     * loading indicator, and a network failure toasts a fixed error.
     */
    private void activation(Context context, String number, String penpalerId) {
        ServeManager.activation(context, MyApplication.getToken(), number,penpalerId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            // This is started for a result so that its RESULT_OK can close this
                            // screen too and be forwarded to whoever opened it.
                            startActivityForResult(new Intent(mContext, ActivationSuccessActivity.class)
                                    .putExtra("setnumber",setnumber), REQUEST_CODE_ACTIVATION_SUCCESS);

                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(context, (response.body() != null) ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(context, "激活失败，请检查网络!");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so backing out of the picker keeps the
        // receiver chosen earlier.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ACTIVATION_SUCCESS:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;

                case REQUEST_CODE_AT_LIST:
                    if(data == null)return;
                    // The chosen id is stored for the next activation, and the name is only shown.
                    userId = data.getStringExtra("userId");
                    tv_receiver.setText(data.getStringExtra("userName"));
                    break;
                case REQUEST_CODE_WRITE:
                    // Re-checks the requirements, then activates without another tap.
                    if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) && MyApplication.getCurrentUser().isAddress()) {
                        activation(mContext, number, userId);
                    }
                    break;
                // Only the address is checked here, because the address prompt appears only once
                // intro text is already present.
                case REQUEST_CODE_ADDRESS:
                    if (MyApplication.getCurrentUser().isAddress()) {
                        activation(mContext, number, userId);
                    }
                    break;
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The tag picks where the positive
     * button goes: "introText" opens MyIntroActivity under REQUEST_CODE_WRITE, and any other tag
     * opens AddressAddActivity under REQUEST_CODE_ADDRESS. The cancle argument is only the
     * negative button's label.
     */
    public void showAlertDialog(String centent, String sure, final String cancle,final String tag) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setTitle("温馨提示")
                .setMessage(centent)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        if(tag.equals("introText")){
                            startActivityForResult(new Intent(mContext, MyIntroActivity.class), REQUEST_CODE_WRITE);

                        }else{
                            startActivityForResult(new Intent(mContext, AddressAddActivity.class), REQUEST_CODE_ADDRESS);
                        }

                    }
                })
                .setNegativeButton(cancle, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }

                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

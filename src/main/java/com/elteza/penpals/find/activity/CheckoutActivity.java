/*
 * Shows the details of a gift entry passed in as a serialized StatusBean plus a number string, and
 * lets an authenticated user claim it. initView fills in who activated the entry and when. It then
 * either keeps the claim button or, when the status is not 1, shows who received it and hides the
 * button. A click claims the gift only if the user has intro text and an address. Otherwise a
 * dialog opens the matching setup screen for a result, and onActivityResult checks again before
 * calling receive. A successful receive opens GetSuccessActivity with the first gift and closes
 * this screen.
 */
package com.elteza.penpals.find.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.ReceiveBean;
import com.elteza.penpals.bean.StatusBean;
import com.elteza.penpals.mine.activity.AddressAddActivity;
import com.elteza.penpals.mine.activity.MyIntroActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutActivity extends BaseActivity {

    /**
     * These two request codes let onActivityResult tell which setup screen returned and which
     * checks to repeat.
     */
    private static final int REQUEST_CODE_WRITE = 101;/*编辑个人简介*/
    private static final int REQUEST_CODE_ADDRESS = 1000;/*添加地址*/

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_activate_people)
    TextView tv_activate_people;
    @BindView(R.id.tv_activate_time)
    TextView tv_activate_time;
    @BindView(R.id.ll_receiver)
    LinearLayout ll_receiver;
    @BindView(R.id.tv_receiver_people)
    TextView tv_receiver_people;
    @BindView(R.id.tv_receiver_time)
    TextView tv_receiver_time;
    @BindView(R.id.tv_limited)
    TextView tv_limited;
    @BindView(R.id.bt_get)
    Button bt_get;

    private StatusBean statusBean;
    private SimpleDateFormat simpleDateFormat ;
    private String number;

    @Override
    public void initView() {
        super.initView();

        // The pattern gives 24-hour time to the minute, used for the activation and receive times.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        statusBean = (StatusBean) getIntent().getSerializableExtra("statusBean");
        number = getIntent().getStringExtra("number");

        if(!TextUtils.isEmpty(number)){
            // Only the exact prefixes "le" and "LE" match, so "LE1234" shows the limited label
            // while "Le1234" does not.
            String string = number.substring(0,2);
            if ("le".equals(string) || "LE".equals(string)) {
                //序号开头 LE|le 字样,为限定礼品
                tv_limited.setVisibility(View.VISIBLE);
            }
        }

        tv_number.setText(statusBean.getNumber());

        if (statusBean!=null){
            tv_activate_people.setText("激活人："+statusBean.getActivationName());
            tv_activate_time.setText("激活时间："+simpleDateFormat.format(statusBean.getActivationDate()));
            // A status of 1 keeps the claim button. If the user is not authenticated, only the
            // button's text and background change, and clicks then do nothing because onClick
            // requires authenticated == 1.
            if (statusBean.getStatus()==1){
                if (statusBean.getAuthenticated()==0){
                    bt_get.setText("您无权领取");
                    bt_get.setBackground(getResources().getDrawable(R.drawable.shape_1c0d8_radius22));
                }
            }else {
                // Any status other than 1 is treated as already claimed: the receiver row appears
                // and the claim button is removed.
                ll_receiver.setVisibility(View.VISIBLE);
                bt_get.setVisibility(View.GONE);
                tv_receiver_people.setText("领取人："+statusBean.getActualReceiveName());
                tv_receiver_time.setText("领取时间："+simpleDateFormat.format(statusBean.getReceiveDate()));
            }
        }

    }

    @OnClick({R.id.bt_get})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bt_get:
                // The intro text is checked before the address, so a user missing both sees the
                // intro dialog first and the address is checked again after returning.
                if (statusBean.getAuthenticated()==1){
                    if (TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) || !MyApplication.getCurrentUser().isAddress()){
                        if (TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText())){
                            showAlertDialog("PostID必须先完善简介信","去完善","取消","introText");
                        }else if (!MyApplication.getCurrentUser().isAddress()){
                            showAlertDialog("PostID必须先设置收信地址","去设置","取消","address");
                        }
                    }else {
                        receive();
                    }
                }
                break;
        }
    }

    private void receive() {
        // Unlike the Post ID screen, this request shows no loading indicator, so a click gives no
        // feedback until the response arrives.
        ServeManager.receive(mContext,MyApplication.getToken(),number).enqueue(new Callback<BaseBean<ReceiveBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ReceiveBean>> call, Response<BaseBean<ReceiveBean>> response) {
                // Success needs envelope code 0 and a data result of 1; a failed result with code
                // 0 toasts the server message.
                if (response.body()==null || response.body().getCode()!=0 || response.body().getData().getResult()!=1){
                    if (response.body()!=null && response.body().getCode()==1001){
                        logion();
                    }else {
                        if (response.body()!=null){
                            ToastUtil.showToast(mContext,response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                        }
                    }
                    return;
                }
                // Only the first element of the gift list is passed on, as a Serializable extra,
                // together with the number returned by the server.
                startActivity(new Intent(mContext, GetSuccessActivity.class)
                        .putExtra("number",response.body().getData().getNumber())
                        .putExtra("giftsBean",(Serializable) response.body().getData().getGifts().get(0))
                );

                // Finishing after the launch means going back from the success screen does not
                // return to this claim page.
                finish();

            }

            @Override
            public void onFailure(Call<BaseBean<ReceiveBean>> call, Throwable t) {
                ToastUtil.showToast(mContext,"领取失败，请检查网络!");
            }
        });

    }

    /**
     * Held in a field so both button listeners can dismiss the dialog; each call to
     * showAlertDialog replaces it.
     */
    private AlertDialog mAlertDialog;

    /**
     * The title parameter becomes the dialog's message, while the visible title is fixed. A tag of
     * "introText" opens the intro editor, and any other tag opens the address screen. Because
     * setCancelable is false, the user must pick one of the two buttons.
     */
    public void showAlertDialog(String title, String sure, String cancel, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setTitle("温馨提示")
                .setMessage(title)
                .setPositiveButton(sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        mAlertDialog.dismiss();
                        if (tag.equals("introText")) {
                            //去完善简介信
                            startActivityForResult(new Intent(mContext, MyIntroActivity.class), REQUEST_CODE_WRITE);
                        } else {
                            startActivityForResult(new Intent(mContext, AddressAddActivity.class), REQUEST_CODE_ADDRESS);
                        }
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A setup screen that returns without RESULT_OK does nothing. After the intro screen the
        // retry also re-checks the address.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_WRITE:
                    if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getIntroText()) && MyApplication.getCurrentUser().isAddress()) {
                        receive();
                    }
                    break;
                case REQUEST_CODE_ADDRESS:
                    if (MyApplication.getCurrentUser().isAddress()) {
                        receive();
                    }
                    break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means the screen underneath appears without an animation while
        // this one plays activity_close.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_checkout;
    }
}

/*
 * Deletes the signed-in account after the user proves control of its mobile number with an SMS
 * code. initView reads the current user's mobile and binds a sixty-second countdown to the
 * get-code button. That button sends the RSA-encrypted number to the SMS endpoint and, on success,
 * fills the tips line and starts the countdown. The confirm button sends the entered code with the
 * stored token to the cancellation endpoint; on success it closes the tracked activities, rewrites
 * the sign-in cache and opens the welcome screen. onDestroy cancels the countdown.
 */
package com.elteza.penpals.mine.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.RSAEncrypt;
import com.elteza.penpals.widget.tab.DivideLineTextView;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账号注销
 */

public class LogoutActivity extends BaseActivity {
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_sms_code)
    DivideLineTextView et_sms_code;
    private String mobile;
    /**
     * Created in initView with 60 * 1000 ms total and 1000 ms ticks, so it counts down in sixty
     * one-second steps on tv_get_code; it is started only after a send succeeds.
     */
    private SmsCodeCountDownTimer mTimer;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown from updating tv_get_code after the screen is gone; the null check
        // covers a destroy that happens before initView ran.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("mine_logout");

        // Read once here; both the SMS request and the tips text use this value.
        mobile = MyApplication.getCurrentUser().getMobile();
        mTimer = new SmsCodeCountDownTimer(tv_get_code,60 * 1000,1000);

        // The tips line stays blank until an SMS send succeeds.
        tv_tips.setText("");

        et_sms_code.setOnSelect();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void getCode(){
        LoadingUtil.show(mContext,getString(R.string.cm_sending));
        try {
            // encrypt can throw a checked exception, so the whole call sits in a try whose catch
            // rethrows it unchecked out of the click handler.
            ServeManager.smsCode(this, RSAEncrypt.encrypt(mobile)).enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    LoadingUtil.closeLoading();
                    // Code 0 means the code was sent; a body with another code shows the server's
                    // message, and a null body only closes the loading dialog, with no toast.
                    if(null != response.body()
                            && 0 == response.body().getCode()){
                        ToastUtil.showToast(mContext,getString(R.string.send_sms_success));
                        tv_tips.setText(getString(R.string.sms_send)+MyApplication.getCurrentUser().getPhoneCode()+" "+mobile);
                        mTimer.start();
                    }else if(null != response.body()){
                        ToastUtil.showToast(mContext,response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @OnClick({R.id.tv_get_code,R.id.tv_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_get_code:
                //获取验证码
                getCode();
                break;
            case R.id.tv_confirm:
                String code = et_sms_code.getValueString();
                // An empty code stops here with a toast and sends no request.
                if(CommonUtil.isEmpty(code)){
                    ToastUtil.showToast(this,getString(R.string.tips_input_sms));
                    return;
                }
                //开始注销账号
                cancellation(code);
                break;
        }
    }

    /**
     * 开始注销账号
     */
    private void cancellation(String smsCode){
        LoadingUtil.show(mContext);
        // The request carries the stored token together with the entered SMS code, and the
        // server's reply decides whether the account is gone.
        ServeManager.cancellation(this, MyApplication.getToken(),smsCode).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if(null != response.body()
                        && 0 == response.body().getCode()){
                    ToastUtil.showToast(mContext,getString(R.string.cm_success));
                    // Finishes every tracked activity, SetActivity included.
                    for (Activity activity : mActivities) {
                        activity.finish();
                    }
                    // Keeps the cancelled account's mobile under "last_login_mobile_key", then clears
                    // the sign-in keys as SetActivity's log out does, before showing the welcome screen.
                    CacheUtil.put(mContext,"last_login_mobile_key",
                            MyApplication.getCurrentUser().getMobile());
                    CacheUtil.delete(mContext, "is_login_key");
                    CacheUtil.delete(mContext, "token");
                    CacheUtil.delete(mContext, "user_plus_cache");
                    Intent welcomes = new Intent(mContext, WelcomeActivity.class);
                    startActivity(welcomes);

                    // The success event is logged only on this path, after the welcome screen has
                    // been started.
                    EventUtil.onEvent("mine_logout_success");

                    finish();
                }else if(null != response.body()){
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            // On a transport failure the screen stays open, so the user can try again with the
            // same code.
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}

/*
 * Verifies an SMS code sent to a given mobile number and then submits a password reset. The caller
 * passes the number and the new password as the "mobile" and "pwd" extras. initView shows where
 * the code went, and initData requests it at once through AccountService with the RESETPWD type. A
 * successful send starts a sixty-second countdown on the get-code button, which can also resend.
 * Confirm sends the number, password, code and the current user's phone code to
 * forgetLoginPassword, and on success returns RESULT_OK to the caller and closes.
 */
package com.elteza.penpals.mine.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.enums.SMSCodeEnum;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.widget.tab.DivideLineTextView;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码
 */
public class PasswordVerificationActivity extends BaseActivity {


    @BindView(R.id.tv_smscode_input)
    TextView tv_smscode_input;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.et_sms_code)
    DivideLineTextView et_sms_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * 60 * 1000 ms with 1000 ms ticks gives sixty one-second steps; started only after a send
     * succeeds and cancelled in onDestroy.
     */
    private SmsCodeCountDownTimer mTimer;

    private String mobile;
    private String pwd;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify_sms_code;
    }

    @Override
    protected void onDestroy() {
        // Keeps the countdown from updating tv_get_code after destroy; the field is null when
        // initView never ran.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void initView() {
        super.initView();
        // Gives the screen a white status bar with a semi-transparent black overlay.
        StatusUtil.setUseStatusBarColor(this,getResources().getColor(R.color.color_ffffff)
                ,Color.parseColor("#33000000"));

        tv_smscode_input.setText(getString(R.string.verify_by_sms_code));
        mTimer = new SmsCodeCountDownTimer(tv_get_code,60 * 1000,1000);

        // Both extras are used unchanged; if the caller left one out it is null and is still sent
        // in the requests.
        mobile = getIntent().getStringExtra("mobile");
        pwd = getIntent().getStringExtra("pwd");

        // The phone code comes from the signed-in user, not from an extra, so the tip and both
        // requests use that user's country.
        String phone_code = MyApplication.getCurrentUser().getPhoneCode();
        tv_tips.setText(getString(R.string.sms_send) + phone_code+" "+mobile);

        et_sms_code.setOnSelect();
    }

    @Override
    public void initData() {
        super.initData();
        // Requesting here means a code is sent as soon as the screen opens; tapping get-code later
        // sends another one.
        getCode();
    }

    /**
     * 获取验证码
     */
    private void getCode(){
        LoadingUtil.show(mContext,getString(R.string.cm_sending));
        AccountService.getSmsCode(mContext, SMSCodeEnum.RESETPWD.getValue(),
                mobile,MyApplication.getCurrentUser().getPhoneCode(), MyApplication.getCurrentUser().getCountryCode(),new CallBackListener() {
                    @Override
                    public void onSuccess(boolean result, Object obj) {
                        LoadingUtil.closeLoading();
                        // When AccountService reports false, only the loading dialog closes and
                        // the countdown does not start.
                        if(result){
                            ToastUtil.showToast(mContext,getString(R.string.send_sms_success));
                            mTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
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
                if(CommonUtil.isEmpty(code)){
                    ToastUtil.showToast(this,getString(R.string.please_input_sms_code));
                    return;
                }
                // No loading dialog is shown for this request, unlike the code request in getCode.
                ServeManager.forgetLoginPassword(this,mobile,pwd,code,MyApplication.getCurrentUser().getPhoneCode())
                        .enqueue(new Callback<BaseBean>() {
                            @Override
                            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                                // Code 0 means the reset took effect; a body with another code
                                // shows the server's message, and a null body shows nothing.
                                if(null != response.body()
                                        && 0 == response.body().getCode()){
                                    ToastUtil.showToast(mContext,getString(R.string.cm_seting_success));
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }else if(null != response.body() ){
                                    ToastUtil.showToast(mContext,response.body() != null ?response.body().getMessage():getString(R.string.api_fail));
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean> call, Throwable t) {
                                ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a screen started with request code 10011 returns RESULT_OK, this screen passes
        // RESULT_OK up to its own caller and closes as well.
        if(Activity.RESULT_OK == resultCode && 10011 == requestCode){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}

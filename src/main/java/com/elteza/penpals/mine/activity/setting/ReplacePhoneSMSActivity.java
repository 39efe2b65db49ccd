/*
 * Runs the SMS check step of a phone-number change. On creation it asks for an exchange-type SMS
 * code for the number passed in the intent, and starts a 60-second countdown on the get-code
 * button once the send succeeds. The intent's "type" extra decides what confirm does with the
 * entered code. With 10 it checks the code with the server and, if the code matches, opens
 * ReplacePhoneActivity for a result and passes the code on. With 11 it sends the earlier code from
 * the intent plus this one to change the number, and any other type makes confirm do nothing. A
 * RESULT_OK from ReplacePhoneActivity is handed back to this screen's caller.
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
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.enums.SMSCodeEnum;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.widget.tab.DivideLineTextView;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplacePhoneSMSActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the return from the ReplacePhoneActivity started in
     * checkCode.
     */
    private static final int REQUEST_CODE_TO_REPLACE_PHONE = 10011;
    @BindView(R.id.et_sms_code)
    DivideLineTextView et_sms_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private SmsCodeCountDownTimer mTimer;
    /**
     * Code read from the intent only when type is 11 and sent as the first code to changeMobile;
     * it stays null for any other type.
     */
    private String oldsmsCode;
    /**
     * Selects the branch in confirm; it is -1 when the extra is absent, which makes confirm do
     * nothing.
     */
    private int type;
    private String mobile;
    /**
     * Set in initData, not initView; initView reads the same extra into a local variable only to
     * build the tips text.
     */
    private String phoneCode;
    private String newCountryCode;

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_toolbar), Color.parseColor("#33000000"));
        // 60000 ms in total with 1000 ms ticks gives 60 ticks on the get-code button; it is
        // started only after a successful send.
        mTimer = new SmsCodeCountDownTimer(tv_get_code, 60000, 1000);
        mobile = getIntent().getStringExtra("mobile");
        type = getIntent().getIntExtra("type", -1);
        String phoneCode = getIntent().getStringExtra("phoneCode");
        if (type == 11) {
            oldsmsCode = getIntent().getStringExtra("smsCode");
            tv_confirm.setText(getString(R.string.confirm_exchange_phone));
        }
        tv_tips.setText(getString(R.string.sms_send) + phoneCode + " " + mobile);
        et_sms_code.setOnSelect();
    }

    @Override
    public void initData() {
        super.initData();
        phoneCode = getIntent().getStringExtra("phoneCode");
        newCountryCode = getIntent().getStringExtra("newCountryCode");
        // getCode reads mobile, set in initView, and phoneCode, set just above, so both must be
        // assigned before this call.
        getCode();
    }

    /**
     * Requests an exchange-type code for mobile and phoneCode, together with the current user's
     * country code. The loading dialog is closed in both callbacks. The countdown starts only when
     * the listener reports success, so a failed send never starts the timer.
     */
    private void getCode() {
        LoadingUtil.show(mContext, getString(R.string.cm_sending));
        AccountService.getSmsCode(mContext, SMSCodeEnum.EXCHANGE.getValue(), mobile, phoneCode, MyApplication.getCurrentUser().getCountryCode(),
                new CallBackListener() {

                    @Override
                    public void onSuccess(boolean isSuccess, Object data) {
                        LoadingUtil.closeLoading();
                        if (isSuccess) {
                            ToastUtil.showToast(mContext, getString(R.string.send_sms_success));
                            mTimer.start();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    /**
     * Bound to both buttons. Confirm rejects an empty code with a toast before any request is
     * made, and get-code calls getCode again.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_get_code})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            String smsCode = et_sms_code.getValueString();
            if (CommonUtil.isEmpty(smsCode)) {
                ToastUtil.showToast(this, getString(R.string.tips_input_sms));
                return;
            }
            confirm(smsCode);
        } else if (id == R.id.tv_get_code) {
            getCode();
        }
    }

    private void confirm(String smsCode) {
        switch (type) {
            case 10:
                checkCode(smsCode);
                break;
            case 11:
                changeMobile(oldsmsCode, smsCode);
                break;
            default:
        }
    }

    private void changeMobile(String oldsmsCode, String smsCode) {
        // On code 0 the current user gets the new mobile and is saved, every tracked activity
        // except SetActivity is finished, and WelcomeActivity is started. A non-null body with
        // another code shows the server's message, and a null body shows api_fail.
        ServeManager.changeMobile(this, MyApplication.getToken(), oldsmsCode, mobile, smsCode, phoneCode, newCountryCode).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    UserBean user = MyApplication.getCurrentUser();
                    user.setMobile(mobile);
                    SPObjectSaveUtil.saveObject(mContext,user);
                    ToastUtil.showToast(mContext, getString(R.string.exchange_phone_success));
                    // SetActivity stays open while the rest of the tracked activities are closed
                    // before WelcomeActivity is launched.
                    for (Activity activity : mActivities) {
                        if (!activity.getClass().equals(SetActivity.class)) {
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(mContext, WelcomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        String message = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                        ToastUtil.showToast(mContext, message);
                    } else {
                        ToastUtil.showToast(mContext, getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void checkCode(String smsCode) {
        // The exchange enum's string value is parsed to an int for this call, while getCode passes
        // it unchanged.
        ServeManager.checkCode(this, mobile, smsCode, phoneCode, Integer.parseInt(SMSCodeEnum.EXCHANGE.getValue())).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    // Code 0 only means the call succeeded; the Boolean in data says whether the
                    // code matched, and only true opens ReplacePhoneActivity with type 1 and the
                    // checked code.
                    if ((Boolean) response.body().getData()) {
                        startActivityForResult(new Intent(mContext, ReplacePhoneActivity.class).
                                putExtra("type", 1).putExtra("smsCode", smsCode), REQUEST_CODE_TO_REPLACE_PHONE);
                    } else {
                        ToastUtil.showToast(mContext, getString(R.string.tips_sms_error));
                    }
                } else {
                    if (response.body() != null) {
                        String message = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                        ToastUtil.showToast(mContext, message);
                    } else {
                        ToastUtil.showToast(mContext, getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the replace screen is passed on; any other result leaves this
        // screen open so the user can confirm again.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TO_REPLACE_PHONE) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops ticking on the button once the screen is destroyed.
        mTimer.cancel();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_replace_phone_sms;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

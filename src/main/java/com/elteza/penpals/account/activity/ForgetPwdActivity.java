/*
 * Resets a forgotten password using a phone number and an SMS code, then logs the user straight in
 * with the new password. initView fills the phone field from the "mobile" intent extra and
 * prepares a 60-second countdown on the code button. initData chooses the country from the cached
 * "countryItem_key" entry, falling back to the locale default. Tapping confirm validates the
 * fields, asks the server whether the account exists, resets the password, logs in, caches the
 * user and login state, and opens MainActivity. The country field is shared by every request and
 * is replaced when the country picker returns a result.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.common.ExtraConstant;
import com.elteza.penpals.enums.SMSCodeEnum;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.CommonUtils;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.RSAEncrypt;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdActivity extends BaseActivity {


    @BindView(R.id.btn_acc_countryCode)
    Button btn_acc_countryCode;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.btn_confrim)
    Button btn_confrim;
    @BindView(R.id.btn_get_smsCode)
    Button btn_get_smsCode;


    /**
     * Supplies the phone code and country code for every request; it is set in initData and
     * replaced in onActivityResult, and onClick dereferences it, so initData must have run before
     * any button is used.
     */
    CountryBean.CountryListBean country;

    /**
     * Created in initView and started only after an SMS code request succeeds.
     */
    private SmsCodeCountDownTimer mTimer;

    private String mobile;

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_forget_pwd;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // mTimer is only assigned in initView, so it is checked before being cancelled as the
        // screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("login_forget_pwd");

        mobile = getIntent().getStringExtra("mobile");
        et_phone.setText(mobile);
        // Puts the cursor after the prefilled number so typing continues at the end.
        et_phone.setSelection(et_phone.getText().toString().length());

        // The countdown is given the code button and runs for 60 000 ms with a 1 000 ms step,
        // which makes 60 ticks.
        mTimer = new SmsCodeCountDownTimer(btn_get_smsCode, 60 *1000, 1 * 1000);

    }


    @Override
    public void initData() {
        super.initData();


        // A country cached by an earlier successful login, including the one written by
        // resetPasswrod below, takes priority over the locale default.
        if (CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class) != null) {
            country = (CountryBean.CountryListBean) CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class);
        } else {
            country = LocalizableUtil.getCountry(mContext);
        }

        btn_acc_countryCode.setText(country.getCountryCode() +" "+ country.getPhoneCode());





    }





    @OnClick({
            R.id.btn_acc_countryCode,
            R.id.btn_confrim,
            R.id.btn_get_smsCode,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            //选择国家码和国家
            case R.id.btn_acc_countryCode:
                // The chosen country comes back through onActivityResult under REQUEST_CODE_01.
                startActivityForResult(new Intent(mContext, SelectCountryActivity.class), ExtraConstant.REQUEST_CODE_01);
                break;

            case R.id.btn_confrim:
                // Loading is shown before validation; each early return in checkAccount and each
                // failure callback closes it again.
                LoadingUtil.show(mContext);
                checkAccount();
                break;

            case R.id.btn_get_smsCode:
                String phone = et_phone.getText().toString();
                String phone_code = country.getPhoneCode();
                try {

                    // Only the phone number is RSA-encrypted; the phone code and country code are
                    // sent as they are.
                    phone = RSAEncrypt.encrypt(phone);

                    // The RESETPWD value marks this as a password-reset code. The countdown starts
                    // only on success, and a failure leaves the timer stopped.
                    AccountService.getSmsCode(mContext, SMSCodeEnum.RESETPWD.getValue(), phone, phone_code, country.getCountryCode(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean check, Object object) {
                            EventUtil.onEvent("login_send_sms");
                            mTimer.start();
                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
                } catch (Exception e) {
                    // An encryption or request error is only printed, with no message shown to the
                    // user.
                    e.printStackTrace();
                }
                break;

        }

    }

    /**
     * Validates the trimmed phone, password and SMS code in that order and stops at the first
     * failure with a toast. It then asks the server whether the account exists, and calls
     * resetPasswrod only when it does.
     */
    private void checkAccount(){
        String phone = et_phone.getText().toString().trim();
        String phoneCode = country.getPhoneCode();
        String pwd = et_pwd.getText().toString().trim();
        String smsCode = et_sms_code.getText().toString().trim();

        // The phone must have at least 7 characters, so a 6-digit entry such as "123456" is
        // rejected.
        if (phone.length() < 7 || CommonUtil.isEmpty(phone)) {
            LoadingUtil.closeLoading();
            ToastUtil.showToast(mContext, getString(R.string.acc_wrong_phone));
            return;
        }
        // The password must have at least 8 characters and must also pass
        // CommonUtils.checkPassword.
        if (pwd.length() < 8 || CommonUtil.isEmpty(pwd) || !CommonUtils.checkPassword(pwd)) {
            LoadingUtil.closeLoading();
            ToastUtil.showToast(mContext, getString(R.string.acc_wrong_pwd));
            return;
        }

        // The SMS code needs at least 6 characters; longer codes pass this check.
        if (smsCode.length() < 6 || CommonUtil.isEmpty(smsCode)) {
            LoadingUtil.closeLoading();
            ToastUtil.showToast(mContext, getString(R.string.acc_no_SMSCode));
            return;
        }

        try {

            phone = RSAEncrypt.encrypt(phone);

            AccountService.checkAccount(mContext, phone, phoneCode, new CallBackListener() {
                @Override
                public void onSuccess(boolean check, Object object) {
                    // A check value of true means the account exists. Loading stays open here,
                    // because resetPasswrod closes it at the end of its own request chain.
                    if (check){
                        resetPasswrod();
                        EventUtil.onEvent("login_forget_pwd_confirm");
                    }else{
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, mContext.getString(R.string.acc_not_exist));
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Chains two requests: it resets the password, and when that is accepted it logs in with the
     * same phone and the new password. Each outcome of the chain closes the loading dialog.
     */
    private void resetPasswrod() {
        String phone = et_phone.getText().toString().trim();
        String phoneCode = country.getPhoneCode();
        String pwd = et_pwd.getText().toString().trim();
        String smsCode = et_sms_code.getText().toString().trim();

        try {

            // Phone and password are encrypted; the phone code and SMS code are sent
            // unencrypted.
            String encryptedPhone = RSAEncrypt.encrypt(phone);
            String encryptedPwd = RSAEncrypt.encrypt(pwd);


            // The fields are re-read from the views here rather than passed in from checkAccount,
            // and the request is enqueued, so the callbacks below run later.
            ServeManager.resetPassword(mContext, encryptedPhone, phoneCode, encryptedPwd, smsCode)
                    .enqueue(new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            // Login is attempted only when ResponseUtil accepts the reset
                            // response; otherwise loading is simply closed.
                            if (ResponseUtil.handleResponseBody(response.body())) {
                                try {

                                    String loginPhone = RSAEncrypt.encrypt(phone);
                                    String loginPwd = RSAEncrypt.encrypt(pwd);
                                    // The login also sends the device key held by MyApplication
                                    // and the device brand.
                                    ServeManager.loginPwd(mContext, loginPhone, phoneCode, loginPwd, MyApplication.deviceKey, Build.BRAND)
                                            .enqueue(new Callback<BaseBean<UserBean>>() {
                                                @Override
                                                public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {

                                                    if (ResponseUtil.handleResponseBody(response.body())) {
                                                        UserBean userBean = response.body().getData();
                                                        String country_code = userBean.getCountryCode();
                                                        // A missing country code defaults to "CN", so the
                                                        // country cached below always has a country code.
                                                        userBean.setCountryCode(country_code == null ? "CN" : country_code);


                                                        // The global user becomes whatever safeCacheUserBean
                                                        // returns, not necessarily the same bean passed in.
                                                        MyApplication.user = AccountService.safeCacheUserBean(mContext, userBean);


                                                        // This local country shadows the field. It pairs the
                                                        // entered phone code with the server's country code,
                                                        // and initData reads it back from "countryItem_key"
                                                        // the next time this screen opens.
                                                        CountryBean.CountryListBean country = new CountryBean.CountryListBean();
                                                        country.setPhoneCode(phoneCode);
                                                        country.setCountryCode(userBean.getCountryCode());


                                                        CacheUtil.put(mContext, "is_login_key", true);
                                                        CacheUtil.put(mContext, "last_login_mobile_key", userBean.getMobile());
                                                        CacheUtil.put(mContext, "countryItem_key", country);
                                                        // The login flag, last mobile, country and token are
                                                        // all written before navigating.
                                                        CacheUtil.put(mContext, "token", userBean.getToken());

                                                        EventUtil.onEvent("login_forget_pwd_login_success");



                                                        ToastUtil.showToast(mContext, getString(R.string.cm_modify_success));

                                                        Intent intent = new Intent(mContext, MainActivity.class);
                                                        startActivity(intent);
                                                        // finish removes this screen, so pressing back from
                                                        // MainActivity does not return to the reset form.
                                                        finish();
                                                    }
                                                    // Loading is closed whether or not the login
                                                    // response was accepted.
                                                    LoadingUtil.closeLoading();
                                                }


                                                @Override
                                                public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                                                    ToastUtil.showNetToast(mContext,t);
                                                    LoadingUtil.closeLoading();
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else{
                                LoadingUtil.closeLoading();
                            }

                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext,mContext.getString(R.string.cm_netwroking_fail));
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ExtraConstant.REQUEST_CODE_01:
                //选择国家码
                if (resultCode == RESULT_OK) {
                    String country_json = data.getStringExtra("country");
                    // The picker returns the country as JSON under "country", which Gson parses
                    // into a CountryListBean.
                    country = new Gson().fromJson(country_json, CountryBean.CountryListBean.class);
                    btn_acc_countryCode.setText(country.getCountryCode() +" "+ country.getPhoneCode());
                }
                break;
            default:
                // Any request code other than REQUEST_CODE_01 throws IllegalStateException.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}

/*
 * Runs phone sign-up: the user picks a country, requests an SMS code, enters phone, password and
 * code, and accepts the agreement. On success the session is cached and SetUserInfoActivity opens.
 * initData seeds the country field from the cache or LocalizableUtil, and onActivityResult
 * replaces it with the pick from SelectCountryActivity; both requests read the phone code and
 * country code from that field. onClick dispatches by view id, and the confirm path runs
 * checkAccount and then register, which RSA-encrypts phone and password and posts them through
 * ServeManager.signup. mTimer is created in initView, started only after a successful SMS request
 * and cancelled in onDestroy.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.common.ExtraConstant;
import com.elteza.penpals.enums.SMSCodeEnum;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.CommonUtils;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.RSAEncrypt;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign up with phone number, password and SMS code
 */
public class SignUpActivity extends BaseActivity {

    @BindView(R.id.btn_acc_countryCode)
    Button btn_acc_countryCode;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.tv_termOfService)
    TextView tv_termOfService;
    @BindView(R.id.tv_privacyPolicy)
    TextView tv_privacyPolicy;
    @BindView(R.id.btn_confrim)
    Button btn_confrim;
    @BindView(R.id.btn_get_smsCode)
    Button btn_get_smsCode;
    @BindView(R.id.tv_acc_agreement)
    TextView tv_acc_agreement;

    /**
     * Starts false and is flipped by each tap on tv_acc_agreement, so sign-up is refused until the
     * user has tapped it an odd number of times.
     */
    private boolean agreement = false;
    /**
     * Set by initData and replaced by onActivityResult; the SMS request and register read the
     * phone and country codes from it.
     */
    CountryBean.CountryListBean country;
    /**
     * Counts down on btn_get_smsCode after a code is sent.
     */
    private SmsCodeCountDownTimer mTimer;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView has created the timer;
        // cancelling stops further ticks from touching the button.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("login_register");
        tv_privacyPolicy.setText("- " + mContext.getString(R.string.privacy_policy));
        tv_termOfService.setText("- " + mContext.getString(R.string.term_of_service));
        //sms millis countDownTime
        mTimer = new SmsCodeCountDownTimer(btn_get_smsCode, 60000, 1000);
    }

    @Override
    public void initData() {
        super.initData();
        // The country stored under countryItem_key, which register writes after a successful
        // sign-up, wins over LocalizableUtil's. The cache is read twice: once to test it and once
        // to keep the value.
        if (CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class) != null) {
            country = (CountryBean.CountryListBean) CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class);
        } else {
            country = LocalizableUtil.getCountry(mContext);
        }
        if (country != null) {
            // Shows the country code and the phone code joined by a space; for example, codes GB
            // and 44 give "GB 44".
            btn_acc_countryCode.setText(country.getCountryCode() + " " + country.getPhoneCode());
        }
    }

    @OnClick({R.id.btn_acc_countryCode, R.id.btn_confrim, R.id.tv_privacyPolicy,
            R.id.btn_get_smsCode, R.id.tv_acc_agreement, R.id.tv_termOfService})
    public void onClick(View view) {
        String phoneCode;
        switch (view.getId()) {
            case R.id.btn_confrim:
                checkAccount();
                break;
            case R.id.btn_acc_countryCode:
                // The picked country comes back in onActivityResult under REQUEST_CODE_01.
                startActivityForResult(new Intent(mContext, SelectCountryActivity.class), ExtraConstant.REQUEST_CODE_01);
                break;
            case R.id.tv_privacyPolicy:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", AppUtil.privacyUrl()).putExtra("title", getString(R.string.privacy_policy)));
                break;
            case R.id.tv_termOfService:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", AppUtil.termsOfServiceUrl()).putExtra("title", getString(R.string.term_of_service)));
                break;
            case R.id.btn_get_smsCode:
                // Requires at least seven characters of raw, untrimmed text before any request is
                // made.
                if (et_phone.getText().length() < 7) {
                    ToastUtil.showToast(mContext, getString(R.string.acc_wrong_phone));
                    return;
                }
                String phone = et_phone.getText().toString();
                phoneCode = country.getPhoneCode();
                try {
                    // Only the phone number is encrypted; the phone code and country code go to
                    // AccountService as plain strings. An exception during encryption or setup is
                    // printed, and no toast is shown.
                    String mobile = RSAEncrypt.encrypt(phone);
                    AccountService.getSmsCode(mContext, SMSCodeEnum.REGISTER.getValue(), mobile, phoneCode, country.getCountryCode(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean success, Object data) {
                            ToastUtil.showToast(mContext, getString(R.string.send_sms_success));
                            // The countdown starts only on success, so a failed send does not
                            // start it.
                            mTimer.start();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            ToastUtil.showToast(mContext, getString(R.string.send_sms_fail));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_acc_agreement:
                // Each tap flips the flag and mirrors it in the view's selected state;
                // checkAccount later requires the flag to be true.
                agreement = !agreement;
                tv_acc_agreement.setSelected(agreement);
                break;
        }
    }

    /**
     * Check the account information
     */
    private void checkAccount() {
        // Checks run in order: phone, password, SMS code, agreement. The first failure shows its
        // toast and returns, so one tap gives at most one message.
        String phone = et_phone.getText().toString().trim();
        country.getPhoneCode();
        String pwd = et_pwd.getText().toString().trim();
        String smsCode = et_sms_code.getText().toString().trim();
        // The trimmed phone must be at least seven characters; for example, " 12345 " trims to
        // "12345", length five, and is rejected.
        if (phone.length() < 7 || CommonUtil.isEmpty(phone)) {
            ToastUtil.showToast(mContext, getString(R.string.acc_wrong_phone));
            return;
        }
        // The trimmed password needs at least eight characters and must also pass
        // CommonUtils.checkPassword.
        if (pwd.length() < 8 || CommonUtil.isEmpty(pwd) || !CommonUtils.checkPassword(pwd)) {
            ToastUtil.showToast(mContext, getString(R.string.acc_wrong_pwd));
            return;
        }
        // The trimmed SMS code needs at least six characters; longer codes pass this check.
        if (smsCode.length() < 6 || CommonUtil.isEmpty(smsCode)) {
            ToastUtil.showToast(mContext, getString(R.string.acc_no_SMSCode));
            return;
        }
        if (!agreement) {
            ToastUtil.showToast(mContext, getString(R.string.acc_not_agreement));
            return;
        }
        register();
    }

    /**
     * Sign up the account
     */
    private void register() {
        // Phone and password are read again without trimming, so the encrypted values are the raw
        // text; only the SMS code is trimmed.
        String phone = et_phone.getText().toString();
        String phoneCode = country.getPhoneCode();
        String pwd = et_pwd.getText().toString();
        String smsCode = et_sms_code.getText().toString().trim();
        // This default channel is kept when ChannelReaderUtil returns null for this install.
        String channel = "Slowchat";
        try {
            String channelName = ChannelReaderUtil.getChannel(this);
            if (channelName != null) {
                channel = channelName;
            }
            String mobile = RSAEncrypt.encrypt(phone);
            String pwdRSA = RSAEncrypt.encrypt(pwd);
            // The loading dialog appears only after both encryptions succeed, and it is closed on
            // both the response path and the failure path.
            LoadingUtil.show(mContext, getString(R.string.cm_loading));
            // The map keys are the field names the signup request carries; BodyUtil.getBody turns
            // the map into the request body.
            Map<String, Object> body = new HashMap<>();
            body.put("mobile", mobile);
            body.put("password", pwdRSA);
            body.put("phoneCode", phoneCode);
            body.put("countryCode", country.getCountryCode());
            body.put("code", smsCode);
            body.put("channel", channel);
            ServeManager.signup(mContext, BodyUtil.getBody(body)).enqueue(new Callback<BaseBean<UserBean>>() {
                @Override
                public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                    LoadingUtil.closeLoading();
                    // handleResponseBody decides success from the parsed body; the user data is
                    // read only when it returns true.
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        UserBean user = response.body().getData();
                        EventUtil.onEvent("login_register_success");
                        ToastUtil.showToast(mContext, getString(R.string.tips_register_success));
                        // A null country code from the server is replaced with CN before caching,
                        // and that same value goes into the cached country below.
                        user.setCountryCode((user.getCountryCode() == null) ? "CN" : user.getCountryCode());
                        // The user returned by safeCacheUserBean, not the raw response, becomes
                        // the app-wide user and supplies the token.
                        UserBean cachedUser = AccountService.safeCacheUserBean(mContext, user);
                        CacheUtil.put(mContext, "token", cachedUser.getToken());
                        MyApplication.setUser(cachedUser);
                        // cache the country
                        CountryBean.CountryListBean countryItem = new CountryBean.CountryListBean();
                        // The cached country pairs the phone code sent in the request with the
                        // country code from the response, so the next initData shows that pair.
                        countryItem.setPhoneCode(phoneCode);
                        countryItem.setCountryCode(user.getCountryCode());
                        CacheUtil.put(mContext, "countryItem_key", countryItem);
                        CacheUtil.put(mContext, "is_login_key", true);
                        CacheUtil.put(mContext, "token", cachedUser.getToken());
                        // This activity is not finished, so pressing back from SetUserInfoActivity
                        // returns here.
                        Intent intent = new Intent(mContext, SetUserInfoActivity.class);
                        startActivity(intent);
                        EventUtil.onBeginEvent("time_set_info");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<UserBean>> call, Throwable throwable) {
                    // On a transport failure the toast is built from the throwable, and the input
                    // fields keep their contents for a retry.
                    ToastUtil.showNetToast(mContext, throwable);
                    LoadingUtil.closeLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than REQUEST_CODE_01 throws IllegalStateException, so each new
        // startActivityForResult from this screen needs its own case here.
        switch (requestCode) {
            case ExtraConstant.REQUEST_CODE_01:
                // On RESULT_OK the picker returns the country as JSON under "country", which Gson
                // parses into a new bean that replaces the field. A cancelled pick keeps the
                // previous country.
                if (resultCode == RESULT_OK) {
                    String country = data.getStringExtra("country");
                    this.country = new Gson().fromJson(country, CountryBean.CountryListBean.class);
                    btn_acc_countryCode.setText(this.country.getCountryCode() + " " + this.country.getPhoneCode());
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}

/*
 * Runs phone-number login by SMS code: the user picks a country, requests a code, then confirms
 * with the code to sign in and open the main screen. initView fills the phone field and builds a
 * countdown for the get-code button, and initData picks the country from the cache or the locale.
 * onClick reads the inputs and then requests a code, submits the login, or opens the country
 * picker. The country field is shared by every path and is replaced when the picker returns. A
 * successful login writes the user, token, last mobile and country to the cache, which initView
 * and initData read back on the next visit.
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
import com.elteza.penpals.enums.SMSCodeEnum;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.service.AccountService;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.RSAEncrypt;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCodeActivity extends BaseActivity {

    /**
     * Only this request code is handled in onActivityResult; any other request code makes it throw
     * IllegalStateException.
     */
    private static final int REQUEST_CODE_COUNTRY = 199010011;

    CountryBean.CountryListBean country;
    private SmsCodeCountDownTimer mTimer;
    @BindView(R.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_acc_countryCode)
    Button btn_acc_countryCode;
    @BindView(R.id.btn_get_smsCode)
    Button btn_get_smsCode;
    private String mobile;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_sms_code;
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so it does not keep driving the get-code button after the
        // screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("login_sms_login");
        this.mobile = getIntent().getStringExtra("mobile");
        et_phone.setText(mobile);
        et_phone.setSelection(et_phone.getText().toString().length());
        // The countdown runs 60 000 ms in total with 1 000 ms ticks, so 60 ticks; it starts only
        // once a code request succeeds.
        mTimer = new SmsCodeCountDownTimer(btn_get_smsCode, 1000 * 60, 1000);
        String lastMobile = CacheUtil.getString(mContext, "last_login_mobile_key");
        // A non-empty cached mobile from the last successful login replaces the number passed in
        // the intent.
        if (StringUtils.isNotEmpty(lastMobile)) {
            et_phone.setText(lastMobile);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The cached country comes from the last successful login; without one, the country is
        // derived from the device locale.
        if (CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class) != null) {
            country = (CountryBean.CountryListBean) CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class);
        } else {
            country = LocalizableUtil.getCountry(mContext);
        }
        // The label is the country code, a space, then the phone code.
        btn_acc_countryCode.setText(country.getCountryCode() + " " + country.getPhoneCode());
    }

    @OnClick({R.id.btn_get_smsCode, R.id.btn_confirm, R.id.btn_acc_countryCode})
    public void onClick(View view) {

        // All three values are read for every click, even for the picker button, which uses none
        // of them, so country must already be set by initData before any click.
        String mobile = et_phone.getText().toString();
        String phoneCode = country.getPhoneCode();
        String smsCode = et_sms_code.getText().toString();
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_get_smsCode:
                try {
                    // The number is RSA-encrypted before it is sent; if encryption or the request
                    // setup throws, the exception is only printed and no code is requested.
                    mobile = RSAEncrypt.encrypt(mobile);
                    AccountService.getSmsCode(mContext, SMSCodeEnum.LOGIN.getValue(), mobile, phoneCode, country.getCountryCode(), new CallBackListener() {
                        @Override
                        public void onSuccess(boolean status, Object data) {
                            // The countdown starts only when the server reports success, so a
                            // failed request leaves the button usable at once.
                            if (status) {
                                mTimer.start();
                            }
                        }
                        @Override
                        public void onFailure(Throwable t) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_confirm:
                try {
                    // The login sends the encrypted number, while the SMS code and phone code are
                    // sent as entered.
                    mobile = RSAEncrypt.encrypt(mobile);
                    EventUtil.onEvent("login_sms_login_confirm");
                    loginByCode(mobile, phoneCode, smsCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_acc_countryCode:
                Intent intent = new Intent(mContext, SelectCountryActivity.class);
                startActivityForResult(intent, REQUEST_CODE_COUNTRY);
                break;
        }
    }

    private void loginByCode(final String mobile, final String phoneCode, String smsCode) {
        // The device brand and whether the device is a tablet ('pad') or not ('phone') are sent
        // along with the credentials.
        String type = Build.BRAND;
        String device = AppUtil.isTablet(mContext) ? "pad" : "phone";
        if ("phone".equals("alpha")) {
            device = "alpha";
        }
        // The loading dialog is closed in both callbacks; when the body fails the check, the
        // dialog closes and the screen stays open.
        LoadingUtil.show(mContext, mContext.getString(R.string.cm_loading));
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("phoneCode", phoneCode);
        params.put("type", type);
        params.put("device", device);
        params.put("platform", "android");
        params.put("clientId", MyApplication.deviceKey);
        ServeManager.smsSigin(mContext, BodyUtil.getBody(params)).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    UserBean data = response.body().getData();
                    MyApplication.setUser(AccountService.safeCacheUserBean(mContext, data));
                    // A new country is cached with the phone code used for the request and the
                    // country code from the server, so initData restores it next time.
                    CountryBean.CountryListBean country = new CountryBean.CountryListBean();
                    country.setPhoneCode(phoneCode);
                    country.setCountryCode(data.getCountryCode());
                    CacheUtil.put(mContext, "is_login_key", true);
                    CacheUtil.put(mContext, "last_login_mobile_key", data.getMobile());
                    CacheUtil.put(mContext, "countryItem_key", country);
                    CacheUtil.put(mContext, "token", data.getToken());
                    EventUtil.onEvent("login_sms_login_success");
                    ToastUtil.showToast(mContext, getString(R.string.login_success));
                    // finish() removes the login screen, so going back from the main screen does
                    // not return here.
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                LoadingUtil.closeLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_COUNTRY:
                if (resultCode == RESULT_OK) {
                    // The picker returns the country as JSON in the 'country' extra; it replaces
                    // the field used by later clicks but is not cached until a login succeeds.
                    String py_item_json = data.getStringExtra("country");
                    country = new Gson().fromJson(py_item_json, CountryBean.CountryListBean.class);
                    btn_acc_countryCode.setText(country.getCountryCode() + " " + country.getPhoneCode());
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }
}

/*
 * Collects a phone number and country code as the first step of changing the account's phone, then
 * hands off to ReplacePhoneSMSActivity for verification. The "type" extra picks the mode: 1
 * switches the texts to new-number wording and forwards the earlier "smsCode", while 0 sends only
 * the number and phone code. The country comes from the cache or the device locale and can be
 * replaced through SelectCountryActivity. When the SMS step returns RESULT_OK, this screen returns
 * RESULT_OK and closes, so success travels back up the chain.
 */
package com.elteza.penpals.mine.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SelectCountryActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.common.ExtraConstant;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

/**
 * 输入手机号
 */
public class ReplacePhoneActivity extends BaseActivity {
    /**
     * Request code for the SMS step; onActivityResult matches on it to pass success back to this
     * screen's caller.
     */
    private static final int REQUST_SEND_SMS_CODE = 10011;

    @BindView(R.id.et_mobile)
    EditText et_mobile;//手机号
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_replace_phone;
    }

    private int type;
    private String smsCode;// 原手机验证码
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.btn_acc_countryCode)
    Button btn_acc_countryCode;
    private CountryBean.CountryListBean country;

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("mine_exchange_phoe");

        // Defaults to -1 when the extra is missing, which matches neither mode.
        type = getIntent().getIntExtra("type",-1);
        smsCode = getIntent().getStringExtra("smsCode");

        if(1 == type){
            tv_title.setText(getString(R.string.input_new_phone_number));
            tv_hint.setText(getString(R.string.can_login_by_newPhone));
        }

        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled and selected as soon as any text exists; the length check waits
                // until it is tapped.
                if(s.length() > 0){
                    tv_next.setSelected(true);
                    tv_next.setEnabled(true);
                }else{
                    tv_next.setSelected(false);
                    tv_next.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The cached country wins over the locale default; this first call only checks that one is
        // stored.
        if(null != CacheUtil.getObject(mContext,"countryItem_key", CountryBean.CountryListBean.class)){
            country = (CountryBean.CountryListBean) CacheUtil.getObject(mContext,"countryItem_key", CountryBean.CountryListBean.class);
        }else{
            country = LocalizableUtil.getCountry(mContext);
        }
        // Shows only the phone code here, while a country picked later shows the country code and
        // the phone code.
        btn_acc_countryCode.setText(country.getPhoneCode());
    }

    @OnClick({R.id.tv_next,R.id.btn_acc_countryCode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_acc_countryCode://国家码
                Intent intent = new Intent(mContext,SelectCountryActivity.class);
                startActivityForResult(intent,ExtraConstant.REQUEST_CODE_01);
                break;
            case R.id.tv_next:
                String mobile = et_mobile.getText().toString();
                // Only the length is checked: "123456" (6 chars) is rejected and "1234567" passes,
                // whatever its characters are.
                if(CommonUtil.isEmpty(mobile) || mobile.length() < 7){
                    ToastUtil.showToast(this,getString(R.string.tips_input_phone));
                    return;
                }
                Intent sms = new Intent(mContext,ReplacePhoneSMSActivity.class);
                sms.putExtra("mobile",mobile);
                // Type 0 maps to SMS type 10 and type 1 maps to 11; any other value opens the SMS
                // screen with no type extra.
                if(0 == type){
                    sms.putExtra("type",10);
                    sms.putExtra("phoneCode",country.getPhoneCode());
                }else if(1 == type){
                    sms.putExtra("type",11);
                    // Carries forward the code that verified the old phone, along with the chosen
                    // country's code for the new number.
                    sms.putExtra("smsCode",smsCode);
                    sms.putExtra("phoneCode",country.getPhoneCode());
                    sms.putExtra("newCountryCode",country.getCountryCode());
                }
                startActivityForResult(sms,REQUST_SEND_SMS_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK == resultCode && REQUST_SEND_SMS_CODE == requestCode){
            setResult(Activity.RESULT_OK);
            finish();
        }else if(Activity.RESULT_OK == resultCode && ExtraConstant.REQUEST_CODE_01 == requestCode){
            // Relies on the picker returning a "country" extra that holds a CountryListBean as
            // JSON.
            String country_str = data.getStringExtra("country");
            country = new Gson().fromJson(country_str, CountryBean.CountryListBean.class);
            btn_acc_countryCode.setText(country.getCountryCode() + " " + country.getPhoneCode());
        }
    }
}

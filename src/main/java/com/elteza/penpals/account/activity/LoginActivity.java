/*
 * Runs a sign-in screen with phone-and-password login and third-party login through QQ and Weibo
 * (via Umeng's auth API) or WeChat (via its SDK, with the reply arriving as an EventBus event).
 * Password login checks the fields, RSA-encrypts the mobile and password, and posts them to the
 * server. A successful reply goes to loginSuccess, which caches the user, token, country and last
 * mobile, then opens MainActivity and finishes. Third-party paths send the obtained openId or
 * WeChat code to the server; an existing account also goes to loginSuccess, otherwise
 * sdkLoginRegister only shows a message. Every login path is blocked until the agreement toggle,
 * drawn by setPrivacy with two clickable links, is on.
 */
package com.elteza.penpals.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.CountryBean;
import com.elteza.penpals.bean.account.SdkLoginBean;
import com.elteza.penpals.bean.account.UmSdkAuthBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.common.ExtraConstant;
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
import com.elteza.penpals.utils.StringUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.btn_forget_pwd)
    Button btn_forget_pwd;
    @BindView(R.id.btn_acc_countryCode)
    Button btn_acc_countryCode;
    @BindView(R.id.btn_confrim)
    Button btn_confrim;
    @BindView(R.id.btn_use_smsCode)
    Button btn_use_smsCode;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_weibo)
    TextView tv_weibo;
    @BindView(R.id.tv_acc_agreement)
    TextView tv_acc_agreement;


    /**
     * Country whose phone code login() sends; restored in initData and replaced when
     * SelectCountryActivity returns a pick.
     */
    CountryBean.CountryListBean country;
    UMShareAPI mShareAPI;
    /**
     * WeChat reply being exchanged; while non-null, onWechat ignores further auth events, and
     * every outcome of wechatRequestLogin resets it to null.
     */
    private SendAuth.Resp resp;

    @Override
    public void initView() {
        super.initView();
        // Prefills the mobile that loginSuccess stored on the last successful login.
        String last_login_mobile = CacheUtil.getString(mContext, "last_login_mobile_key");
        if (StringUtils.isNotEmpty(last_login_mobile)) {
            et_phone.setText(last_login_mobile);
        }

        UMShareAPI umShareAPI = UMShareAPI.get(mContext);

        // INVISIBLE rather than GONE keeps the remaining login icons in their layout positions.
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            tv_wechat.setVisibility(View.INVISIBLE);
        }
        if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
            tv_qq.setVisibility(View.INVISIBLE);
        }
        setPrivacy();
    }

    private IWXAPI api;
    @Override
    public void initData() {
        super.initData();
        // Used by wechatLogin to check that WeChat is installed and to send the auth request.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        mShareAPI = new UMShareAPI();

        EventUtil.onEvent( "login_login");
        // A country cached by an earlier loginSuccess wins over the device locale's country.
        if (CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class) != null) {
            country = (CountryBean.CountryListBean) CacheUtil.getObject(mContext, "countryItem_key", CountryBean.CountryListBean.class);
        } else {
            country = LocalizableUtil.getCountry(mContext);
        }
        if (country != null) {
            // Label is country code, a space, then phone code, e.g. "CN" and "86" give "CN 86".
            btn_acc_countryCode.setText(country.getCountryCode() + " " + country.getPhoneCode());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Required so onWechat receives the WeChat auth event.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_in;
    }

    /**
     * Starts false on every launch; flipped by tapping tv_acc_agreement and checked first by
     * wechatLogin, sdkLogin and confrimClick.
     */
    private boolean agreement = false;


    @OnClick({R.id.btn_forget_pwd, R.id.btn_acc_countryCode, R.id.btn_confrim, R.id.btn_use_smsCode, R.id.tv_acc_agreement, R.id.tv_wechat, R.id.tv_qq, R.id.tv_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_acc_countryCode:
                Intent intent = new Intent(mContext, SelectCountryActivity.class);
                // The chosen country comes back in onActivityResult under this same request code.
                startActivityForResult(intent, ExtraConstant.REQUEST_CODE_01);
                break;
            case R.id.btn_confrim:
                // Starts a timed analytics event before validation, so it begins even if the input
                // is rejected.
                EventUtil.onBeginEvent( "time_login");
                confrimClick();
                break;
            case R.id.btn_use_smsCode: //验证码登录
                Intent intent2 = new Intent(mContext, LoginCodeActivity.class);
                // Passes the mobile exactly as typed, untrimmed, for the code-login screen to
                // prefill.
                intent2.putExtra("mobile", et_phone.getText().toString());
                startActivity(intent2);
                break;
            case R.id.btn_forget_pwd:
                String mobile = et_phone.getText().toString();
                Intent intent3 = new Intent(mContext, ForgetPwdActivity.class);
                intent3.putExtra("mobile", mobile);
                startActivity(intent3);
                break;
            case R.id.tv_wechat:
                wechatLogin();
                break;
            case R.id.tv_qq:
                sdkLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_weibo:
                sdkLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_acc_agreement:
                // Toggles the selected state that drives the checkbox look and the login gate.
                agreement = !agreement;
                tv_acc_agreement.setSelected(agreement);
                break;


            default:
                break;
        }
    }





    private void wechatLogin() {
        if (!agreement) {
            ToastUtil.showToast(mContext, getString(R.string.acc_not_agreement));
            return;
        }


        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(mContext, "请您先安装微信");
            return;
        }
        // Random UUID plus the current millis, cached under wx_send_auth_state and sent with the
        // request as its state.
        final String state = StringUtil.getUUid() + System.currentTimeMillis();
        CacheUtil.put(mContext, "wx_send_auth_state", state);
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        // The reply comes back asynchronously and is delivered to onWechat as a BaseEvent.
        api.sendReq(req);
    }


    /**
     * Handles QQ and Weibo; WeChat goes through wechatLogin instead.
     */
    private void sdkLogin(final SHARE_MEDIA share_media) {
        if (!agreement) {
            ToastUtil.showToast(mContext, getString(R.string.acc_not_agreement));
            return;
        }

            LoadingUtil.show(mContext);

            // Every callback except onStart closes the spinner opened above; only onComplete
            // continues to the server.
            UMAuthListener mAuthListener = new UMAuthListener() {
                @Override
                public void onComplete(SHARE_MEDIA platform, int act, Map<String, String> data) {
                    LoadingUtil.closeLoading();

                    Gson gson = new Gson();
                    // Round-trips the SDK's string map through JSON so its keys fill the matching
                    // UmSdkAuthBean fields.
                    String str = gson.toJson(data);
                    UmSdkAuthBean s = gson.fromJson(str, UmSdkAuthBean.class);

                    // Records the platform name so requestSdkLogin can map it to the server's type
                    // value.
                    s.setType(platform.getName());
                    requestSdkLogin(s);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int act, Throwable t) {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext, "授权失败" + t.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int act) {

                    ToastUtil.showToast(mContext, getString(R.string.cm_cancel));
                    LoadingUtil.closeLoading();
                }

                @Override
                public void onStart(SHARE_MEDIA platform) {

                }
            };
            // Umeng finishes this flow only if results are forwarded, which onActivityResult does.
            mShareAPI.getPlatformInfo(this, share_media, mAuthListener);
    }


    private void confrimClick() {
        String mobile = et_phone.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        if (!agreement) {
            ToastUtil.showToast(mContext, getString(R.string.acc_not_agreement));
            return;
        }
        // Checks use trimmed values: mobile needs at least 7 characters and password at least 8,
        // so "123456" fails as a mobile.
        if (mobile.length() < 7 || CommonUtil.isEmpty(mobile)) {
            ToastUtil.showToast(mContext, getString(R.string.acc_wrong_phone));
            return;
        }
        if (pwd.length() < 8 || CommonUtil.isEmpty(pwd)) {
            ToastUtil.showToast(mContext, getString(R.string.acc_hint_noPwd));
            return;
        }

        login();
    }

    private void login() {
        // Fields are read again here without trimming, so the request carries the text as typed.
        String mobile = et_phone.getText().toString();
        String phoneCode = country.getPhoneCode();
        String password = et_pwd.getText().toString();
        String device=null;
        try {
            // "pad" on tablets, otherwise "phone".
            device=AppUtil.isTablet(mContext)?"pad":"phone";
            device= "phone".equals("alpha")?"alpha":device;
            // Encryption runs before the spinner is shown, so if it throws, the catch below only
            // prints the trace and no spinner is left open.
            mobile = RSAEncrypt.encrypt(mobile);
            password = RSAEncrypt.encrypt(password);
            LoadingUtil.show(mContext);
            Map map = Maps.newHashMap();
            map.put("mobile", mobile);
            map.put("password", password);
            map.put("phoneCode", phoneCode);
            // "type" carries the device brand, not a login type.
            map.put("type", Build.BRAND);
            map.put("device",device );
            map.put("platform", "android");
            map.put("clientId", MyApplication.deviceKey);
            ServeManager.signin(mContext, BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<UserBean>>() {
                @Override
                public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                    LoadingUtil.closeLoading();
                    // handleResponseBody decides whether the body counts as success; otherwise
                    // only the spinner is closed.
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        UserBean userBean=response.body().getData();
                        loginSuccess(userBean);
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                    ToastUtil.showNetToast(mContext, t);
                    LoadingUtil.closeLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginSuccess(UserBean userBean) {
        // Defaults the country to "CN" when the server omits it, so the cached country always has
        // a code.
        if (userBean.getCountryCode()==null){
            userBean.setCountryCode("CN");
        }
        // Phone code, mobile and the global user come from the cached copy, while country code and
        // token come from the server bean.
        UserBean cache_userBean = AccountService.safeCacheUserBean(mContext, userBean);
        MyApplication.user = cache_userBean;
        // Holds only phone code and country code; cached under countryItem_key, which initData
        // reads on the next launch.
        CountryBean.CountryListBean country = new CountryBean.CountryListBean();
        country.setPhoneCode(cache_userBean.getPhoneCode());
        country.setCountryCode(userBean.getCountryCode());
        CacheUtil.put(mContext, "is_login_key", Boolean.valueOf(true));
        CacheUtil.put(mContext, "last_login_mobile_key", cache_userBean.getMobile());
        CacheUtil.put(mContext, "countryItem_key", country);
        CacheUtil.put(mContext, "token", userBean.getToken());

        EventUtil.onEvent("login_login_success" );

        ToastUtil.showToast(mContext, getString(R.string.login_success));
        startActivity(new Intent(mContext, MainActivity.class));
        // Third-party paths reach here with their spinner still open, so it is closed here.
        LoadingUtil.closeLoading();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code so Umeng's auth flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == ExtraConstant.REQUEST_CODE_01 && resultCode == Activity.RESULT_OK) {
            // The picked country arrives as a JSON string extra.
            String c = data.getStringExtra("country");
            country = new Gson().fromJson(c, CountryBean.CountryListBean.class);
            btn_acc_countryCode.setText(country.getCountryCode() + " " + country.getPhoneCode());
        }
    }

    private void requestSdkLogin(final UmSdkAuthBean umSdkAuthBean) {
        Map map = Maps.newHashMap();
        map.put("openId", umSdkAuthBean.getUid());
        // Maps the Umeng platform name to "QQ" or "WEIBO"; any other platform sends no type.
        if (umSdkAuthBean.getType().equals(SHARE_MEDIA.QQ.getName())) {
            map.put("type", "QQ");
        } else if (umSdkAuthBean.getType().equals(SHARE_MEDIA.SINA.getName())) {
            map.put("type", "WEIBO");
        }

        // On success the spinner stays open until loginSuccess or sdkLoginRegister closes it.
        LoadingUtil.show(mContext, getString(R.string.cm_loading));
        ServeManager.sdkLogin(mContext, BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<SdkLoginBean>>() {
            @Override
            public void onResponse(Call<BaseBean<SdkLoginBean>> call, Response<BaseBean<SdkLoginBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    SdkLoginBean userBean = response.body().getData();
                    if (AppUtil.isDebugMode(mContext))
                        Log.i(TAG, response.body().toString());
                    if (userBean != null) {
                        // An existing account logs straight in; otherwise the openId goes to
                        // sdkLoginRegister.
                        if (userBean.isHasExist()) {
                            // 老用户登录
                            UserBean u = userBean.getUserInfo();
                            loginSuccess(u);
                        } else {
                            sdkLoginRegister(userBean.getOpenId());

                        }
                    } else {
                        ToastUtil.showToast(mContext, "未获取到用户信息");
                        LoadingUtil.closeLoading();
                    }
                } else {
                    LoadingUtil.closeLoading();
                }

            }

            @Override
            public void onFailure(Call<BaseBean<SdkLoginBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, t.getMessage());
                LoadingUtil.closeLoading();
            }
        });
    }
    /**
     * Exchanges the WeChat auth code for a login; the response is handled the same way as in
     * requestSdkLogin.
     */
    private void wechatRequestLogin(String wxcode) {
        Map map = Maps.newHashMap();
        map.put("code", wxcode);


        LoadingUtil.show(mContext, getString(R.string.cm_loading));
        ServeManager.wechatLogin(mContext, BodyUtil.getBody(map)).enqueue(new Callback<BaseBean<SdkLoginBean>>() {
            @Override
            public void onResponse(Call<BaseBean<SdkLoginBean>> call, Response<BaseBean<SdkLoginBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    SdkLoginBean userBean = response.body().getData();
                    if (userBean != null) {
                        if (userBean.isHasExist()) {
                            // 老用户登录
                            loginSuccess(userBean.getUserInfo());
                        } else {
                            sdkLoginRegister(userBean.getOpenId());
                        }
                    } else {
                        ToastUtil.showToast(mContext, "未获取到用户信息");
                        LoadingUtil.closeLoading();
                    }
                    // Clearing resp on every outcome lets a later WeChat attempt reach
                    // wechatRequestLogin again.
                    resp = null;
                } else {
                    resp = null;
                    LoadingUtil.closeLoading();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<SdkLoginBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, t.getMessage());
                resp = null;
                LoadingUtil.closeLoading();
            }
        });
    }


    /**
     * Creates no account; closes the spinner and shows a message about binding the account in
     * settings.
     */
    private void sdkLoginRegister(String str) {
        LoadingUtil.closeLoading();
        ToastUtil.showToast(mContext, "请在我的-设置-账号与安全中 根据账号进行绑定,再进行使用");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechat(BaseEvent<SendAuth.Resp> wx_auth_success) {
        // Only events with this code are handled; any other code is ignored.
        if (wx_auth_success.getCode().equals("event_wechat_auth_success")) {
            SendAuth.Resp resp = wx_auth_success.getData();
            // The first event starts the request; repeats while resp is set only get logged in
            // debug mode.
            if(this.resp==null){
                this.resp = resp;
                wechatRequestLogin(resp.code);
            }
            if (AppUtil.isDebugMode(mContext))
                Log.i(TAG, new Gson().toJson(resp));



        }
    }



    /**
     * Builds the agreement line: hint text, quoted terms of service, a joining word, and the
     * quoted privacy policy, each policy opening in WebViewActivity.
     */
    private void setPrivacy() {
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", AppUtil.termsOfServiceUrl())
                        .putExtra("title", LoginActivity.this.getString(R.string.term_of_service))
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline so the links stand out only by the color set below.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", AppUtil.privacyUrl())
                        .putExtra("title", LoginActivity.this.getString(R.string.privacy_policy))
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        String s1 = getString(R.string.acc_signUp_hint);
        String s2 = getString(R.string.and);
        String colorUrl = getString(R.string.term_of_service);
        String clauseName = getString(R.string.privacy_policy);
        // Both titles are wrapped in double quotes, and the offsets below include those quotes.
        String text = s1 + "\"" + colorUrl + "\"" + s2 + "\"" + clauseName + "\"";

        // Example: a hint of 10 characters and a terms title of 3 gives a terms span of 10 to 15;
        // with a 3-character joining word the privacy span starts at 10 + 5 + 3 = 18.
        int colorUrlindexOf = s1.length();
        int colorUrlLength = ("\"" + colorUrl + "\"").length();
        int clauseNameindexOf = ("\"" + colorUrl + "\"").length() + s1.length() + s2.length();
        int clauseNameLength = ("\"" + clauseName + "\"").length();

        SpannableString spannableString = new SpannableString(text);
        // Each click span covers its quoted title, quotes included.
        spannableString.setSpan(span1, colorUrlindexOf, colorUrlLength + colorUrlindexOf, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(span2, clauseNameindexOf, clauseNameindexOf + clauseNameLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Same ranges get the link color, so the colored and the clickable parts match.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0093ff)), colorUrlindexOf, colorUrlindexOf + colorUrlLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0093ff)), clauseNameindexOf, clauseNameindexOf + clauseNameLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod, taps on ClickableSpan text would not reach the spans.
        this.tv_acc_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        this.tv_acc_agreement.setText(spannableString);

    }
}

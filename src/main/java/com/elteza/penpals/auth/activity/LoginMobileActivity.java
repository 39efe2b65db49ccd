/*
 * Runs the first login screen, where the user types a mobile number and ticks the terms box, and
 * starts an update check when it opens. The continue button is enabled only while the number field
 * is non-empty and the box is ticked; both the text watcher and the tick handler apply this rule.
 * A tap on continue validates the number and asks the server whether the account exists. An
 * account with a password goes on to LoginPwdActivity; any other goes on to LoginOldActivity for
 * SMS login. Either screen is started with request code 10011, and this screen finishes once that
 * screen returns RESULT_OK.
 */
package com.elteza.penpals.auth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.VersionBean;
import com.elteza.penpals.bean.account.AccountBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.MobileUtil;
import com.elteza.penpals.utils.UpdateUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginMobileActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_cotinue)
    TextView tv_cotinue;
    /**
     * Last known length of the number field, set in afterTextChanged, so the tick handler can
     * recompute the button state without reading the field again.
     */
    private int length;
    /**
     * Whether the terms box is ticked; it and length together decide whether continue is enabled,
     * and next() checks it again before any request.
     */
    private boolean agreement = false;
    /**
     * Holds the latest version data from the server; only version() sets it.
     */
    private VersionBean versionBean;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_mobile;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff),
                Color .parseColor("#33000000"));
        tv_agreement.setSelected(agreement);
        // A saved terms flag pre-ticks the box, so a returning user only has to type a number to
        // enable continue.
        if (getSharedPreferences("userSettings", MODE_PRIVATE).getBoolean("termOfService", false)) {
            //已同意过服务条款时默认勾选
            tv_agreement.setSelected(true);
            agreement = true;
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
                // Typing "1" with the box ticked gives length 1 and enables continue; clearing the
                // field gives 0 and disables it whatever the tick state.
                length = s.length();
                if (length > 0 && agreement) {
                    tv_cotinue.setSelected(true);
                    tv_cotinue.setEnabled(true);
                } else {
                    tv_cotinue.setSelected(false);
                    tv_cotinue.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The update check runs each time initData runs, separately from the login flow.
        version();//检测更新
    }

    @OnClick({R.id.tv_agreement, R.id.tv_user_agreement, R.id.tv_privacy_statement, R.id.tv_cotinue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // Each tap flips the tick and reapplies the same rule as the text watcher, so the
                // button follows whichever input changed last.
                agreement = !agreement;
                tv_agreement.setSelected(agreement);
                if (length > 0 && agreement) {
                    tv_cotinue.setSelected(true);
                    tv_cotinue.setEnabled(true);
                } else {
                    tv_cotinue.setSelected(false);
                    tv_cotinue.setEnabled(false);
                }
                break;
            case R.id.tv_cotinue:
                next();
                break;
            case R.id.tv_user_agreement:
                // The user agreement loads from the server in WebViewActivity, and the privacy
                // statement from a page bundled in the app assets; both pass a url and a title
                // extra.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "https://api.penpal.example/h5/UserAgreement.html")
                        .putExtra("title", "Slowchat用户协议"));
                break;
            case R.id.tv_privacy_statement:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "file:///android_asset/privacyPolicy.html")
                        .putExtra("title", "Slowchat隐私声明"));
                break;
        }
    }

    public void next() {

        // The checks run in order (empty, then format, then agreement), so the user sees only the
        // first problem; checkAccount runs only when all three pass.
        String mobile = et_mobile.getText().toString();

        if (CommonUtil.isEmpty(mobile)) {

            ToastUtil.showToast(this, "请输入手机号");

        } else if (!MobileUtil.isMobile(mobile)) {

            ToastUtil.showToast(this, "请输入正确的手机号");

        } else if (!agreement) {

            ToastUtil.showToast(this, "请阅读并同意用户协议与隐私条款");

        } else {
            checkAccount(mobile);
        }
    }

    private void checkAccount(String mobile) {
        // The country code is always sent as "+86".
        ServeManager.checkAccount(this, mobile, "+86").enqueue(new Callback<BaseBean<AccountBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AccountBean>> call, Response<BaseBean<AccountBean>> response) {
                // A null body or a non-zero code takes the else branch, and with a null body no
                // message is shown at all.
                if (response.body() != null && response.body().getCode() == 0) {

                    AccountBean accountBean = response.body().getData();

                    // Only an existing account that also has a password goes to password login; a
                    // new account, or one without a password, goes to LoginOldActivity with type
                    // 1.
                    if (accountBean.isExist() && accountBean.isHasPassword()) {

                        Intent intent = new Intent(mContext, LoginPwdActivity.class);
                        intent.putExtra("mobile", mobile);
                        // Request code 10011 ties this start to onActivityResult, which finishes
                        // this screen when the next screen reports success.
                        startActivityForResult(intent, 10011);

                    } else {

                        Intent intent = new Intent(mContext, LoginOldActivity.class);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 10011);
                    }

                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AccountBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "请求失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires both RESULT_OK and code 10011, so a cancelled or other result leaves the user
        // on this screen.
        if (resultCode == RESULT_OK && requestCode == 10011) {
            finish();
        }
    }

    private void version() {
        // An empty string is passed as the second argument; only a code-0 response with data can
        // trigger an update prompt.
        ServeManager.version(mContext, "").enqueue(new Callback<BaseBean<VersionBean>>() {
            @Override
            public void onResponse(Call<BaseBean<VersionBean>> call, Response<BaseBean<VersionBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData() != null) {

                        versionBean = response.body().getData();

                        // An update is offered only when the server's version number is strictly
                        // greater than the local one, e.g. server 12 against local 11; with equal
                        // values nothing happens.
                        if (versionBean != null && versionBean.getVersionNo() > VersionUtil.getLocalVersion(mContext)) {

                            // AppUtil.isGooglePlay decides which update path is used.
                            if (AppUtil.isGooglePlay()) {

                                UpdateUtil.googlePlayUpdate(getCurrentActivity(), versionBean);

                            } else {//非Google Play版本

                                UpdateUtil.toAppStore(getCurrentActivity(), versionBean);
                            }

                            // Stores the version number under the version name as the key, and
                            // writes it with commit so the write is synchronous.
                            MyApplication.editor.putInt(versionBean.getVersionName(),versionBean.getVersionNo()).commit();
                        }
                    }

                } else if (response.body() != null && response.body().getCode() == 1001) { //未登录
                    // Code 1001 hands off to logion() instead of showing the server message.
                    logion();
                } else{
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<VersionBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

}

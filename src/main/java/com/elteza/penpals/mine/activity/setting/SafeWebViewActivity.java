/*
 * Hosts a full-screen web page without the title bar and lets the page drive native screens
 * through a JavaScript bridge named "android". On each resume it pushes the current user's email
 * into the page through reloadWebView, so changes made in the phone or email screens reach the
 * page when it comes back into view. The page can close this screen, open the phone or email
 * editors, or start a logout that sends the user to WelcomeActivity.
 */
package com.elteza.penpals.mine.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.WelcomeActivity;
import com.elteza.penpals.base.BaseWebviewActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafeWebViewActivity extends BaseWebviewActivity {

    @Override
    public void initView() {
        super.initView();
        FullScreenUtil.fullScreen(this);
        titleBar.setVisibility(View.GONE);
        wv_content.addJavascriptInterface(new JavaScriptInterface(this), "android");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String email = MyApplication.getCurrentUser().getEmail();
        // 转义后再拼入脚本的字符串字面量
        String safeEmail = email == null ? null : email.replace("\\", "\\\\").replace("'", "\\'");
        wv_content.loadUrl("javascript:reloadWebView('" + safeEmail + "')");
    }

    /**
     * The logout request does not wait for a reply: both callbacks are empty, so the local logout
     * goes ahead at once whatever the server returns.
     */
    private void loginOut() {
        ServeManager.logOut(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {

            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {

            }
        });
        for (Activity activity : mActivities) {
            if (!activity.getClass().equals(SafeWebViewActivity.class)) {
                activity.finish();
            }
        }
        // Both login keys are cleared before WelcomeActivity is started.
        CacheUtil.delete(mContext, "last_login_mobile_key");
        CacheUtil.delete(mContext, "is_login_key");
        startActivity(new Intent(mContext, WelcomeActivity.class));
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    public class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeWebview(int num) {
            finish();
        }

        @JavascriptInterface
        public void onClickPhone(int num) {
            // Passes type 0, unlike the type 1 that ReplacePhoneSMSActivity sends after a
            // successful code check.
            startActivity(new Intent(mContext, ReplacePhoneActivity.class).putExtra("type", 0));
        }

        @JavascriptInterface
        public void onClickEmail(int num) {
            startActivity(new Intent(mContext, SetEmailActivity.class));
        }

        /**
         * Shows the success toast first, then logs out and restarts at WelcomeActivity.
         */
        @JavascriptInterface
        public void eventRelogin(int num) {
            ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
            loginOut();
        }
    }
}

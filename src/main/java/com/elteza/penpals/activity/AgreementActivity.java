/*
 * Shows an agreement page in a WebView and makes the user tick an agree box before going on. The
 * title extra picks the mode. For the user service agreement, the title bar shows the combined
 * agreement and privacy heading, the privacy link is visible, and Next opens the age choice screen
 * and closes this one. For any other title, Next reports acceptance of the publishing terms to the
 * server, marks the cached user, and opens the introduction or circle posting screen for a result.
 * A loading state view covers the WebView until a page finishes.
 */
package com.elteza.penpals.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.auth.activity.ChooseAgeActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.find.activity.AddCircleActivity;
import com.elteza.penpals.mine.activity.IntroductionAddActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户服务协议
 */
public class AgreementActivity extends BaseActivity {

    private static final int REQUEST_CODE_REGISTER = 1002;

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_privacy_statement)
    TextView tv_privacy_statement;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.wv_content)
    WebView wv_content;

    private String url;
    private String title;
    private boolean agreement = false;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        super.initView();

        //跳转链接
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Both this check and the ones in onClick compare the title extra to the same literal, so
        // that extra alone decides which flow Next runs later. A null title takes the else branch.
        if ("用户服务协议".equals(title)) {
            titleBar.setTitle("用户协议及隐私声明");//显示标题
            tv_privacy_statement.setVisibility(View.VISIBLE);//显示隐私声明
        } else {
            titleBar.setTitle(title);//显示标题
            tv_privacy_statement.setVisibility(View.GONE);//隐藏隐私声明
        }

        WebSettings webSettings = wv_content.getSettings();
        //设置布局展现形式，使其适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置javaScriptEnabled为true，支持javaScript
        webSettings.setJavaScriptEnabled(true);
        //设置开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置开启数据库存储
        webSettings.setDatabaseEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF -8");

        // Keeps every link tapped in the page inside this WebView: it loads the link here and
        // returns true, so the system does not pass it to another app.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            // Hides the loading state view when a page finishes. It relies on mStateView having
            // been injected further down in initView.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mStateView.setVisibility(View.GONE);
            }
        });
        wv_content.setWebChromeClient(new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

        // Injects the state view over the WebView returned by getStateViewRoot and shows its
        // loading state until onPageFinished hides it.
        mStateView = StateView.inject(getStateViewRoot());
        mStateView.showLoading();


    }

    @Override
    public void initData() {
        super.initData();

        wv_content.loadUrl(url);
    }

    public View getStateViewRoot() {
        return wv_content;
    }

    @OnClick({R.id.tv_agreement, R.id.btn_next, R.id.tv_privacy_statement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // The agree row works as a checkbox: each tap flips the flag, and the row's
                // selected state mirrors it for Next to check.
                agreement = !agreement;
                tv_agreement.setSelected(agreement);
                break;
            case R.id.btn_next:
                // Next is refused with a toast that matches the mode until the box has been
                // ticked.
                if (!agreement) {
                    if ("用户服务协议".equals(title)) {
                        ToastUtil.showToast(this, "请阅读并同意用户协议");
                    } else {
                        ToastUtil.showToast(this, "请阅读并同意内容发布条款");
                    }
                    return;
                }
                if ("用户服务协议".equals(title)) {
                    startActivity(new Intent(mContext, ChooseAgeActivity.class));
                    finish();
                } else {
                    protocol();
                }
                break;
            case R.id.tv_privacy_statement://隐私声明
                // Loads the bundled privacy policy into the same WebView, replacing the agreement
                // page. The agree flag keeps its value.
                wv_content.loadUrl("file:///android_asset/privacyPolicy.html");
                break;
        }
    }

    //发布协议
    private void protocol() {
        // Sends acceptance with the current token. Code 0 saves the flag on the cached user before
        // moving on, and code 1001 calls logion(). Any other body shows the server message, and a
        // null body only closes the loader.
        ServeManager.protocol(this, MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    UserBean user = MyApplication.getCurrentUser();
                    user.setPublishProtocol(true);
                    SPObjectSaveUtil.saveObject(mContext, user);
                    // An absent or empty canSendPicture extra opens the introduction editor.
                    // Otherwise the circle posting screen opens and receives the same value. Both
                    // use REQUEST_CODE_REGISTER, so onActivityResult can close this page
                    // afterwards.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("canSendPicture"))) {
                        startActivityForResult(new Intent(mContext, IntroductionAddActivity.class), REQUEST_CODE_REGISTER);
                    } else {
                        // 笔友圈
                        startActivityForResult(new Intent(mContext, AddCircleActivity.class)
                                .putExtra("canSendPicture", getIntent().getStringExtra("canSendPicture"))
                                , REQUEST_CODE_REGISTER);
                    }
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "保存失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the screen opened after acceptance finishes this one, and it passes
        // RESULT_OK back to its own caller. Any other result leaves the agreement page open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_REGISTER) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}

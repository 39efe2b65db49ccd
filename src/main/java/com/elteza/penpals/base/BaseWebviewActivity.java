/*
 * WebView page with a title bar that loads the "url" intent extra and exposes a
 * JavaScriptInterface to the page under the name "android". Back steps through the WebView's
 * history and finishes the activity only when there is no earlier page. Because BaseActivity
 * routes both the back key and system back through back(), this override covers both. WebView
 * settings match BaseTMapActivity, with a white status bar and the layout's share button hidden.
 */
package com.elteza.penpals.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import org.apache.commons.lang3.StringUtils;

public class BaseWebviewActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.webview)
    public WebView wv_content;
    public String url;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // The layout's share button belongs to WebViewActivity; this page has no share.
        findViewById(R.id.tv_share).setVisibility(View.GONE);
        WebSettings webSetting = wv_content.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      //缓存模式：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置支持缩放
        webSetting.setBuiltInZoomControls(true);
        // 隐藏WebView自带的缩放按钮
        webSetting.setDisplayZoomControls(false);
        wv_content.setVerticalScrollBarEnabled(false);
        wv_content.setHorizontalScrollBarEnabled(false);

        //js交互接口
        wv_content.addJavascriptInterface(new JavaScriptInterface(this), "android");
    }

    @Override
    public void initData() {
        super.initData();
        url = getIntent().getStringExtra("url");
        if (StringUtils.isNoneBlank(url)) {
            wv_content.loadUrl(url);
        }

    }
    /**
     * For example, after page A links to B, one back returns to A and the next finishes; a null
     * WebView finishes straight away.
     */
    @Override
    public void back() {
        if (wv_content != null) {
            if (wv_content.canGoBack()) {
                wv_content.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * An inner, non-static class, so its methods can call the enclosing activity's finish.
     */
    public class JavaScriptInterface {
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 关闭webview,js调用本地方法
         */
        @JavascriptInterface
        public void closeWebview(int num) {

            ToastUtil.showToast(mContext, "close");
            finish();
        }

    }



}

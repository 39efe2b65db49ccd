/*
 * Shows a web page bundled in the app's assets inside a WebView, with the status bar tinted when
 * the base class asks for it. initView sets up the WebView settings, starts loading the asset
 * page, and then installs a WebViewClient. That client keeps every link inside this view and
 * cancels any page whose TLS certificate check fails.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

import crossoverone.statuslib.StatusUtil;

public class MallAppActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        // The webView field is bound from this layout by ButterKnife, so the layout must hold a
        // WebView with the id webView.
        return R.layout.activity_mall_app;
    }

    @Override
    public void initView() {
        super.initView();

        if  (isDealStatusBarColor() )
        {
            StatusUtil.setUseStatusBarColor(this,getResources().getColor(R.color.color_clear), Color.parseColor("#33000000"));
            StatusUtil.setSystemStatus(this,true,true);//是否沉浸状态栏
        }

        // Settings are applied before loadUrl so the asset page is first loaded with JavaScript,
        // DOM storage and the cache mode already in force.
        WebSettings webSettings= webView.getSettings();
        //设置是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        //允许混合内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //允许访问 content URL
        webSettings.setAllowContentAccess(true);
        //加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //优先使用缓存，没有缓存时从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //使用localStorage
        webView.getSettings().setDomStorageEnabled(true);
        //加载assets目录中的mall_app/index.html
        webView.loadUrl("file:///android_asset/mall_app/index.html");

        webView.setWebViewClient(new WebViewClient() {
            //设置在webView点击打开的新网页还在当前界面显示，而不是打开系统内置浏览器或第三方浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reloads the same URL in this view and returns true to mark the request handled,
                // so it is never passed on to another app.
                view.loadUrl(url);
                return true;
            }

            // 证书错误时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // No SSL error type is let through: the handler is cancelled whatever the error
                // is.
                handler.cancel();
            }
        });
    }
}

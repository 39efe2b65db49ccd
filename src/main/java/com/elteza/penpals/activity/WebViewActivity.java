/*
 * Shows either a web page or an HTML string, both taken from intent extras, in a WebView under a
 * TitleBar. The bar's text starts from the "title" extra and is then replaced by page titles.
 * initView reads the extras, logs an event when the URL is the privacy or terms page, and adds a
 * scheme if needed. It then configures the WebView and loads url in preference to html. The back
 * key walks WebView history before leaving, and share() opens a ShareDialog built from the current
 * url and title.
 */
package com.elteza.penpals.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.dialog.ShareDialog;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.view.TitleBar;

import crossoverone.statuslib.StatusUtil;

import org.apache.commons.lang3.StringUtils;

public class WebViewActivity extends BaseActivity {

  /**
   * url is rewritten with a scheme in initView and later passed to the share dialog; title holds
   * only the intent extra.
   */
  private String url, title;

  private String html;

  @BindView(R.id.titleBar)
  protected TitleBar titleBar;

  @BindView(R.id.webview)
  protected WebView webView;

  private ShareDialog shareDialog;

  @Override
  protected boolean isRegisterEventBus() {
    return false;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_webview;
  }

  @Override
  public void initView() {
    super.initView();

    StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff),
        Color.parseColor("#33000000"));
    StatusUtil.setSystemStatus(this, true, true);

    title = getIntent().getStringExtra("title");
    html = getIntent().getStringExtra("html");
    url = getIntent().getStringExtra("url");

    if (StringUtils.isNotEmpty(title)) {
      titleBar.setTitle(title);
    }

    if (url != null) {
      // Compared before the scheme prefix is added, so the extra must match the AppUtil address
      // exactly to be logged.
      if (url.equals(AppUtil.privacyUrl())) {
        EventUtil.onEvent("login_click_privacy");
      } else if (url.equals(AppUtil.termsOfServiceUrl())) {
        EventUtil.onEvent("login_click_term");
      }
      if (!url.contains("http")) {
        url = "http://" + url;
      }
    }

    WebSettings s = webView.getSettings();
    //设置自适应屏幕
    s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    //支持js
    s.setJavaScriptEnabled(true);
    //设置存储方式
    s.setDomStorageEnabled(true);  //开启本地DOM存储
    s.setDatabaseEnabled(true);
    s.setAllowFileAccess(false); //设置在WebView内部是否允许访问文件
    s.setAllowContentAccess(false); //设置在WebView内部是否允许访问Content Provider(内容提供者)的资源
    s.setJavaScriptCanOpenWindowsAutomatically(true);
    //支持缩放
    s.setBuiltInZoomControls(true); //设置是否使用内置的缩放机制， H5 pinch 也是使用的这个 api 内置的缩放机制
    s.setDisplayZoomControls(false); //设置是否显示缩放控件， 不显示
    s.setDefaultTextEncodingName("UTF-8");

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading each link in this same WebView and returning true keeps navigation inside the
        // activity and builds the history that onKeyDown walks back through.
        view.loadUrl(url);
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }
    });

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles containing "http", such as a bare address, are skipped, so the bar keeps its
        // previous title; this parameter shadows the field, so the field itself never changes.
        if (!title.contains("http") && StringUtils.isNotEmpty(title)) {
          titleBar.setTitle(title);
        }
      }
    });

    // url wins when both extras are given; html is used only when url is null or empty, and it
    // loads with a null base URL.
    if (StringUtils.isNotEmpty(url)) {
      webView.loadUrl(url);
    } else if (html != null) {
      webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
  }

  //返回键时，当前页为 web所打开的页面，回到上一个页面
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack(); //goBack()表示返回WebView的上一页面
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private static int REQUEST_SELECT_FILE = 10001;

  /**
   * Reuses one dialog instance and replaces its arguments on each call; the description is the
   * title extra, not any page title received later.
   */
  public void share(View view) {
    if (shareDialog == null) {
      shareDialog = new ShareDialog();
    }
    Bundle bundle = new Bundle();
    bundle.putInt("type", 1);
    bundle.putString("title", "Slowchat");
    bundle.putString("url", url);
    bundle.putString("description", title);
    shareDialog.setArguments(bundle);
    shareDialog.show(getSupportFragmentManager(), "shareDialog");
  }

  @Override
  public boolean isDealStatusBarColor() {
    return false;
  }
}

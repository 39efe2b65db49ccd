/*
 * Hosts a web page for one shop item and connects it to native shopping actions. initData loads
 * the page with the token and goodsId. The page then calls the JavaScriptInterface methods,
 * registered as "android", to trigger detail and cart-count requests, open the cart, or show the
 * specification dialog. Server results are pushed back into the page as javascript: calls. The
 * specification dialog reports back through addCart, buyNow and saveParameters, which forward to
 * the order and cart requests. goodsDetailsBean is filled by shopDetail and read by sharing and by
 * the dialog buttons.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.mall.GoodsDetailsBean;
import com.elteza.penpals.dialog.ShareDialog;
import com.elteza.penpals.dialog.SpecificationDialog;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品详情页 h5交互
 */
public class GoodsDetailsActivity extends BaseActivity implements SpecificationDialog.OnSpecificationListener {

    @BindView(R.id.webview)
    WebView wv_content;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    /**
     * Null until shopDetail gets a code 0 response; the share button and the add-to-cart and
     * buy-now buttons do nothing while it is null.
     */
    private GoodsDetailsBean goodsDetailsBean;

    private String url;
    private String goodsId;

    /**
     * Created once in initView and reused for every show, with mode 1 for add-to-cart and mode 2
     * for buy-now.
     */
    private SpecificationDialog specificationDialog;
    /**
     * Only a RESULT_OK return from this request refreshes the cart badge in onActivityResult.
     */
    private static final int REQUEST_CODE_SHOPPING_TROLLEY = 1001;
    private static final int REQUEST_CODE_CONFIRM_ORDER = 101;
    private ShareDialog shareDialog;

    @Override
    public void initView() {
        super.initView();
        FullScreenUtil.fullScreen(this);
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        WebSettings settings = wv_content.getSettings();
        // JavaScript must be enabled before the page loads, or the page cannot reach the "android"
        // interface.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName("UTF-8");
        wv_content.setVerticalScrollBarEnabled(false);//是否显示垂直滚动条
        wv_content.setHorizontalScrollBarEnabled(false);//是否显示水平滚动条
        // The name "android" is what the page script uses to reach the JavaScriptInterface methods
        // below.
        wv_content.addJavascriptInterface(new JavaScriptInterface(this), "android");
        wv_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        specificationDialog = new SpecificationDialog();
        // The dialog reports its choices to this activity's addCart, buyNow and saveParameters.
        specificationDialog.setOnCompleteListener(this);

        wv_content.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The share icon is shown only while the page sits at the very top; any scroll
                // offset hides it.
                if (scrollY == 0) {
                    iv_share.setVisibility(View.VISIBLE);
                } else {
                    iv_share.setVisibility(View.GONE);
                }
            }

        });
        iv_share.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("goodsId");
        // The shopping page's own URL carries the session token, while the shared link built in
        // onClick carries only the id.
        url = "https://api.penpals.example/h5/goodsDetails.html?token=" + MyApplication.getToken() + "&id=" + goodsId;
        wv_content.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_webview_goods;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @OnClick({R.id.iv_share})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_share) {
            // Sharing needs the detail data, so taps before shopDetail succeeds are ignored.
            if (goodsDetailsBean != null) {
                List<String> imageL = new ArrayList<>();
                if (!TextUtils.isEmpty(goodsDetailsBean.getImages())) {
                    // Images come as a comma-separated list, and only the first is used as the
                    // share picture. For example, "a.jpg,b.jpg" gives "a.jpg"; an empty field
                    // gives a null imageUrl.
                    imageL = Arrays.asList(goodsDetailsBean.getImages().split(","));
                }
                if (shareDialog == null) {
                    shareDialog = new ShareDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "Slowchat商品");
                bundle.putString("url", "https://api.penpals.example/h5/goodsDetails.html?id=" + goodsId);
                bundle.putString("description", goodsDetailsBean.getTitle());
                bundle.putString("imageUrl", imageL.isEmpty() ? null : imageL.get(0));
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through the WebView's own history and closes the activity only when
        // there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_content.canGoBack()) {
            // Turning off the cache before goBack makes the previous page reload from the network
            // rather than from a stale copy.
            wv_content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            wv_content.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void saveParameters(String difference, double price, String goodSpecId) {
        // Sends the chosen spec to the page as goodsDetailsConfirmSpecs(price, name). The price
        // always has two decimals with a dot, so 12.5 becomes '12.50' whatever the device locale.
        wv_content.loadUrl("javascript:goodsDetailsConfirmSpecs('" + jsString(String.format(Locale.US, "%.2f", price)) + "'," + "'" + jsString(difference) + "'" + ")");
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @Override
    public void addCart(String goodSpecId, int number) {
        shopAdd(number, goodSpecId);
    }

    @Override
    public void buyNow(String goodSpecId, int number) {
        direct(number, goodSpecId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cart screen's result triggers a refresh; results from the confirm-order screen
        // are ignored here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SHOPPING_TROLLEY) {
            cartCount();
        }
    }

    private void direct(int number, String spaceId) {
        // The loading view is closed in both callbacks, so it never stays up after the request
        // ends.
        LoadingUtil.show(mContext, "正在提交订单...");
        ServeManager.direct(mContext, MyApplication.getToken(), goodsId, number, spaceId).enqueue(new Callback<BaseBean<ConfirmOrderBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ConfirmOrderBean>> call, Response<BaseBean<ConfirmOrderBean>> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ConfirmOrderBean confirmOrderBean = response.body().getData();
                    if (confirmOrderBean != null) {
                        // The server-built order is passed to ConfirmOrderActivity; a success body
                        // with null data opens nothing.
                        startActivityForResult(new Intent(mContext, ConfirmOrderActivity.class).putExtra("confirmOrderBean", confirmOrderBean), REQUEST_CODE_CONFIRM_ORDER);
                    }
                } else {
                    // Code 1001 sends the user to login; any other failure shows the server
                    // message, and a null body shows nothing.
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        if (response.body() != null)
                            ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ConfirmOrderBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "提交订单失败，请检查网络!");
            }
        });
    }

    private void shopAdd(int number, String spaceId) {
        ServeManager.shopAdd(mContext, MyApplication.getToken(), goodsId, number, spaceId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // This activity is registered on the bus, so the event also reaches its own
                    // event method, which reloads the badge.
                    EventBus.getDefault().post(new BaseEvent<>("event_reload_cart_count"));
                    ToastUtil.showToast(mContext, "添加成功，在购物车等亲!");
                } else {
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        if (response.body() != null)
                            ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    private void cartCount() {
        ServeManager.cartCount(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // The count goes through toString and parseDouble before the int cast, so 3
                    // becomes "3", then 3.0, then 3, which is sent to goodsDetailsCart.
                    String count = response.body().getData().toString();
                    wv_content.loadUrl("javascript:goodsDetailsCart('" + ((int) (Double.parseDouble(count))) + "')");
                } else {
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        if (response.body() != null)
                            ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    private void shopDetail() {
        ServeManager.shopDetail(mContext, MyApplication.getToken(), goodsId).enqueue(new Callback<BaseBean<GoodsDetailsBean>>() {
            @Override
            public void onResponse(Call<BaseBean<GoodsDetailsBean>> call, Response<BaseBean<GoodsDetailsBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    goodsDetailsBean = response.body().getData();
                    if (goodsDetailsBean != null && goodsDetailsBean.getDetailSkuList() != null && goodsDetailsBean.getDetailSkuList().size() > 0) {
                        // With exactly one SKU there is nothing to choose, so its price and
                        // property name are written into the page at once.
                        if (goodsDetailsBean.getDetailSkuList().size() == 1) {
                            wv_content.loadUrl("javascript:goodsDetailsConfirmSpecs('" + jsString(String.format(Locale.US, "%.2f", goodsDetailsBean.getDetailSkuList().get(0).getPrice())) + "'," + "'" + jsString(goodsDetailsBean.getDetailSkuList().get(0).getPropertysName()) + "'" + ")");
                        }
                        // Marks the first SKU, and the first value of each spec group, as the
                        // default selection that the dialog starts from.
                        goodsDetailsBean.getDetailSkuList().get(0).setSelect(true);
                        if (goodsDetailsBean.getSpecsList() != null && goodsDetailsBean.getSpecsList().size() > 0) {
                            for (GoodsDetailsBean.SpecsListBean specsListBean : goodsDetailsBean.getSpecsList()) {
                                specsListBean.getValues().get(0).setSelect(true);
                                specsListBean.getValues().get(0).setSave(true);
                            }
                        }
                    }
                } else {
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        if (response.body() != null)
                            ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<GoodsDetailsBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Methods the page calls by name on the "android" object; the int and String arguments are not
     * read.
     */
    public class JavaScriptInterface {

        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void goodsDetailsGoBack(int data) {
            GoodsDetailsActivity.this.finish();
        }

        @JavascriptInterface
        public void goodsDetailsInfo(String totalData, String detailSkuList, String specsList) {
            // Called by the page once it is ready. It starts the detail request and the badge
            // count, and the posted event brings a second badge refresh through event.
            shopDetail();
            cartCount();
            EventBus.getDefault().post(new BaseEvent<>("event_reload_cart_count"));
        }

        @JavascriptInterface
        public void goodsDetailsGoCart(int data) {
            startActivityForResult(new Intent(mContext, ShoppingTrolleyActivity.class), REQUEST_CODE_SHOPPING_TROLLEY);
        }

        @JavascriptInterface
        public void goodsDetailsSelectSpecs(int data) {
            // Unlike the two buttons below, this opens the dialog without checking that the detail
            // data has arrived.
            specificationDialog.setDate(goodsDetailsBean, 1);
            specificationDialog.show(getSupportFragmentManager(), "specificationDialog");
        }

        @JavascriptInterface
        public void goodsDetailsAddCart(int data) {
            if (goodsDetailsBean != null && goodsDetailsBean != null && goodsDetailsBean.getSpecsList() != null && goodsDetailsBean.getDetailSkuList() != null) {
                specificationDialog.setDate(goodsDetailsBean, 1);
                specificationDialog.show(getSupportFragmentManager(), "specificationDialog");
            }
        }

        @JavascriptInterface
        public void goodsDetailsBuyNow(int data) {
            if (goodsDetailsBean != null && goodsDetailsBean != null && goodsDetailsBean.getSpecsList() != null && goodsDetailsBean.getDetailSkuList() != null) {
                // Mode 2 makes the dialog end in buyNow rather than addCart.
                specificationDialog.setDate(goodsDetailsBean, 2);
                specificationDialog.show(getSupportFragmentManager(), "specificationDialog");
            }
        }
    }

    /**
     * Runs on the main thread, so the javascript: call in cartCount is made from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> event) {
        if (event.getCode().equals("event_reload_cart_count")) {
            cartCount();
        }
    }
}

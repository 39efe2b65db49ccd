/*
 * Shows the store home screen: a top ad banner, a grid of goods categories, a horizontal row of
 * recommended goods, the points balance, a cart badge and a tab pager of product lists. initView
 * sets up the views and listeners. initData then starts the shopHome and advertisement requests,
 * whose callbacks fill the adapters and banner; shopHome's data also builds the tabs through
 * initType. onResume refreshes the cart count each time the screen comes back. dispatchTouchEvent
 * and FloatTask share timer, upTime and isShowFloatImage to slide the cart button aside while the
 * user scrolls and bring it back one second after the finger lifts.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.ShopHomeBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.mine.activity.MyIntegralActivity;
import com.elteza.penpals.mine.activity.StampShopActivity;
import com.elteza.penpals.mine.adapter.GoodsCategoryAdapter;
import com.elteza.penpals.mine.adapter.GoodsRecommendAdapter;
import com.elteza.penpals.mine.fragment.ProductListFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.FullScreenUtil;
import com.elteza.penpals.utils.QrCodeUtil;
import com.elteza.penpals.utils.ShoppingCartAnimationUtil;
import com.elteza.uikit.libzxing.OnQRCodeListener;
import com.elteza.uikit.libzxing.QRCodeManager;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 官方商城
 */
public class OfficialStoreActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.iv_shoping_car)
    ConstraintLayout iv_shoping_car;
    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    private FragmentAdapter mAdapter;
    /**
     * Kept parallel by index: the title at position i labels the fragment at position i. Both are
     * only appended to, never cleared, so each initType call adds to them.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();

    /**
     * Request code checked in onPermissionsGranted; a grant with this code starts the QR scan.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 2001;

    /**
     * Passed when opening the cart screen for a result; onActivityResult does not check it and
     * forwards every result to QRCodeManager.
     */
    private static final int REQUEST_CODE_SHOPPING_TROLLEY = 1001;

    private GoodsCategoryAdapter goodsCategoryAdapter;
    private GoodsRecommendAdapter goodsRecommendAdapter;

    /**
     * Pending one-second task that shows the cart button again; replaced on each qualifying finger
     * lift and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Time of the last finger lift that scheduled the timer; it stays 0 until then, so the
     * one-second check on ACTION_DOWN only passes once a timer exists.
     */
    private long upTime;
    /**
     * Y of the previous touch event, updated on every down and move so each move is measured
     * against the one before it.
     */
    private float startY;
    /**
     * Horizontal slide distance for the cart button, measured once after its first layout.
     */
    private int moveDistance;//移动距离
    /**
     * isShowFloatImage starts false, so the first finger lift schedules a show. stay records that
     * the app bar last reached full collapse, so the tab margin is reset only once on the way
     * back.
     */
    private boolean isShowFloatImage, stay;//是否显示浮动按钮

    @BindView(R.id.banner)
    BGABanner banner;
    /**
     * Holds the ads from the last successful response; banner clicks index it by position,
     * matching the image list built from it in the same order.
     */
    private List<AdvertisementBean> advertisementBeanList;

    @BindView(R.id.tv_for_you_recommend)
    TextView tv_for_you_recommend;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_official_store;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // These window flags plus fullScreen let the layout draw under the status bar, which is
        // why the tab margins below are set by hand.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        FullScreenUtil.fullScreen(this);
        StatusUtil.setSystemStatus(this, true, false);
        // One params object is reused for every offset change; it is edited and reapplied rather
        // than recreated.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab_layout.getLayoutParams();
        // verticalOffset is 0 when the app bar is fully expanded and reaches -totalScrollRange
        // when it is fully collapsed. The three branches give expanded, collapsed and in-between
        // looks.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            if (verticalOffset == 0) {
                tab_layout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                layoutParams.setMargins(0, CommonUtil.dp2px(mContext, 20), 0, 0);
                tab_layout.setLayoutParams(layoutParams);
                iv_bg.setVisibility(View.VISIBLE);
                rl_title.setBackgroundColor(getResources().getColor(R.color.color_00000000));
            } else {
                // Fully collapsed: the tabs get a 60dp top margin so they sit below the title bar,
                // and stay is set.
                if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                    stay = true;
                    ll_tab.setBackgroundColor(getResources().getColor(R.color.color_0093ff));
                    layoutParams.setMargins(0, CommonUtil.dp2px(mContext, 60), 0, 0);
                    tab_layout.setLayoutParams(layoutParams);
                    iv_bg.setVisibility(View.GONE);
                    rl_title.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                } else {
                    ll_tab.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
                    layoutParams.setMargins(0, CommonUtil.dp2px(mContext, 20), 0, 0);
                    // Reapplies the 20dp margin only on the first frame after leaving full
                    // collapse, so the tabs are not re-laid out on every scroll frame in between.
                    if (stay) {
                        stay = false;
                        tab_layout.setLayoutParams(layoutParams);
                    }
                    rl_title.setBackgroundColor(getResources().getColor(R.color.color_0093ff));
                    iv_bg.setVisibility(View.GONE);
                }
            }
        });
        iv_shoping_car.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Gap from the button's right edge to the screen edge plus half its width. For
                // example, a 1080px screen, right edge 1040 and width 80 give 1080 - 1040 + 40 =
                // 80px.
                moveDistance = ShoppingCartAnimationUtil.getScreenWidth(OfficialStoreActivity.this) - iv_shoping_car.getRight()
                        + iv_shoping_car.getWidth() / 2;
                // Removed after the first pass so the distance is measured once and later layouts
                // do not recompute it.
                iv_shoping_car.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        rv_title.setLayoutManager(new GridLayoutManager(mContext, 4));
        goodsCategoryAdapter = new GoodsCategoryAdapter(R.layout.item_goods_category);
        rv_title.setAdapter(goodsCategoryAdapter);
        goodsCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the category screen with the tapped category's id and name.
                ShopHomeBean.TypeListBean typeListBean = (ShopHomeBean.TypeListBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, GoodsCategoryActivity.class).putExtra("typeId", typeListBean.getId()).putExtra("typeName", typeListBean.getName()));
            }
        });
        rv_recommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        goodsRecommendAdapter = new GoodsRecommendAdapter(R.layout.item_goods_recommend);
        rv_recommend.setAdapter(goodsRecommendAdapter);
        goodsRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopHomeBean.RecommendCommodityListBean recommendCommodityListBean = (ShopHomeBean.RecommendCommodityListBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", recommendCommodityListBean.getId()));
            }
        });
        // Banner items are image URLs loaded with Glide; the models come from advertisement().
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(mContext).load(model).into(itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Only ads of type 0 react to a tap, opening their body as a URL in the web view
                // with the ad title. Taps before any ads load are ignored.
                if (advertisementBeanList != null && advertisementBeanList.size() > 0 && advertisementBeanList.get(position).getType() == 0) {
                    String url = advertisementBeanList.get(position).getBody();
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("title", advertisementBeanList.get(position).getTitle()));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests run asynchronously; their callbacks may arrive in either order because
        // they touch separate views.
        shopHome();
        advertisement();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the badge also updates after returning from the cart screen.
        cartCount();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event always goes on to super, so scrolling and clicks still reach the child views;
        // this only watches gestures.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch within 1000 ms of the last lift cancels the pending show, so the
                // button stays hidden while the user keeps scrolling.
                if ((System.currentTimeMillis() - upTime) < 1000) {
                    timer.cancel();
                }
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move of more than 10px since the last event hides the button once;
                // isShowFloatImage prevents repeating the hide animation.
                if (Math.abs((startY - ev.getY())) > 10) {
                    if (isShowFloatImage) {
                        isShowFloatImage = false;
                        ShoppingCartAnimationUtil.hideFloatImage(moveDistance, iv_shoping_car);
                    }
                }
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only a hidden button needs showing; any earlier timer is cancelled first so at
                // most one FloatTask is pending.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1000);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 广告
     */
    private void advertisement() {
        // Asks for the ads at the "ShopHomeTop" position. Code 0 fills the banner, code 1001 calls
        // logion(), any other code shows the server message, and a null body does nothing.
        ServeManager.advertisement(mContext, MyApplication.getToken(), "ShopHomeTop").enqueue(new Callback<BaseBean<List<AdvertisementBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AdvertisementBean>>> call, Response<BaseBean<List<AdvertisementBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    advertisementBeanList = response.body().getData();
                    List<String> imgList = new ArrayList<>();
                    // Builds the image URL list in the same order as advertisementBeanList so
                    // banner positions match list indexes.
                    for (int i = 0; i < advertisementBeanList.size(); i++) {
                        imgList.add(advertisementBeanList.get(i).getImage());
                    }
                    banner.setData(R.layout.banner_discovery, imgList, new ArrayList<>());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AdvertisementBean>>> call, Throwable t) {
                // Network or parsing failure shows a generic load-failed toast; nothing on screen
                // is changed.
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    /**
     * 商城首页
     */
    private void shopHome() {
        ServeManager.shopHome(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<ShopHomeBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ShopHomeBean>> call, Response<BaseBean<ShopHomeBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    ShopHomeBean shopHomeBean = response.body().getData();
                    // The points amount is shown as plain text by string concatenation.
                    tv_integral.setText(shopHomeBean.getIntegralAmount() + "");
                    goodsCategoryAdapter.setNewData(shopHomeBean.getTypeList());
                    goodsRecommendAdapter.setNewData(shopHomeBean.getRecommendCommodityList());
                    // The same category list feeds both the grid above and the pager tabs below.
                    initType(shopHomeBean.getTypeList());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ShopHomeBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    private void initType(List<ShopHomeBean.TypeListBean> typeList) {
        // The three fixed tab titles are added before the empty check. A null or empty category
        // list returns with only these titles recorded and no pager or tabs set up.
        mTextList.add("猜你喜欢");
        mTextList.add("人气商品");
        mTextList.add("最新上架");
        if (CollectionUtils.isEmpty(typeList)) {
            return;
        }
        for (ShopHomeBean.TypeListBean typeListBean : typeList) {
            mTextList.add(typeListBean.getName());
        }
        // The three fixed tabs ask ProductListFragment for typeId "0", "-1" and "-2", in the same
        // order as their titles.
        ProductListFragment guessLikeFragment = new ProductListFragment();
        Bundle statusBundle = new Bundle();
        statusBundle.putString("typeId", "0");
        guessLikeFragment.setArguments(statusBundle);
        mFragmentList.add(guessLikeFragment);
        tv_for_you_recommend.setVisibility(View.VISIBLE);
        ProductListFragment popularItemFragment = new ProductListFragment();
        Bundle popularItemBundle = new Bundle();
        popularItemBundle.putString("typeId", "-1");
        popularItemFragment.setArguments(popularItemBundle);
        mFragmentList.add(popularItemFragment);
        ProductListFragment newArrivalFragment = new ProductListFragment();
        Bundle newArrivalBundle = new Bundle();
        newArrivalBundle.putString("typeId", "-2");
        newArrivalFragment.setArguments(newArrivalBundle);
        mFragmentList.add(newArrivalFragment);
        // Each category tab passes the category's own id, following the three fixed tabs in list
        // order.
        for (ShopHomeBean.TypeListBean typeListBean : typeList) {
            ProductListFragment fragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("typeId", typeListBean.getId());
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // Keeps every page alive so switching tabs does not recreate fragments; with three
        // categories that is six pages.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        tab_layout.setupWithViewPager(viewpager);
        // Replaces each tab's view with a custom layout and sets its title from mTextList. The
        // first tab starts selected with its indicator visible, because the listener added below
        // does not fire for the initial selection.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(R.layout.item_goods_title);
                if (i == 0 && null != tab.getCustomView()) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
                if (null != tab.getCustomView()) {
                    TextView titleText = tab.getCustomView().findViewById(R.id.tab_text);
                    titleText.setText(mTextList.get(i));
                }
            }
        }
        // The "for you" label shows only on the first tab. The custom text's selected state and
        // indicator are toggled by hand, since the custom view replaces the default tab styling.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tv_for_you_recommend.setVisibility(View.VISIBLE);
                } else {
                    tv_for_you_recommend.setVisibility(View.GONE);
                }
                if (null != tab.getCustomView()) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab.getCustomView()) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Close finishes the screen. The points and stamp areas open their screens, and the cart icon
     * opens the cart for a result.
     */
    @OnClick({R.id.rv_integral, R.id.iv_shoping_car, R.id.iv_close, R.id.cl_stamp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.rv_integral:
                startActivity(new Intent(mContext, MyIntegralActivity.class));
                break;
            case R.id.cl_stamp:
                startActivity(new Intent(OfficialStoreActivity.this, StampShopActivity.class));
                break;
            case R.id.iv_shoping_car:
                startActivityForResult(new Intent(mContext, ShoppingTrolleyActivity.class), REQUEST_CODE_SHOPPING_TROLLEY);
                break;
            default:
                break;
        }
    }

    private void scanQrcode() {
        // Scan results containing "qrcode?content=" pass everything after the first '=' to
        // QrCodeUtil. For example, "app/qrcode?content=abc" gives "abc". Any other non-empty
        // result opens as a URL in the web view, and an empty result is ignored.
        QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
            @Override
            public void onCompleted(String result) {
                if (!TextUtils.isEmpty(result)) {
                    if (result.indexOf("qrcode?content=") != -1) {
                        QrCodeUtil.qrcode(mContext, result.substring(result.indexOf("=") + 1));
                    } else {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", result));
                    }
                }
            }

            @Override
            public void onError(Throwable errorMsg) {
                errorMsg.printStackTrace();
                Log.i("", "error");
            }

            @Override
            public void onCancel() {
                Log.i("", "cancel");
            }
        });
    }

    /**
     * Called by EasyPermissions after a grant; only the camera request code leads to a scan.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            scanQrcode();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to QRCodeManager so a finished scan reaches the listener set in
        // scanQrcode.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }

    private void cartCount() {
        // Updates the cart badge from the server count: 0 or less hides it, 1 to 99 shows the
        // number, and anything larger shows "99+", so 150 displays as "99+". Code 1001 calls
        // logion().
        ServeManager.cartCount(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    int count = response.body().getData();
                    if (count > 0) {
                        if (count > 99) {
                            tv_amount.setVisibility(View.VISIBLE);
                            tv_amount.setText("99+");
                        } else {
                            tv_amount.setVisibility(View.VISIBLE);
                            tv_amount.setText(count + "");
                        }
                    } else {
                        tv_amount.setVisibility(View.GONE);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Runs on the Timer's background thread one second after a lift, so it sets the flag and
     * animates through runOnUiThread, where the touch handler also reads them.
     */
    private class FloatTask extends TimerTask {

        @Override
        public void run() {
            // Setting isShowFloatImage to true lets the next large move hide the button again.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowFloatImage = true;
                    ShoppingCartAnimationUtil.showFloatImage(moveDistance, iv_shoping_car);
                }
            });
        }
    }

}

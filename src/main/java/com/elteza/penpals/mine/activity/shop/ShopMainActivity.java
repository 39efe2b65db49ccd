/*
 * Hosts a three-tab shop screen with home, cart and orders tabs. A custom TabLayout and a
 * ViewPager are kept in step: tab clicks move the pager, and page changes move the selected tab.
 * Each page's fragment is built by reflection from the class stored in its TabItem. On start the
 * screen fetches the cart count for the cart tab, and it fetches again whenever an EventBus event
 * with code event_reload_cart_count arrives. If the launching intent carries a goodsId, the goods
 * detail screen is opened on top right away.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.mine.fragment.shop.ShopHomeFragment;
import com.elteza.penpals.mine.fragment.shop.ShopOrderMainFragment;
import com.elteza.penpals.mine.fragment.shop.ShoppingCartFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.widget.tab.TabItem;
import com.elteza.penpals.widget.tab.TabLayout;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopMainActivity extends BaseActivity implements TabLayout.OnTabClickListener {
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;

    /**
     * Position of the most recently selected page, set in onPageSelected.
     */
    private int index = 0;
    /**
     * The order of this list sets both tab order and page order. Position 1 is the cart, and
     * cartCount relies on that when it updates tab 1.
     */
    private ArrayList<TabItem> tabItemList = Lists.newArrayList();
    BaseFragment fragment;
    private String goodsId;

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this,getColor(R.color.color_common_bg), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this,true,true);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // event() below depends on this activity being registered with EventBus.
        return true;
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shop_home;
    }

    @Override
    public void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("goodsId");
        tabItemList.add(new TabItem(R.drawable.selector_shop_home, R.string.tab_home, ShopHomeFragment.class));
        tabItemList.add(new TabItem(R.drawable.selector_shop_cart, R.string.shopping_cart, ShoppingCartFragment.class));
        tabItemList.add(new TabItem(R.drawable.selector_shop_order, R.string.shopping_order, ShopOrderMainFragment.class));
        // Tabs are initialised before the pager listener is attached, because that listener calls
        // setCurrentTab on them.
        tabLayout.initData(tabItemList, this);
        tabLayout.setCurrentTab(0);

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every created fragment alive from any position, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe onto the tab bar; tab clicks go the other way through
                // onTabClick.
                tabLayout.setCurrentTab(position);
                index = position;
                TabItem tagInfo = tabItemList.get(position);
                if (tagInfo.tagFragmentClz.equals(ShopHomeFragment.class)) {

                }else if (tagInfo.tagFragmentClz.equals(ShoppingCartFragment.class)) {

                }else if (tagInfo.tagFragmentClz.equals(ShopOrderMainFragment.class)) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The request is asynchronous, so the cart tab is updated only when the response arrives.
        cartCount();

        // StringUtils.isNotEmpty treats both a missing extra (null) and an empty string as absent.
        if(StringUtils.isNotEmpty(goodsId)){
            startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId",goodsId));
        }
    }
    private void cartCount() {
        ServeManager.cartCount(mContext,MyApplication.getToken()).enqueue(new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                // On success, the integer data goes to tab index 1, which is the cart entry in
                // tabItemList.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    int  body = response.body().getData();
                    tabLayout.onDataChanged(1,body);
                }else{
                    // Code 1001 sends the user to log in through logion(). Any other failing body
                    // shows its message as a toast. A null body, or a network failure in
                    // onFailure, produces no feedback.
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    }else if(response.body() != null){
                        ToastUtil.showToast(mContext,response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent<Integer> event) {
        // Runs on the main thread for every BaseEvent<Integer> posted, but only the cart-reload
        // code triggers a refetch.
        if (event.getCode().equals("event_reload_cart_count")) { //购物车
            cartCount();
        }

    }

    @Override
    public void onTabClick(TabItem tabItem) {
        // The page position is the TabItem's index in tabItemList, the same order FragAdapter uses
        // for its pages.
        viewPager.setCurrentItem(tabItemList.indexOf(tabItem));
    }

    /**
     * Page count and page contents both come from tabItemList, so pages line up with the tabs.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        public FragAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            try {
                // Each fragment class needs an accessible no-argument constructor. If construction
                // fails, the exception is printed and the fragment field is returned instead.
                return tabItemList.get(position).tagFragmentClz.newInstance();
            } catch (InstantiationException | IllegalAccessException e)
            {
                e.printStackTrace();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabItemList.size();
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so that it applies to this closing transition: no
        // enter animation, and R.anim.activity_close for the exit.
        overridePendingTransition(0, R.anim.activity_close);
    }
}

/*
 * Shows the shop home screen: a category grid, a horizontal row of recommended goods, an
 * advertisement banner and a tabbed pager of product lists. loadData sends two network requests,
 * and their callbacks pass results to the apply methods. When the view cannot take a result yet,
 * it is parked in a pending field and replayed at the end of initView and again in onStart;
 * onDestroyView drops it. The category list from the home response also drives the tabs:
 * scheduleInitType stores it and posts applyPendingTypeTabs, which builds one ProductListFragment
 * page per tab through the inner FragAdapter.
 */
package com.elteza.penpals.mine.fragment.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AdvertisementBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.ShopHomeBean;
import com.elteza.penpals.mine.activity.shop.GoodsCategoryActivity;
import com.elteza.penpals.mine.activity.shop.GoodsDetailsActivity;
import com.elteza.penpals.mine.adapter.GoodsCategoryAdapter;
import com.elteza.penpals.mine.adapter.GoodsRecommendAdapter;
import com.elteza.penpals.mine.fragment.ProductListFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopHomeFragment extends BaseFragment {

    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Set in initView from getContext(). Both request methods return without sending anything
     * while it is null, so loadData only reaches the network after initView has run.
     */
    protected Context mContext;
    private GoodsCategoryAdapter goodsCategoryAdapter;
    private GoodsRecommendAdapter goodsRecommendAdapter;
    /**
     * Index-aligned with mTextList, so tab i is titled mTextList.get(i) and shows
     * mFragmentList.get(i). setupTypeTabs rebuilds both lists together, and each ends up with 3 +
     * category count entries.
     */
    private List<BaseFragment> mFragmentList = Lists.newArrayList();
    private List<String> mTextList = Lists.newArrayList();
    /**
     * The last applied ad list. A banner click position indexes into it, which works because the
     * banner images are built from this same list in the same order.
     */
    private List<AdvertisementBean> advertisementBeanList;

    /**
     * A non-null value here means a home result arrived while isViewSafe() was false and is still
     * waiting to be applied.
     */
    private ShopHomeBean pendingShopHomeBean;
    private List<AdvertisementBean> pendingAdvertisementList;
    /**
     * Set by scheduleInitType and cleared only after applyPendingTypeTabs passes its view checks,
     * so a skipped build stays pending for the next initView or onStart.
     */
    private List<ShopHomeBean.TypeListBean> pendingTypeList;
    private boolean stay;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    protected void loadData() {
        // The two requests are independent, because each result goes through its own apply path
        // and pending field.
        shopHome();
        advertisement();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mContext = getContext();
        // Returning here skips adapter and banner setup and the pending replay; applyShopHomeData
        // then skips the adapters because they are still null.
        if (getActivity() == null) {
            return;
        }

        rv_title.setLayoutManager(new GridLayoutManager(mContext, 4));
        goodsCategoryAdapter = new GoodsCategoryAdapter(R.layout.item_goods_category);
        rv_title.setAdapter(goodsCategoryAdapter);
        goodsCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked category's id and name are passed to GoodsCategoryActivity as the
                // "typeId" and "typeName" extras.
                ShopHomeBean.TypeListBean item = (ShopHomeBean.TypeListBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(mContext, GoodsCategoryActivity.class).putExtra("typeId", item.getId()).putExtra("typeName", item.getName()));
            }
        });

        rv_recommend.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        goodsRecommendAdapter = new GoodsRecommendAdapter(R.layout.item_goods_recommend);
        rv_recommend.setAdapter(goodsRecommendAdapter);
        goodsRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ShopHomeBean.RecommendCommodityListBean item = (ShopHomeBean.RecommendCommodityListBean) baseQuickAdapter.getData().get(i);
                startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goodsId", item.getId()));
            }
        });

        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Each banner model is an image URL string, which Glide loads into the item's
                // ImageView.
                Glide.with(mContext).load(model).into(itemView);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                if (advertisementBeanList != null && !advertisementBeanList.isEmpty()) {
                    // Only ads with type 0 react to a click: their body is opened as the url in
                    // WebViewActivity, titled with the ad's title. Other types do nothing.
                    if (advertisementBeanList.get(position).getType() == 0) {
                        String url = advertisementBeanList.get(position).getBody();
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", url).putExtra("title", advertisementBeanList.get(position).getTitle()));
                    }
                }
            }
        });
        // Replays results that arrived before the views were bound.
        applyPendingShopHomeData();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Once a result is applied its pending field is null, so a second call finds nothing to do. If
     * the view is still not ready, the apply methods park the data again.
     */
    private void applyPendingShopHomeData() {
        if (pendingShopHomeBean != null) {
            applyShopHomeData(pendingShopHomeBean);
        }
        if (pendingAdvertisementList != null) {
            applyAdvertisementData(pendingAdvertisementList);
        }
        applyPendingTypeTabs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers results that were parked after initView had already run.
        applyPendingShopHomeData();
    }

    @Override
    public void onDestroyView() {
        // Parked results are discarded along with the view. Nothing is replayed into the next view
        // unless a new response parks it.
        pendingShopHomeBean = null;
        pendingAdvertisementList = null;
        pendingTypeList = null;
        super.onDestroyView();
    }

    private void advertisement() {
        if (mContext == null) {
            return;
        }
        // Outcomes: an accepted body is applied or parked; code 1001 calls logion() while
        // isFragmentSafe(); any other non-null body shows its message as a toast. A null body
        // falls through all three branches and is ignored.
        enqueueTracked(ServeManager.advertisement(mContext, MyApplication.getToken(), "ShopHomeTop"), new Callback<BaseBean<List<AdvertisementBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AdvertisementBean>>> call, Response<BaseBean<List<AdvertisementBean>>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<AdvertisementBean> advertisementList = response.body().getData();
                    // Parks the list instead of touching a banner that is not ready.
                    if (!isViewSafe() || banner == null) {
                        pendingAdvertisementList = advertisementList;
                        return;
                    }
                    applyAdvertisementData(advertisementList);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    if (isFragmentSafe()) {
                        logion();
                    }
                } else if (response.body() != null && isFragmentSafe()) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AdvertisementBean>>> call, Throwable t) {
                // A failure only shows a toast while isFragmentSafe() holds.
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * A null or empty list hides the banner. advertisementBeanList is still replaced, so an empty
     * result also turns off banner clicks.
     */
    private void applyAdvertisementData(List<AdvertisementBean> advertisementList) {
        if (!isViewSafe() || banner == null) {
            pendingAdvertisementList = advertisementList;
            return;
        }
        pendingAdvertisementList = null;
        advertisementBeanList = advertisementList;
        if (CollectionUtils.isNotEmpty(advertisementBeanList)) {
            List<String> advertisementImage = new ArrayList<>();
            for (AdvertisementBean advertisementBean : advertisementBeanList) {
                advertisementImage.add(advertisementBean.getImage());
            }
            // Image URLs are passed in the same order as advertisementBeanList, which keeps click
            // positions matched to ads.
            banner.setData(R.layout.banner_discovery, advertisementImage, new ArrayList<>());
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    private void shopHome() {
        if (mContext == null) {
            return;
        }
        enqueueTracked(ServeManager.shopHome(mContext, MyApplication.getToken()), new Callback<BaseBean<ShopHomeBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ShopHomeBean>> call, Response<BaseBean<ShopHomeBean>> response) {
                // Here success means a non-null body with code 0, checked directly rather than
                // through ResponseUtil as in advertisement.
                if (response.body() != null && response.body().getCode() == 0) {
                    ShopHomeBean homeBean = response.body().getData();
                    if (!isViewSafe()) {
                        pendingShopHomeBean = homeBean;
                        return;
                    }
                    applyShopHomeData(homeBean);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    if (isFragmentSafe()) {
                        logion();
                    }
                } else if (response.body() != null && isFragmentSafe()) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ShopHomeBean>> call, Throwable t) {
                if (!isFragmentSafe()) {
                    return;
                }
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

    private void applyShopHomeData(ShopHomeBean homeBean) {
        // Null data leaves the screen as it is and clears no pending state.
        if (homeBean == null) {
            return;
        }
        if (!isViewSafe()) {
            pendingShopHomeBean = homeBean;
            return;
        }
        pendingShopHomeBean = null;
        if (goodsCategoryAdapter != null) {
            goodsCategoryAdapter.setNewData(homeBean.getTypeList());
        }
        if (goodsRecommendAdapter != null) {
            goodsRecommendAdapter.setNewData(homeBean.getRecommendCommodityList());
        }
        // 初始化分类Tab标题与列表
        if (CollectionUtils.isNotEmpty(homeBean.getTypeList())) {
            // Tabs are only rebuilt when there is at least one category; an empty or null list
            // leaves the previous tabs in place.
            scheduleInitType(homeBean.getTypeList());
        }
    }

    private void scheduleInitType(List<ShopHomeBean.TypeListBean> typeList) {
        if (CollectionUtils.isEmpty(typeList)) {
            return;
        }
        // Stored before any check, so every early return below still leaves the list for
        // applyPendingTypeTabs to pick up later.
        pendingTypeList = typeList;
        if (!isViewSafe() || viewpager == null || tab_layout == null) {
            return;
        }

        View contentView = getView();
        if (contentView == null || !contentView.isAttachedToWindow()) {
            return;
        }

        // Posting defers the build to a later pass of the UI thread, and applyPendingTypeTabs
        // re-checks the fragment state because it may change before then.
        contentView.post(this::applyPendingTypeTabs);
    }

    private void applyPendingTypeTabs() {
        // Read into a local variable so that clearing the field below does not affect the list
        // being built.
        List<ShopHomeBean.TypeListBean> typeList = pendingTypeList;
        if (CollectionUtils.isEmpty(typeList)) {
            return;
        }
        if (!isViewSafe() || viewpager == null || tab_layout == null || !isAdded()) {
            return;
        }

        FragmentManager fragmentManager;
        try {
            fragmentManager = getChildFragmentManager();
        } catch (IllegalStateException exception) {
            // Fragment is no longer attached; discard this tab update.
            return;
        }

        // Cleared only after every check has passed, so a skipped attempt can be retried.
        pendingTypeList = null;

        setupTypeTabs(typeList, fragmentManager);
    }

    private void setupTypeTabs(List<ShopHomeBean.TypeListBean> typeList, FragmentManager fragmentManager) {
        // Both lists are cleared and refilled, so a second response replaces the tabs instead of
        // appending to them.
        mTextList.clear();
        mFragmentList.clear();

        mTextList.add("最新上架");
        mTextList.add("猜你喜欢");
        mTextList.add("人气商品");
        for (ShopHomeBean.TypeListBean t : typeList) {
            mTextList.add(t.getName());
        }

        // The three fixed pages get typeId "-2", "0" and "-1", in the order of the three fixed
        // titles; category pages get the category id. For example, 2 categories give 5 titles and
        // 5 pages.
        ProductListFragment productListFragment0 = new ProductListFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("typeId", "-2");
        productListFragment0.setArguments(bundle0);
        mFragmentList.add(productListFragment0);

        ProductListFragment productListFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "0");
        productListFragment.setArguments(bundle);
        mFragmentList.add(productListFragment);

        ProductListFragment productListFragment1 = new ProductListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("typeId", "-1");
        productListFragment1.setArguments(bundle1);
        mFragmentList.add(productListFragment1);

        for (ShopHomeBean.TypeListBean t : typeList) {
            ProductListFragment productListFragment2 = new ProductListFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("typeId", t.getId());
            productListFragment2.setArguments(bundle2);
            mFragmentList.add(productListFragment2);
        }

        FragAdapter adapter = new FragAdapter(fragmentManager);
        viewpager.setAdapter(adapter);
        // The limit equals the page count, so every page stays created; with 2 categories that is
        // 5.
        viewpager.setOffscreenPageLimit(mFragmentList.size());

        // Creates one tab per adapter page, so getTabAt(i) lines up with mTextList.get(i).
        tab_layout.setupWithViewPager(viewpager);

        for (int i = 0; i < mTextList.size(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i); //获取指定下标的标签
            if (tab != null) {
                tab.setCustomView(R.layout.item_goods_title);
                // Tab 0 is already selected when the tabs are created, and the listener is added
                // later, so its selected styling has to be set by hand.
                if (i == 0 && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
                if (tab.getCustomView() != null) {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_text);
                    tabTextView.setText(mTextList.get(i));
                }
            }
        }

        // Selection toggles the text's selected state and the indicator's visibility; a reselect
        // has nothing to change.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                if (tabs.getCustomView() != null) {
                    tabs.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                    tabs.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
                if (tabs.getCustomView() != null) {
                    tabs.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                    tabs.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the outer mFragmentList when called, so the pages and count follow whatever
     * setupTypeTabs last put there.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        public FragAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}

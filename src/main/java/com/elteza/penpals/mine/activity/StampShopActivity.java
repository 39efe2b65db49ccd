/*
 * Shows the stamp shop: a coins balance in tv_integral, and a tabbed ViewPager of StampFragment
 * pages with one "all" page plus one page per series returned by the server. initData fires the
 * balance and series requests independently, and the tabs and pager are built only when the series
 * response arrives. The activity registers with EventBus and refreshes the balance when a
 * purchase-success event is posted. Tapping the balance opens CoinsActivity, and leaving through
 * back() sets RESULT_OK.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.bean.AssetsBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.stamp.AllSeriesBean;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.mine.fragment.StampFragment;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邮资商城
 */
public class StampShopActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    /**
     * Kept in step with mTextList by index: entry i is the fragment for tab i, and
     * mTextList.get(i) is that tab's title.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = Lists.newArrayList();

    private FragmentAdapter mAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stamp_shop;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_post_office");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_common_bg), Color.parseColor("#33000000"));
    }

    @Override
    public void initData() {
        super.initData();
        getAsset();
        allSeries();
    }

    private void initFragment(List<AllSeriesBean> allSeriesBeanList) {
        // The first tab passes an empty stamp_status, and each series tab passes its series id
        // under the same key. For example, two series give three tabs: all with an empty status,
        // then one tab for each series id.
        mTextList.add(getString(R.string.cm_all));
        Bundle bundle = new Bundle();
        StampFragment stampFragment = new StampFragment();
        bundle.putString("stamp_status", "");
        stampFragment.setArguments(bundle);
        mFragmentList.add(stampFragment);
        for (AllSeriesBean allSeriesBean : allSeriesBeanList) {
            mTextList.add(allSeriesBean.getName());
            Bundle bundle1 = new Bundle();
            stampFragment = new StampFragment();
            bundle1.putString("stamp_status", allSeriesBean.getId());
            stampFragment.setArguments(bundle1);
            mFragmentList.add(stampFragment);
        }
        // Both lists are complete before init() builds the adapter from them.
        init();
    }

    private void init() {
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        // The limit equals the page count, so with three tabs it is 3 and no StampFragment is torn
        // down while swiping.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        // One tab is created per adapter page; the loop below then gives each tab the custom view
        // and sets its title from mTextList.
        tabs.setupWithViewPager(viewPager);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_tab_order);
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
                tvTitle.setText(mTextList.get(i));
                // The selection state read at setup decides the starting bold text and indicator
                // visibility for each tab.
                boolean selected = tab.isSelected();
                tvTitle.setSelected(selected);
                tvTitle.getPaint().setFakeBoldText(selected);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(selected ? View.VISIBLE : View.GONE);
            }
        }

        // Added after the tabs exist, so it reacts only to later changes. Each tab's initial
        // look is set in the loop above.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setSelected(true);
                    textView.getPaint().setFakeBoldText(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    TextView textview = tab.getCustomView().findViewById(R.id.tab_text);
                    textview.setSelected(false);
                    textview.getPaint().setFakeBoldText(false);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick({R.id.tv_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_integral:
                startActivity(new Intent(mContext, CoinsActivity.class));
                break;
        }
    }

    private void allSeries() {
        ServeManager.allSeries(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<AllSeriesBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AllSeriesBean>>> call, Response<BaseBean<List<AllSeriesBean>>> response) {
                // initFragment runs only on code 0. Other codes toast the server message, and a
                // response with no body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    List<AllSeriesBean> data = response.body().getData();
                    initFragment(data);
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AllSeriesBean>>> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void getAsset() {
        ServeManager.myAssets(mContext, getToken()).enqueue(new Callback<BaseBean<AssetsBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AssetsBean>> call, Response<BaseBean<AssetsBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    AssetsBean assetsBean = response.body().getData();
                    // Concatenating with "" hands setText a String, whatever type getCoins
                    // returns.
                    tv_integral.setText("" + assetsBean.getCoins());
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AssetsBean>> call, Throwable t) {
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    public void back() {
        // RESULT_OK is set before the base back() runs.
        setResult(RESULT_OK);
        super.back();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void buyStampSuccess(BaseEvent baseEvent) {
        if (baseEvent.getCode().equals("event_buy_stamp_success")) {
            getAsset();
        }
    }
}

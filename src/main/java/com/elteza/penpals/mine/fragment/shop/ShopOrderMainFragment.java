/*
 * Shows the order list screen: five tabs over a ViewPager, each page a GoodsOrderFragment with its
 * own "order_status" argument. initView sets orderStatus to 0, then initFragment fills the title
 * and page lists and calls init to wire the pager, tabs and tab styling. After that, initView sets
 * the status bar colors. loadData does nothing.
 */
package com.elteza.penpals.mine.fragment.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.mine.fragment.GoodsOrderFragment;

import crossoverone.statuslib.StatusUtil;

import java.util.List;

public class ShopOrderMainFragment extends BaseFragment {


    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    protected Context mContext;

    private List<BaseFragment> mFragmentList = Lists.newArrayList();
    private FragmentAdapter mAdapter;
    private List<String> mTextList = Lists.newArrayList();
    /**
     * The index of the tab selected at start. It must lie within 0..4, because init uses it for
     * styling and for getTabAt.
     */
    private int orderStatus;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shop_main_order;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        mContext = getContext();
        orderStatus = 0;
        initFragment();
        StatusUtil.setUseStatusBarColor(getActivity(), getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
    }

    @Override
    protected void loadData() {

    }

    private void initFragment() {

        // The first title comes from a string resource and the rest are literals; their order must
        // match the pages added below.
        mTextList.add(getString(R.string.cm_all));
        mTextList.add("待付款");
        mTextList.add("待发货");
        mTextList.add("待收货");
        mTextList.add("已完成");

        Bundle bundle0 = new Bundle();
        GoodsOrderFragment mainFragment0 = new GoodsOrderFragment();
        // The first page gets an empty order_status, and the other four get "0" through "3" in tab
        // order.
        bundle0.putString("order_status", "");
        mainFragment0.setArguments(bundle0);
        mFragmentList.add(mainFragment0);

        Bundle bundle = new Bundle();
        GoodsOrderFragment mainFragment1 = new GoodsOrderFragment();
        bundle.putString("order_status", "0");
        mainFragment1.setArguments(bundle);
        mFragmentList.add(mainFragment1);

        Bundle bundle2 = new Bundle();
        GoodsOrderFragment mainFragment2 = new GoodsOrderFragment();
        bundle2.putString("order_status", "1");
        mainFragment2.setArguments(bundle2);
        mFragmentList.add(mainFragment2);

        Bundle bundle3 = new Bundle();
        GoodsOrderFragment mainFragment3 = new GoodsOrderFragment();
        bundle3.putString("order_status", "2");
        mainFragment3.setArguments(bundle3);
        mFragmentList.add(mainFragment3);

        Bundle bundle4 = new Bundle();
        GoodsOrderFragment mainFragment4 = new GoodsOrderFragment();
        bundle4.putString("order_status", "3");
        mainFragment4.setArguments(bundle4);
        mFragmentList.add(mainFragment4);

        // init must run after both lists are filled, because it creates tabs per page and reads
        // titles by the same index.
        init();
    }


    /**
     * 初始化布局
     */
    private void init() {
        // Pages are added to this fragment's child manager.
        mAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        // A limit of 5 keeps all five pages created.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < mFragmentList.size(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.item_tab_order);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                // Only the tab at orderStatus gets its selected styling here, because the listener
                // is attached afterwards and does not fire for the initial selection.
                if (i == orderStatus) {
                    textView.setSelected(true);
                    textView.getPaint().setFakeBoldText(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
                textView.setText(mTextList.get(i));
            }
        }

        // Moves the tabs and pager to orderStatus. An index outside 0..4 makes getTabAt return
        // null, and select() would then throw.
        tabs.getTabAt(orderStatus).select();

        // Keeps the bold text, selected state and indicator in step with the current selection.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null != tab && null != tab.getCustomView()) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setSelected(true);
                    textView.getPaint().setFakeBoldText(true);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null != tab && null != tab.getCustomView()) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setSelected(false);
                    textView.getPaint().setFakeBoldText(false);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

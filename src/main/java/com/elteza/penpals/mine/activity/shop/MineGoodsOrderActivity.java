/*
 * Shows the user's goods orders as five tabs over a ViewPager: all orders, then four status
 * filters. initView reads the tab to open and then builds the fragments. Each fragment gets an
 * "order_status" argument ("" for all, "0" to "3"). init binds the tabs and styles their custom
 * views. The list of titles and the list of fragments are filled in the same order, so index i in
 * one matches index i in the other.
 */
package com.elteza.penpals.mine.activity.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.mine.fragment.GoodsOrderFragment;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品订单
 */
public class MineGoodsOrderActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<String>();
    private FragmentAdapter mAdapter;
    /**
     * Tab index to open first, from the "orderStatus" extra with a default of 0; it must be
     * between 0 and 4, because it indexes the five tabs directly.
     */
    private int orderStatus = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_goods_order;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        orderStatus = getIntent().getIntExtra("orderStatus", 0);
        initFragment();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));

    }

    private void initFragment() {
        // Title order must match the fragment order below, since init pairs them by index.
        mTextList.add("全部");
        mTextList.add("待付款");
        mTextList.add("待发货");
        mTextList.add("待收货");
        mTextList.add("已完成");

        Bundle bundle0 = new Bundle();
        GoodsOrderFragment goodsOrderFragment0 = new GoodsOrderFragment();
        // The empty status stands for "all orders", while the "0" to "3" tabs match the four named
        // states.
        bundle0.putString("order_status", "");
        goodsOrderFragment0.setArguments(bundle0);
        mFragmentList.add(goodsOrderFragment0);

        Bundle bundle1 = new Bundle();
        GoodsOrderFragment goodsOrderFragment1 = new GoodsOrderFragment();
        bundle1.putString("order_status", "0");
        goodsOrderFragment1.setArguments(bundle1);
        mFragmentList.add(goodsOrderFragment1);

        Bundle bundle2 = new Bundle();
        GoodsOrderFragment goodsOrderFragment2 = new GoodsOrderFragment();
        bundle2.putString("order_status", "1");
        goodsOrderFragment2.setArguments(bundle2);
        mFragmentList.add(goodsOrderFragment2);

        Bundle bundle3 = new Bundle();
        GoodsOrderFragment goodsOrderFragment3 = new GoodsOrderFragment();
        bundle3.putString("order_status", "2");
        goodsOrderFragment3.setArguments(bundle3);
        mFragmentList.add(goodsOrderFragment3);

        Bundle bundle4 = new Bundle();
        GoodsOrderFragment goodsOrderFragment4 = new GoodsOrderFragment();
        bundle4.putString("order_status", "3");
        goodsOrderFragment4.setArguments(bundle4);
        mFragmentList.add(goodsOrderFragment4);
        init();
    }

    private void init() {
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the fragment count keeps all five pages alive, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        tabs.setupWithViewPager(viewPager);
        // Tabs exist only after setupWithViewPager, so custom views can be set only from this
        // point.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_order);
            TextView view = tab.getCustomView().findViewById(R.id.tab_text);
            // The starting tab is styled by hand here because select() runs before the listener is
            // added and so never reaches onTabSelected.
            if (i == orderStatus) {
                view.setSelected(true);
                view.getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }
            view.setText(mTextList.get(i));
        }

        // Moves the pager to the requested tab.
        tabs.getTabAt(orderStatus).select();

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView view = tab.getCustomView().findViewById(R.id.tab_text);
                view.setSelected(true);
                view.getPaint().setFakeBoldText(true);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
            }

            // Undoes exactly what onTabSelected set, so only one tab looks active at a time.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = tab.getCustomView().findViewById(R.id.tab_text);
                view.setSelected(false);
                view.getPaint().setFakeBoldText(false);
                tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}

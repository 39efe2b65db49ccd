/*
 * Two-page screen pairing a tab bar with a view pager, each page a TransceiverFragment. initView
 * builds labels and fragments in matching order, so list index i gives both a tab's text and its
 * page; the first fragment gets "stay" = "1", the second "0". Each tab uses a custom view whose
 * text is marked selected and given a rounded background when its tab is selected, and reset when
 * unselected; the back button finishes the activity.
 */
package com.elteza.penpals.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentAdapter;
import com.elteza.penpals.mine.fragment.TransceiverFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TransceiverRecordActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private FragmentAdapter mAdapter;
    /**
     * Same order as mTextList; the adapter and the tab loop read both by position.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTextList = new ArrayList<>();

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transceiver_record;
    }

    @Override
    public void initView() {
        super.initView();

        mTextList.add("我收到的");
        mTextList.add("我寄出的");

        TransceiverFragment fragment1 = new TransceiverFragment();
        Bundle bundle1 = new Bundle();
        // The two pages differ only in this argument.
        bundle1.putString("stay", "1");
        fragment1.setArguments(bundle1);
        mFragmentList.add(fragment1);

        TransceiverFragment fragment2 = new TransceiverFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("stay", "0");
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(mAdapter);
        // The limit equals the page count, 2, so both fragments stay alive while the user swipes.
        viewpager.setOffscreenPageLimit(mFragmentList.size());// 配置缓存的页面数量

        // setupWithViewPager creates one tab per adapter page, so getTabAt in the loop returns a
        // tab for every index.
        tab_layout.setupWithViewPager(viewpager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_transceiver_record);

            // The first tab is styled by hand because it starts selected and the listener, added
            // after this loop, is not called for that initial state.
            if (i==0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                tab.getCustomView().findViewById(R.id.tab_text).setBackground(getResources().getDrawable(R.drawable.shapee_blue_radius16_trans));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(mTextList.get(i));
        }

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setSelected(true);
                textView.setBackground(getResources().getDrawable(R.drawable.shapee_blue_radius16_trans));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                textView.setSelected(false);
                // Clearing the background returns the unselected tab text to plain.
                textView.setBackground(null);
            }

            // Reselecting keeps the current styling.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

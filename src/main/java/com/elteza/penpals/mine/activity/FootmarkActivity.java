/*
 * Builds a four-tab pager of footmark lists: visited users, followed users, and two moment lists
 * that differ only by a "type" argument of 0 and 1. initView fills mTextList and mFragmentList in
 * the same order, so title i labels fragment i, and the TabLayoutMediator reads titles by pager
 * position. Each tab gets a custom view. The selection listener toggles that view's tab_text
 * selected state and indicator visibility, while the first tab's highlight is set by hand when the
 * tab is configured.
 */
package com.elteza.penpals.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.Lists;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentNewAdapter;
import com.elteza.penpals.mine.fragment.FollowUserListFragment;
import com.elteza.penpals.mine.fragment.FootmarkMomentFragment;
import com.elteza.penpals.mine.fragment.VisitUserListFragment;

import java.util.List;

/**
 * 足迹
 */
public class FootmarkActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;


    private FragmentNewAdapter mAdapter;
    /**
     * Pages in tab order; they share indices with mTextList.
     */
    private List<BaseFragment> mFragmentList = Lists.newArrayList(); // 碎片数据
    /**
     * One title per page, in the same order as mFragmentList; onConfigureTab reads this list by
     * pager position, so the two lists must stay the same length.
     */
    private List<String> mTextList = Lists.newArrayList();//标题栏数据

    @Override
    public void initData() {
        super.initData();



    }

    @Override
    public void initView() {
        super.initView();
        mTextList.add(getString(R.string.footmark_visit));
        mTextList.add(getString(R.string.footmark_follow));
        mTextList.add(getString(R.string.footmark_praise));
        mTextList.add(getString(R.string.footmark_coment));


        mFragmentList.add(new VisitUserListFragment());
        mFragmentList.add(new FollowUserListFragment());

        // Both moment pages are the same fragment class. The "type" argument tells them apart: 0
        // for the praise tab and 1 for the comment tab, by their positions in the lists.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",0);
        FootmarkMomentFragment footmarkMomentFragment1 = new FootmarkMomentFragment();
        footmarkMomentFragment1.setArguments(bundle1);
        mFragmentList.add(footmarkMomentFragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",1);
        FootmarkMomentFragment footmarkMomentFragment2 = new FootmarkMomentFragment();
        footmarkMomentFragment2.setArguments(bundle2);
        mFragmentList.add(footmarkMomentFragment2);



        mAdapter = new FragmentNewAdapter(this, mFragmentList);
        viewpager.setAdapter(mAdapter);

        // The limit equals the page count (4), so all pages stay attached instead of being
        // recreated when the user moves away from them.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        new TabLayoutMediator(tab_layout, viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(R.layout.item_tablayout_scan);
                if(tab.getCustomView() != null){
                    // Position 0 is marked selected here because the selection listener is
                    // registered only after attach(), so the initial tab gets no callback from it.
                    if (position == 0){
                        tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                        tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                    }
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    textView.setText(mTextList.get(position));
                }
            }
        }).attach();

        // Selecting a tab marks its tab_text selected and shows its indicator; unselecting clears
        // that state and hides the indicator with GONE.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null){
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null){
                    tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
                    TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                    tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_footmark;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}

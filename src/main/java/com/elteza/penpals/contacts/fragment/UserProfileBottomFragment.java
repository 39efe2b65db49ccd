/*
 * Builds the tabbed pager of profile sections on demand. loadData does nothing, so the tabs only
 * appear once setupUI is called after the views are bound. setupUI fills parallel title and
 * fragment lists: message board, moments and, optionally, followers. All of these fragments share
 * one Bundle carrying the user id. It then installs a new ViewPager2 adapter, attaches a new
 * TabLayoutMediator and installs a tab-selection listener that styles the custom tab views.
 * Repeated calls clear both lists and detach the previous mediator and listener first, so tabs and
 * listeners are not doubled.
 */
package com.elteza.penpals.contacts.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.Lists;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseFragment;
import com.elteza.penpals.discovery.adapter.FragmentNewAdapter;

import java.util.List;

public class UserProfileBottomFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;

    private FragmentNewAdapter mAdapter;
    /**
     * mFragmentList and mTextList are parallel lists: index N holds the page and the title of tab
     * N.
     */
    private List<BaseFragment> mFragmentList = Lists.newArrayList();
    private List<String> mTextList = Lists.newArrayList();
    /**
     * Kept so the next setupUI call can detach the old mediator and remove the old listener before
     * adding new ones.
     */
    private TabLayoutMediator mTabLayoutMediator;
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_user_profile_bottom;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    public void setupUI(String userId) {
        // Defaults to two tabs, without the follower list.
        setupUI(userId, false);
    }

    public void setupUI(String userId, boolean showFollower) {

        mTextList.clear();
        mFragmentList.clear();

        mTextList.add(getString(R.string.user_message_board));
        mTextList.add(getString(R.string.mine_moments));

        MessageBoardFragment fragment1 = new MessageBoardFragment();
        // One Bundle is shared by every child fragment, and each reads the id under the "userId"
        // key.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment1.setArguments(bundle);

        UserMomentFragment fragment2 = new UserMomentFragment();
        fragment2.setArguments(bundle);

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);

        // Adds a third title and fragment, so the lists grow to three entries together.
        if (showFollower) {
            mTextList.add(getString(R.string.user_follower));

            UserFollowFragment fragment3 = new UserFollowFragment();
            fragment3.setArguments(bundle);

            mFragmentList.add(fragment3);
        }

        // Without an activity, the lists are filled but the pager and tabs are left as they were.
        if (getActivity() != null) {
            mAdapter = new FragmentNewAdapter(getActivity(), mFragmentList);
            viewpager.setAdapter(mAdapter);
            // The limit equals the page count, 2 or 3, so every page can be created and kept alive
            // while the others are shown.
            viewpager.setOffscreenPageLimit(mFragmentList.size());
            if (mTabLayoutMediator != null) {
                mTabLayoutMediator.detach();
            }
            mTabLayoutMediator = new TabLayoutMediator(tab_layout, viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    // Each tab uses a custom layout. The selection listener is only added after
                    // attach, so tab 0 gets its selected text and visible indicator here.
                    tab.setCustomView(R.layout.item_tablayout_scan);
                    if (tab.getCustomView() != null) {

                        if (position == 0) {
                            tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                            tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                        }

                        ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).setText(mTextList.get(position));
                    }
                }
            });
            mTabLayoutMediator.attach();


            if (mTabSelectedListener != null) {
                tab_layout.removeOnTabSelectedListener(mTabSelectedListener);
            }
            // Selecting a tab marks its text selected and shows its indicator. Unselecting
            // reverses both, with the indicator set to GONE. Reselecting changes nothing.
            tab_layout.addOnTabSelectedListener(mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                        tab.getCustomView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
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

    }


}

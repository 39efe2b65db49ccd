/*
 * ViewPager pager over the caller's fragment list, which is kept by reference. getItem returns the
 * instance at that index, and getCount is the list size. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * lets only the visible page reach RESUMED, while the other pages stop at STARTED.
 */
package com.elteza.penpals.discovery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elteza.penpals.base.BaseFragment;

import java.util.List;

/** ViewPager adapter over a fixed list of pages. */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

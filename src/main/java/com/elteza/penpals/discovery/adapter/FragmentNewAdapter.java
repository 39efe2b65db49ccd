/*
 * ViewPager2 adapter tied to the activity's fragment manager and lifecycle. createFragment returns
 * the list's instance at the given position, and the item count is the list size. An index outside
 * the list throws IndexOutOfBoundsException.
 */
package com.elteza.penpals.discovery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elteza.penpals.base.BaseFragment;

import java.util.List;

/** ViewPager2 adapter over a fixed list of pages. */
public class FragmentNewAdapter extends FragmentStateAdapter {

    private final List<BaseFragment> fragments;

    public FragmentNewAdapter(FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

/*
 * Builds one equal-width cell per TabItem, each holding a label with the item's icon above its
 * text and a hidden badge in the top-right corner. The three lists are filled in step, so one
 * index names the same tab in each. setCurrentTab and onDataChanged work by that index, while a
 * click hands back the TabItem kept in the cell's tag. initData has to run before the other calls,
 * which do nothing while the lists are empty.
 */
package com.elteza.penpals.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one icon and label per TabItem, the selected one highlighted, an optional count
 * badge on a tab.
 */
public class TabLayout extends LinearLayout implements View.OnClickListener {

    public interface OnTabClickListener {
        void onTabClick(TabItem tabItem);
    }

    private final List<TabItem> tabs = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabClickListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initData(List<TabItem> tabItems, OnTabClickListener listener) {
        this.listener = listener;
        // Clearing the views and all three lists first lets initData be called again with a new
        // set without leaving old cells or shifted indexes behind.
        removeAllViews();
        tabs.clear();
        labels.clear();
        badges.clear();
        for (TabItem item : tabItems) {
            FrameLayout cell = new FrameLayout(getContext());
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(item.labelResId);
            label.setCompoundDrawablesWithIntrinsicBounds(0, item.imageResId, 0, 0);
            cell.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView badge = new TextView(getContext());
            badge.setVisibility(GONE);
            cell.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            cell.setTag(item);
            cell.setOnClickListener(this);
            // Width 0 with weight 1 splits the bar evenly: with four tabs each cell gets a
            // quarter.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(item);
            labels.add(label);
            badges.add(badge);
        }
    }

    public void setCurrentTab(int index) {
        for (int i = 0; i < labels.size(); i++) {
            // Only the label at index ends up selected; an index out of range leaves every label
            // unselected.
            labels.get(i).setSelected(i == index);
        }
    }

    /** Shows count on the badge of the tab at index, or hides it when count is 0. */
    public void onDataChanged(int index, int count) {
        if (index < 0 || index >= badges.size()) return;
        badges.get(index).setText(String.valueOf(count));
        // A negative count also hides the badge, though its text is still set to that number.
        badges.get(index).setVisibility(count > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onTabClick((TabItem) v.getTag());
    }
}

package com.elteza.penpals.widget.tab;

import com.elteza.penpals.base.BaseFragment;

/**
 * One tab of TabLayout: icon, label and the fragment class of its page.
 */
public class TabItem {
    public int imageResId;
    public int labelResId;
    public Class<? extends BaseFragment> tagFragmentClz;

    public TabItem(int imageResId, int labelResId, Class<? extends BaseFragment> tagFragmentClz) {
        this.imageResId = imageResId;
        this.labelResId = labelResId;
        this.tagFragmentClz = tagFragmentClz;
    }
}

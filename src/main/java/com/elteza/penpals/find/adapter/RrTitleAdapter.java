/*
 * Shows a list of images in which each item is a drawable resource id, set directly on the
 * rl_photo view.
 */
package com.elteza.penpals.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;

public class RrTitleAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public RrTitleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.rl_photo, item);
    }
}

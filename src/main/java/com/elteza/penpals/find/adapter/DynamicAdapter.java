/*
 * Shows each stamp activity entry as one line: the user's name, then the message.
 */
package com.elteza.penpals.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.stamp.StampDynamicBean;

public class DynamicAdapter extends BaseQuickAdapter<StampDynamicBean, BaseViewHolder> {
    public DynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StampDynamicBean item) {
        // Two spaces separate the name from the message; no other formatting is applied.
        helper.setText(R.id.tv_dynamic, item.getUserName() + "  " + item.getMessage());
    }
}

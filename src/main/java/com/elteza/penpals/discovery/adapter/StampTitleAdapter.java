/*
 * Binds each stamp category to a title text and sets the text's selected state from isSelect.
 */
package com.elteza.penpals.discovery.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.stamp.StampTitleBean;

public class StampTitleAdapter extends BaseQuickAdapter<StampTitleBean, BaseViewHolder> {


    public StampTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StampTitleBean item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tvTitle= helper.getView(R.id.tv_title);
        // This runs on every bind, so a recycled row drops the previous item's selection.
        tvTitle.setSelected(item.isSelect());
    }

}

/*
 * Renders each interest as a selectable tag: the name fills tv_care_hang, and the view's selected
 * state mirrors the item's flag, so the tag's look follows the data every time the row is rebound.
 */
package com.elteza.penpals.auth.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.InterestBean;

public class CareHangAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {
    public CareHangAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, InterestBean item) {
        helper.setText(R.id.tv_care_hang,item.getName());
        TextView tv_care_hang = helper.getView(R.id.tv_care_hang);
        tv_care_hang.setSelected(item.isSelect());

    }
}

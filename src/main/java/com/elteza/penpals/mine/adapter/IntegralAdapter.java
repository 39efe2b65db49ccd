/*
 * Binds points-history rows: description, formatted time and a signed amount whose selected state
 * follows the entry type.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.IntegraListBean;
import com.elteza.penpals.utils.TimeUtil;

public class IntegralAdapter extends BaseQuickAdapter<IntegraListBean, BaseViewHolder> {

    public IntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegraListBean item) {
        // Type 1 marks the amount view as selected for its styling; any type other than 0 gets a
        // "-" sign, so type 0 with amount 20 shows "+20".
        helper.getView(R.id.tv_integral).setSelected(item.getType() == 1);
        helper.setText(R.id.tv_title, item.getDescription())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getDateTime())))
                .setText(R.id.tv_integral, (item.getType() == 0 ? "+" : "-") + item.getAmount());
    }

}

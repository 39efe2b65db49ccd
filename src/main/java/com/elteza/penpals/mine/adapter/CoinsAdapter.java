/*
 * Binds coin packages to rows showing the count, the price with a yuan sign and a bonus-count
 * line.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.CoinsBean;

public class CoinsAdapter extends BaseQuickAdapter<CoinsBean, BaseViewHolder> {
    public CoinsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinsBean item) {
        holder.setText(R.id.tv_count, item.getCount() + "")
                .setText(R.id.tv_more_count, mContext.getString(R.string.more_present) + (item.getFreeCount() ))
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setVisible(R.id.tv_more_count,item.getFreeCount()>0?true:false);
    }
}

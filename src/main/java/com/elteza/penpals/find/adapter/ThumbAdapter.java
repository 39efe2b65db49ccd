/*
 * Binds praise rows with the pen name and the creation time. The time is converted to a Long and
 * turned into display text by TimeUtil.getTimeString.
 */
package com.elteza.penpals.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.DetailPraiseBean;
import com.elteza.penpals.utils.TimeUtil;

public class ThumbAdapter extends BaseQuickAdapter<DetailPraiseBean, BaseViewHolder> {
    public ThumbAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailPraiseBean item) {
        helper.setText(R.id.tv_name, item.getPenName())
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getCreateTime())));

    }
}

/*
 * Binds each received-letter entry to a row with the sender name, message text and an arrival time
 * formatted by TimeUtil.
 */
package com.elteza.penpals.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.utils.TimeUtil;

public class NewsLetterAdapter extends BaseQuickAdapter<ReceiptListBean, BaseViewHolder> {

    public NewsLetterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptListBean item) {
        // setVisible switches between VISIBLE and INVISIBLE rather than GONE, so the unread marker
        // keeps its space. The marker shows for any isRead value other than 1.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, item.getMessage())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getArriveTime()))
                .setVisible(R.id.tv_unread, item.getIsRead() != 1);
    }
}

/*
 * Formats one delivery record per row: the sender, an arrival date as yyyy/MM/dd, and the distance
 * divided by 1000. It also shows the elapsed time between creation and arrival, and the sending
 * and receiving province-city pairs. The labels in each row are fixed Chinese text.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReceivingRecordsBean;
import com.elteza.penpals.utils.Arith;
import com.elteza.penpals.utils.TimeUtil;

import java.text.SimpleDateFormat;

public class StampsDetailsAdapter extends BaseQuickAdapter<ReceivingRecordsBean, BaseViewHolder> {
    public StampsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingRecordsBean item) {

        // A new formatter is built on every bind, so no SimpleDateFormat instance is shared
        // between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The distance is passed through Arith.div with a divisor of 1000.0. The elapsed text
        // takes the arrival time first and the creation date second.
        helper.setText(R.id.tv_name, item.getSenderName())
                .setText(R.id.tv_time, sdf.format(item.getActualArriveTime()))
                .setText(R.id.tv_distance, "距离" + Arith.div(item.getDistance(), 1000.0) + "公里")
                .setText(R.id.tv_elapsed_time, "耗时" + TimeUtil.getElapsedTime(item.getActualArriveTime(), item.getCreateDate()))
                .setText(R.id.tv_send_to, "寄送地:" + item.getSendProvince() + "-" + item.getSendCity())
                .setText(R.id.tv_receiving, "收信地:" + item.getReceiverProvince() + "-" + item.getReceiverCity());
    }
}

/*
 * Binds each sent letter to a row with a stamp image, receiver name, message, an attachment marker
 * and a state icon. The time text depends on the delivery state.
 */
package com.elteza.penpals.discovery.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReceiptListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import java.text.SimpleDateFormat;

public class SendLetterAdapter extends LetterBoxAdapter {


    public SendLetterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert( BaseViewHolder helper, ReceiptListBean item) {
        // A new formatter is created on each bind, with a month/day hour:minute pattern in 24-hour
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        GlideUtils.load(mContext, item.getStampImage(), (ImageView) helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());
        // State "2" shows the arrival moment in that pattern. Any other state shows TimeUtil's
        // remaining time followed by a fixed suffix. The attachment marker shows whenever type is
        // not 0.
        helper.setText(R.id.tv_name, item.getReceiverName())
                .setText(R.id.tv_content, item.getMessage())
                .setText(R.id.tv_time, item.getState().equals("2") ? sdf.format(item.getArriveTime()) : TimeUtil.getArrivalTime(item.getArriveTime()) + "后送达…")
                .setGone(R.id.iv_accessory, item.getType() != 0)
                .setImageResource(R.id.iv_stay,R.mipmap.message_biyou_details_state_2);
        ImageView stayIv= helper.getView(R.id.iv_stay);
        // The state icon shows only for state "1". INVISIBLE keeps its space for every other
        // state.
        if (item.getState().equals("1")){
            stayIv.setVisibility(View.VISIBLE);
        }else {
            stayIv.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Binds a received-postcard row: post id, receive time formatted by TimeUtil, departure province
 * with its short form, and sender name. Child clicks are registered on the departure and sender
 * areas so the host can handle them.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostcardListBean;
import com.elteza.penpals.utils.TimeUtil;

import java.text.SimpleDateFormat;

public class ReceivePostAdapter extends BaseQuickAdapter<PostcardListBean, BaseViewHolder> {

    public ReceivePostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostcardListBean item) {

        SimpleDateFormat formatter = new SimpleDateFormat ("MM/dd HH:mm");

        String time = TimeUtil.getTimeString(item.getReceiverDate());



        // The two addOnClickListener calls send taps to the adapter's child click listener, where
        // the view id tells the two areas apart.
        helper.setText(R.id.tv_postid,item.getPostId())
                .setText(R.id.tv_time,time)
                .setText(R.id.tv_place_departure,item.getProvinceName()+"("+item.getChineseShort()+")")
                .setText(R.id.tv_send_people,item.getSenderName())
                .addOnClickListener(R.id.rl_place_departure)
                .addOnClickListener(R.id.rl_send_people);

    }
}

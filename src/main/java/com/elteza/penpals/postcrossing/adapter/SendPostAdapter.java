/*
 * Binds a sent-postcard row: post id, receive time via TimeUtil, destination province with its
 * short form, and receiver name.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostcardListBean;
import com.elteza.penpals.utils.TimeUtil;

public class SendPostAdapter extends BaseQuickAdapter<PostcardListBean, BaseViewHolder> {

    public SendPostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostcardListBean item) {
        // Taps on the destination and receiver areas go to the adapter's child click listener,
        // which tells them apart by view id.
        helper.setText(R.id.tv_postid,item.getPostId())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getReceiverDate()))
                .setText(R.id.tv_destination,item.getReceiverProvinceName()+"("+item.getReceiverChineseShort()+")")
                .setText(R.id.tv_take_people,item.getReceiverName())
                .addOnClickListener(R.id.rl_destination)
                .addOnClickListener(R.id.rl_take_people);

    }
}

/*
 * Shows recent postcard activity. Each row shows the post id, a formatted time, a status badge
 * picked from the bean's state, the departure and destination provinces with their short names,
 * the sender, the receiver and the distance. Four areas of the row report clicks to the adapter's
 * child-click listener.
 */
package com.elteza.penpals.fragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.utils.TimeUtil;

/**
 * @desc ：最近动态
 */
public class RecentNewsAdapter extends BaseQuickAdapter<PostcardHomeBean.PostcardDynamicBean, BaseViewHolder> {

	public RecentNewsAdapter(int layoutResId) {
		super(layoutResId);
	}


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostcardHomeBean.PostcardDynamicBean bean) {
        // The defaults are the same as case 0. Any state other than 0, 1 or 2 is therefore shown
        // as "待发片" ("awaiting dispatch") in the ff6a6a style.
        int startTextColor = mContext.getResources().getColor(R.color.color_ff6a6a);
        String startText = "待发片";
        int startBg = R.drawable.shapee_ff6a6a_radius8;
        // The state picks the text, the colour and the background together. Case 1 is "寄送中" ("in
        // transit") and case 2 is "已收片" ("received").
        switch (bean.getState()) {
            case 0:
                startTextColor = mContext.getResources().getColor(R.color.color_ff6a6a);
                startText = "待发片";
                startBg = R.drawable.shapee_ff6a6a_radius8;
                break;
            case 1:
                startTextColor = mContext.getResources().getColor(R.color.color_bcb665);
                startText = "寄送中";
                startBg = R.drawable.shapee_bcb665_radius8;
                break;
            case 2:
                startTextColor = mContext.getResources().getColor(R.color.color_999999);
                startText = "已收片";
                startBg = R.drawable.shapee_999999_radius8;
                break;
        }
        // Each place reads as "province(short)", for example "Guangdong(粤)". A null part appears
        // as the text "null".
        baseViewHolder.setText(R.id.tv_postid, bean.getPostId())
                .setText(R.id.tv_time, TimeUtil.getTimeString(bean.getDateTime()))
                .setTextColor(R.id.tv_start, startTextColor)
                .setBackgroundRes(R.id.tv_start, startBg)
                .setText(R.id.tv_start, startText)
                .setText(R.id.tv_place_departure, bean.getProvinceName() + "(" + bean.getChineseShort() + ")")
                .setText(R.id.tv_destination, bean.getReceiverProvinceName() +
                        "(" + bean.getReceiverChineseShort() + ")")
                .setText(R.id.tv_send_people, bean.getSenderName())
                .setText(R.id.tv_take_people, bean.getReceiverName())
                .addOnClickListener(R.id.rl_place_departure)
                .addOnClickListener(R.id.rl_destination)
                .addOnClickListener(R.id.rl_send_people)
                .addOnClickListener(R.id.rl_take_people);

        TextView tv_distance = baseViewHolder.getView(R.id.tv_distance);
        // The distance is divided by 1000L and labelled "公里" (kilometres). If getDistance is an
        // integral type, the remainder is dropped, so 2599 shows as "2公里".
        tv_distance.setText(String.valueOf(bean.getDistance() / 1000L) + "公里");
    }
}

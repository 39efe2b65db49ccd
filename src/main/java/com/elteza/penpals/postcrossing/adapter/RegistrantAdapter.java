/*
 * Shows postcards listed for registration: post id, time, sender with the sender's province, and a
 * status badge chosen from the state code. The register button is visible only for state 1, and
 * its taps go to the adapter's child click listener.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.utils.TimeUtil;

/**
 * 申请登记的人
 */
public class RegistrantAdapter extends BaseQuickAdapter<UserPostCardListBean, BaseViewHolder> {
    public RegistrantAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPostCardListBean item) {

        String startText;
        int startBackground;
        // This initial colour survives only in the default branch, since cases 0, 1 and 2 each set
        // their own colour.
        int startColor = mContext.getResources().getColor(R.color.color_ff6a6a);

        //1：寄送中  2：已收片  0：待发片
        switch (item.getState()){
            // Unlike PostcardsMotionAdapter, there is no overdue check here, so state 0 always
            // reads 待发片 however old the card is.
            case 0:
                startColor = mContext.getResources().getColor(R.color.color_ff6a6a);
                startBackground = R.drawable.shapee_ff6a6a_radius8;
                startText = "待发片";
                break;
            case 1:
                startBackground = R.drawable.shapee_bcb665_radius8;
                startColor = mContext.getResources().getColor(R.color.color_bcb665);
                startText = "寄送中";
                break;
            case 2:
                startBackground = R.drawable.shapee_999999_radius8;
                startColor = mContext.getResources().getColor(R.color.color_999999);
                startText = "已收片";
                break;
            // Unknown states fall back to the pending label and the outline background.
            default:
                startBackground = R.drawable.shapee_ff6a6a_radius8;
                startText = "待发片";
                break;
        }

        // For example, sender name A from province P with short form X gives 来自:A P(X).
        helper.setText(R.id.tv_postid,item.getPostId())
                .setText(R.id.tv_time,TimeUtil.getTimeString(item.getDateTime()))
                .setText(R.id.tv_address,"来自:"+item.getSenderName()+" "+item.getSenderProvinceName()+"("+item.getSenderProvinceShort()+")")
                .addOnClickListener(R.id.tv_register)
                .setTextColor(R.id.tv_start,startColor)
                .setBackgroundRes(R.id.tv_start,startBackground)
                .setText(R.id.tv_start,startText)
                .setVisible(R.id.tv_register,item.getState() == 1);
    }
}

/*
 * Shows the progress of a postcard: post id, time, destination province, receiver, whole days
 * since dateTime, and a status badge whose text, colour and background come from the state code.
 * Pending cards (state 0) older than seven days switch to an overdue badge. Only pending rows show
 * the cancel and detail views, and cancel taps go to the adapter's child click listener.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserPostCardListBean;
import com.elteza.penpals.utils.TimeUtil;

//明信片动向
public class PostcardsMotionAdapter extends BaseQuickAdapter<UserPostCardListBean, BaseViewHolder> {
    public PostcardsMotionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPostCardListBean item) {

        // Elapsed milliseconds since the card's dateTime. Dividing by the milliseconds in a day
        // floors to whole days, so 7.9 days becomes 7, which still counts as pending rather than
        // overdue.
        long timeClock = System.currentTimeMillis() - item.getDateTime();

        //几天前
        long timeClockDays = timeClock / 86400000L;
        String startText;
        int startBackground;
        // This initial colour survives only in the default branch, because every named case
        // overwrites it.
        int startColor = mContext.getResources().getColor(R.color.color_ff6a6a);

        //1：寄送中  2：已收片  0：待发片
        switch (item.getState()){
            // Overdue needs more than 7 whole days. At 8 days the badge shows 超时了 with white text
            // on a filled background; at 7 days it still shows 待发片.
            case 0:
                //超过7天
                if (timeClockDays>7){
                    startColor = mContext.getResources().getColor(R.color.color_ffffff);
                    startBackground = R.drawable.shape_ff6a6a_radius8_bg;
                    startText = "超时了";
                }else {
                    startColor = mContext.getResources().getColor(R.color.color_ff6a6a);
                    startBackground = R.drawable.shapee_ff6a6a_radius8;
                    startText = "待发片";
                }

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
                // Any other state falls back to the pending text with the outline background and
                // the initial colour.
                default:
                    startBackground = R.drawable.shapee_ff6a6a_radius8;
                    startText = "待发片";
                    break;
        }





        helper.setText(R.id.tv_postid, item.getPostId())
                .setText(R.id.tv_time, TimeUtil.getTimeString(item.getDateTime()))
                .setTextColor(R.id.tv_start,startColor)
                .setBackgroundRes(R.id.tv_start,startBackground)
                .setText(R.id.tv_start,startText)
                .setText(R.id.tv_destination,item.getReceiverProvinceName()+"("+item.getChineseShort()+")")
                .setText(R.id.tv_take_people,item.getReceiverName())
                .setText(R.id.tv_days,"漂流了"+timeClockDays+"天")
                .setText(R.id.tv_image,item.getState()==0?"明信片图片未上传":"明信片已上传")
                .setVisible(R.id.tv_cancel,item.getState()==0)
                .setVisible(R.id.tv_detail,item.getState()==0)
                .addOnClickListener(R.id.tv_cancel);

        TextView tvImage = helper.getView(R.id.tv_image);

        // The image label's selected state matches state 0, the same case that shows the
        // not-uploaded text.
        tvImage.setSelected(item.getState()==0);
    }
}

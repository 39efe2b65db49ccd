/*
 * Binds each LetterListBean to a letter row whose status icon, time text and hidden parts follow
 * the letter's state and letterType. The adapter has no fields; every value comes from the bound
 * item.
 */
package com.elteza.penpals.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import java.text.SimpleDateFormat;

/**
 * 互信
 */
public class MutualTrustAdapter extends BaseQuickAdapter<LetterListBean, BaseViewHolder> {


    public MutualTrustAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterListBean item) {
        // Recycled rows are reset first: GONE then INVISIBLE leaves the icon hidden but still
        // taking space, with state_4 as the default icon.
        helper.setGone(R.id.iv_stay, true);
        helper.setVisible(R.id.iv_stay, false);
        int resource = R.mipmap.message_biyou_details_state_4;
        // State 1 with letterType 1 makes the icon GONE, and state 1 with any other letterType
        // shows state_2. State 2 with letterType 1 and isRead not 1 shows state_3. Every other
        // case keeps the hidden default.
        if (item.getState() == 1) {
            if (item.getLetterType() == 1) {
                helper.setGone(R.id.iv_stay, false);

            } else {
                helper.setVisible(R.id.iv_stay, true);
                //准备出发
                resource = R.mipmap.message_biyou_details_state_2;
            }
        } else if (item.getState() == 2) {
            if (item.getLetterType() == 1) {
                if (item.getIsRead() != 1) {
                    //待回复
                    helper.setVisible(R.id.iv_stay, true);
                    resource = R.mipmap.message_biyou_details_state_3;
                }
            }

        }

        // State 2 formats the actual arrival time as month/day hour:minute; 0 gives "01/01 00:00"
        // in a UTC zone, and the string must be numeric for Long.valueOf. Other states get
        // TimeUtil.getArrivalTime plus a fixed suffix.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        String time;
        if (item.getState() == 2) {
            time = format.format(Long.valueOf(item.getActualArriveTime()));
        } else {
            time = TimeUtil.getArrivalTime(item.getActualArriveTime()) + "后送达…";
        }

        GlideUtils.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());

        // setGone(true) means VISIBLE here. So state 1 with letterType 1 shows the stamp hint and
        // both content images, makes the stamp and the content text INVISIBLE, and selects the
        // name view. Any other combination reverses each of these.
        helper.setText(R.id.tv_name, item.getPenName())
                .setText(R.id.tv_content, item.getMessage())
                .setText(R.id.tv_time, time)
                .setGone(R.id.iv_accessory, item.getType() != 0)
                .setImageResource(R.id.iv_stay, resource)
                .setGone(R.id.iv_stamp_hint, item.getState() == 1 && item.getLetterType() == 1)
                .setGone(R.id.iv_content_1, item.getState() == 1 && item.getLetterType() == 1)
                .setGone(R.id.iv_content_2, item.getState() == 1 && item.getLetterType() == 1)
                .setVisible(R.id.iv_stamp, item.getState() == 1 && item.getLetterType() == 1 ? false : true)
                .setVisible(R.id.tv_content, item.getState() == 1 && item.getLetterType() == 1 ? false : true);

        helper.getView(R.id.tv_name).setSelected(item.getState() == 1 && item.getLetterType() == 1);
    }
}

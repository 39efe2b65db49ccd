/*
 * Binds a mixed list of LetterMessageEntity rows, where BaseMultiItemQuickAdapter picks each row's
 * layout from getItemType. Letter rows take their status icon, time text and hidden parts from the
 * letter's state and letterType, and from whether the current user's id matches the letter's user
 * id. Newsletter rows show content, time and an unread marker, and use subType to choose between a
 * name with start alignment or no name with centered content.
 */
package com.elteza.penpals.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.discovery.entity.LetterMessageEntity;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

import java.util.List;

/**
 * 邮递中
 */
public class LetterMessageAdapter extends BaseMultiItemQuickAdapter<LetterMessageEntity, BaseViewHolder> {

    /**
     * Registers one layout per item type constant. convert below branches on the same constants,
     * so a new type needs both a layout here and a branch there.
     */
    public LetterMessageAdapter(List<LetterMessageEntity> data) {
        super(data);
        addItemType(LetterMessageEntity.MESSAGE_LETTER, R.layout.item_letter_box);
        addItemType(LetterMessageEntity.MESSAGE_NEWS_LETTER, R.layout.item_letter_news_letter);
    }

    @Override
    protected void convert(BaseViewHolder helper, LetterMessageEntity item) {

        LetterListBean data = item.getItem();
        int itemType = item.getItemType();
        // Recycled rows are reset first: setGone(true) followed by setVisible(false) leaves the
        // icon INVISIBLE, with state_4 as the default. State 1 with letterType 1 makes the icon
        // GONE, and state 1 with any other letterType shows state_2. State 2 with letterType 1 and
        // isRead not 1 shows state_3. Every other case stays invisible.
        if (itemType == LetterMessageEntity.MESSAGE_LETTER) {
            helper.setGone(R.id.iv_stay, true);
            helper.setVisible(R.id.iv_stay, false);
            int resource = R.mipmap.message_biyou_details_state_4;
            if (data.getState() == 1) {
                if (data.getLetterType() == 1) {
                    helper.setGone(R.id.iv_stay, false);

                } else {
                    helper.setVisible(R.id.iv_stay, true);
                    //准备出发
                    resource = R.mipmap.message_biyou_details_state_2;
                }
            } else if (data.getState() == 2) {
                if (data.getLetterType() == 1) {
                    if (data.getIsRead() != 1) {
                        //待回复
                        helper.setVisible(R.id.iv_stay, true);
                        resource = R.mipmap.message_biyou_details_state_3;
                    }
                }

            }

            // time stays empty when no user is logged in. For state 1, getUserId must be non-null;
            // when it equals the current user's id the after_received text is appended, otherwise
            // after_delivery. Other states show a relative time, which needs a numeric string.
            String time = "";
            UserBean user = MyApplication.getCurrentUser();
            if (user != null) {
                if (data.getState() == 1) {
                    //判断是发信人还是收信人
                    if (data.getUserId().equals(user.getId())) {
                        time = TimeUtil.getArrivalTime(data.getActualArriveTime()) + " " + mContext.getString(R.string.after_received);
                    }else {
                        time = TimeUtil.getArrivalTime(data.getActualArriveTime()) + " " + mContext.getString(R.string.after_delivery);
                    }
                } else {
                    time = TimeUtil.getTimeString(Long.valueOf(data.getActualArriveTime()));
                }
            }

            GlideUtils.load(mContext, data.getImage(), (ImageView) helper.getView(R.id.iv_stamp), PlaceholderUtil.getPlaceholder());

            // In BaseViewHolder, setGone(true) means VISIBLE. So state 1 with letterType 1 shows
            // the stamp hint and both content images, while the stamp and the content text become
            // INVISIBLE. Every other case reverses this.
            helper.setText(R.id.tv_name, data.getPenName())
                    .setText(R.id.tv_content, data.getMessage())
                    .setText(R.id.tv_time, time)
                    .setGone(R.id.iv_accessory, data.getType() != 0)
                    .setImageResource(R.id.iv_stay, resource)
                    .setGone(R.id.iv_stamp_hint, data.getState() == 1 && data.getLetterType() == 1)
                    .setGone(R.id.iv_content_1, data.getState() == 1 && data.getLetterType() == 1)
                    .setGone(R.id.iv_content_2, data.getState() == 1 && data.getLetterType() == 1)
                    .setVisible(R.id.iv_stamp, data.getState() == 1 && data.getLetterType() == 1 ? false : true)
                    .setVisible(R.id.tv_content, data.getState() == 1 && data.getLetterType() == 1 ? false : true);

            // The name view is selected only in that same case. Every other bind clears the flag,
            // which matters on recycled rows.
            helper.getView(R.id.tv_name).setSelected(data.getState() == 1 && data.getLetterType() == 1);
        } else {
            // For a newsletter, the unread marker is VISIBLE only when isRead is 0 and letterType
            // is 1, and INVISIBLE otherwise. Both subType branches set the name and the alignment,
            // so a recycled row keeps neither. setTextAlignment needs API level 17.
            TextView tv = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);
            helper.setText(R.id.tv_content, data.getMessage())
                    .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(data.getActualArriveTime())));
            TextView tvUnread = helper.getView(R.id.tv_unread);
            if (data.getIsRead() == 0 && data.getLetterType() == 1) {
                tvUnread.setVisibility(View.VISIBLE);
            } else {
                tvUnread.setVisibility(View.INVISIBLE);
            }
            if (data.getSubType() == 1) {
                tv.setText("");
                tvContent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else {
                tv.setText(data.getPenName());
                tvContent.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }

        }

    }
}

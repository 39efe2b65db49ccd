/*
 * Binds conversation rows: name, unread badge, time, a 150-style avatar, a content line and a
 * read-status icon. Chat-type sessions show their location in the content line instead of the
 * message, and they report avatar taps through the adapter's child-click listener. Sessions with
 * unread messages hide the status icon.
 */
package com.elteza.penpals.chats.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.SessionBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.enums.SessionEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;

/**
 * 消息页Adapter
 */
public class SessionAdapter extends BaseQuickAdapter<SessionBean, BaseViewHolder> {

    public SessionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionBean item) {
        // The badge uses setVisible, so a zero count makes it invisible while it still keeps its
        // space in the layout.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, String.valueOf(item.getUnread()))
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getUpdateTime())))
                .setVisible(R.id.tv_count, item.getUnread() > 0);
        // Only Chat sessions register the avatar as a child-click target. getType is unboxed here,
        // so a null type throws.
        if (item.getType().intValue() == SessionEnum.Chat.getType()) {
            helper.addOnClickListener(R.id.iv_avatar);
        }
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item.getAvatar(), OssStyleEnum.AVATAR_150), (ImageView) helper.getView(R.id.iv_avatar), PlaceholderUtil.getPlaceholder());
        TextView tvContent = helper.getView(R.id.tv_content);
        if (item.getType().intValue() == SessionEnum.Chat.getType()) {
            tvContent.setText(item.getLocation());
        } else {
            tvContent.setText(item.getContent());
        }
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // Unread messages take priority and hide the status icon. Otherwise status 0 hides it, 1
        // to 3 each pick an icon, and any other value leaves the view visible with whatever image
        // the recycled row last held.
        if (item.getUnread() > 0) {
            ivStatus.setVisibility(View.INVISIBLE);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            switch (item.getStatus()) {
                case 0:
                    ivStatus.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    ivStatus.setImageResource(R.mipmap.message_biyou_state_5);
                    break;
                case 2:
                    ivStatus.setImageResource(R.mipmap.message_biyou_state_2);
                    break;
                case 3:
                    ivStatus.setImageResource(R.mipmap.message_biyou_state_1);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Binds slow-chat rows with name, last message, unread badge and time. The avatar is either a
 * bundled icon resource or an image loaded from the image host.
 */
package com.elteza.penpals.chats.adpater;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.SlowchatBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.network.UrlConfig;

/**
 * 慢聊Adapter
 */
public class SlowchatAdapter extends BaseQuickAdapter<SlowchatBean, BaseViewHolder> {
    public SlowchatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlowchatBean item) {
        // The badge is invisible rather than gone when the unread count is zero.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getMsgContent())
                .setVisible(R.id.tv_count, item.getUnreadCount()>0)
                .setText(R.id.tv_count, String.valueOf(item.getUnreadCount()))
                .setText(R.id.tv_time, TimeUtil.getTimeString(Long.valueOf(item.getDate())));
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // Static icons are set directly from resources and skip image loading.
        if (item.isStaticIcon()) {
            ivAvatar.setImageResource(item.getIcon());
        } else {
            // This branch runs only when isStaticIcon is false, so the placeholder always resolves
            // to the shared PlaceholderUtil value.
            int placeholder = item.isStaticIcon() ? item.getIcon() : PlaceholderUtil.getPlaceholder();
            // The avatar path is appended to the image-host base after it is mapped through
            // UrlConfig.onServer.
            GlideUtils.load(mContext, UrlConfig.onServer("https://images.app.example/") + item.getAvatar(), ivAvatar, placeholder);
        }
    }
}

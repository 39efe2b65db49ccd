/*
 * Binds one friend row: the pen name, a selected state on the name taken from the bean's select
 * flag, and an avatar loaded through Glide with the shared placeholder.
 */
package com.elteza.penpals.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PenfriendListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;

/**
 * 类名：FriendAdapter
 * 类的用途：好友列表
 */

public class FriendAdapter extends BaseQuickAdapter<PenfriendListBean.ListBean, BaseViewHolder> {

    public FriendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PenfriendListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getPenName());
        TextView view = helper.getView(R.id.tv_name);
        // select is read at bind time, so changing it shows only after the row is rebound.
        view.setSelected(item.select);

        ImageView avatar = helper.getView(R.id.iv_avatar);
        // The avatar URL is the image prefix from UrlConfig joined directly to the bean's avatar
        // path.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.app.example/") + item.getAvatar(), avatar, PlaceholderUtil.getPlaceholder());
    }

}

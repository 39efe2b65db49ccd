/*
 * Binds each user to a selectable row: the name, a friend tag, and a stay indicator whose selected
 * state mirrors isStay.
 */
package com.elteza.penpals.discovery.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.user.UserListBean;

public class SelectPersonAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {
    public SelectPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_friend, "0".equals(item.getType()) ? true : false);
        TextView tvStay = helper.getView(R.id.tv_stay);
        tvStay.setSelected(item.isStay());
    }
}

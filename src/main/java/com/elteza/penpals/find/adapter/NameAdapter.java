/*
 * Binds one liker's name, showing "匿名" when the name is empty. The comma is shown unless isGone()
 * is true, and OtherFriendCircleAdapter sets that flag on the first name only.
 */
package com.elteza.penpals.find.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.FriendCircleBean;

/**
 * 姓名适配器
 */
public class NameAdapter extends BaseQuickAdapter<FriendCircleBean.PraiseListBean, BaseViewHolder> {
    public NameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendCircleBean.PraiseListBean item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "匿名" : item.getName())
                .setGone(R.id.tv_comma, !item.isGone());
    }
}

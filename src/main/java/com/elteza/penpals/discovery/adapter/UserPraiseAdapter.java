/*
 * Binds each praise entry to a name text and a trailing comma whose visibility comes from isGone.
 */
package com.elteza.penpals.discovery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.DetailPraiseBean;

public class UserPraiseAdapter extends BaseQuickAdapter<DetailPraiseBean, BaseViewHolder> {
    public UserPraiseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The comma is visible when isGone is false and gone when it is true, because setGone's flag
     * means visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, DetailPraiseBean item) {
        // 无笔名时显示为匿名
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getPenName()) ? "匿名" : item.getPenName())
                .setGone(R.id.tv_comma, !item.isGone());
    }
}

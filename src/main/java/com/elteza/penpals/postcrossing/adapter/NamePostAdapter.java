/*
 * Shows one liker's name per PraiseBean, falling back to the fixed label 匿名 when the name is null
 * or empty.
 */
package com.elteza.penpals.postcrossing.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PraiseBean;

public class NamePostAdapter extends BaseQuickAdapter<PraiseBean, BaseViewHolder> {
    public NamePostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseBean item) {
        // The comma view is hidden when isGone() is true and shown otherwise, so the bean's own
        // flag decides it, not the row position.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getUserName())?"匿名":item.getUserName())
                .setGone(R.id.tv_comma,!item.isGone());


    }


}

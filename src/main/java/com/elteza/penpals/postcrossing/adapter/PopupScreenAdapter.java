/*
 * Shows one PostcardCountInfoBean per row: the province name with its short name in parentheses,
 * and the postcard amount as text.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostcardCountInfoBean;

public class PopupScreenAdapter extends BaseQuickAdapter<PostcardCountInfoBean, BaseViewHolder> {
    public PopupScreenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostcardCountInfoBean item) {
        // Appending an empty string turns the amount into text before it reaches setText.
        helper.setText(R.id.tv_name,item.getProvinceName()+"("+item.getProvinceSortName()+")")
                .setText(R.id.tv_amount,item.getAmount()+"");

    }


}

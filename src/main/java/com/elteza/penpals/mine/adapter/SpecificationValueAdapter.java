/*
 * Binds each specification value as a text chip whose selected state follows the value's select
 * flag, so a selector can highlight the chosen one.
 */
package com.elteza.penpals.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.GoodsDetailsBean;

/**
 * SpecificationAdapter flips the select flags of these values and calls notifyDataSetChanged,
 * which rebinds the chips here.
 */
public class SpecificationValueAdapter extends BaseQuickAdapter<GoodsDetailsBean.SpecsListBean.ValuesBean, BaseViewHolder> {

    public SpecificationValueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.SpecsListBean.ValuesBean item) {

        helper.setText(R.id.tv_value, item.getName());

        ((TextView) helper.getView(R.id.tv_value)).setSelected(item.isSelect());

    }
}

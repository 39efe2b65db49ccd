/*
 * Binds the items of an order being confirmed to rows showing the first image, name, spec text,
 * price to two decimals and quantity.
 */
package com.elteza.penpals.mine.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.StringUtil;

import java.util.Arrays;
import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<ConfirmOrderBean.BuyListBean, BaseViewHolder> {
    public CommodityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.BuyListBean item) {
        // Images is a comma-separated list and only the first is shown. An empty or null string
        // yields one empty element, which shows the placeholder.
        List<String> asList = Arrays.asList((item.getImages() == null ? "" : item.getImages()).split(","));
        GlideUtils.load(mContext, asList.get(0), helper.getView(R.id.iv_images),PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_commodity_name, item.getName())
                .setText(R.id.tv_guige, StringUtil.atToString(item.getSkuName()))
                .setText(R.id.tv_price, String.format("%.2f", item.getPrice()))
                .setText(R.id.tv_amount, "X " + item.getAmount());
    }
}

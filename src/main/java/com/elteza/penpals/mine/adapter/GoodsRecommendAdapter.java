/*
 * Binds recommended goods cells: the first image of a comma-separated list is loaded with the
 * placeholder, and the name and a two-decimal price are shown.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.ShopHomeBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import java.util.Arrays;
import java.util.List;

public class GoodsRecommendAdapter extends BaseQuickAdapter<ShopHomeBean.RecommendCommodityListBean, BaseViewHolder> {

    public GoodsRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.RecommendCommodityListBean item) {
        // A null images string becomes "", which splits to [""], so get(0) never fails;
        // "a.jpg,b.jpg" loads only "a.jpg".
        List<String> images = Arrays.asList((item.getImages() == null ? "" : item.getImages()).split(","));
        GlideUtils.load(mContext, images.get(0), helper.getView(R.id.iv_title), PlaceholderUtil.getPlaceholder());
        // showPrice must parse as a number; "12.5" shows as "12.50". String.format uses the
        // default locale, which decides the decimal separator.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price, String.format("%.2f", Double.valueOf(item.getShowPrice())));
    }

}

/*
 * Shows product entries. Each row loads the first of the product's images into iv_title, shows the
 * name, and shows the price formatted to two decimals.
 */
package com.elteza.penpals.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.ShopMallBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import java.util.Arrays;
import java.util.List;

/**
 * @desc ：最新商品
 */
public class NewestGoodsAdapter extends BaseQuickAdapter<ShopMallBean, BaseViewHolder> {
    public NewestGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopMallBean shopMallBean) {
        // images holds several comma-separated entries, and only the first is shown. A null images
        // shows the placeholder.
        List<String> bannerList = Arrays.asList((shopMallBean.getImages() == null ? "" : shopMallBean.getImages()).split(","));
        // get(0) never goes out of range, because split always returns at least one element, even
        // for "". For "a.jpg,b.jpg" it loads a.jpg.
        GlideUtils.load(mContext, bannerList.get(0), (ImageView) baseViewHolder.getView(R.id.iv_title),
                PlaceholderUtil.getPlaceholder());
        // The price is passed through Double.valueOf and formatted with "%.2f" in the default
        // locale. For example, 12.5 becomes "12.50", and the decimal separator follows the
        // device's locale.
        baseViewHolder.setText(R.id.tv_title, shopMallBean.getName())
                .setText(R.id.tv_price, String.format("%.2f", Double.valueOf(shopMallBean
                        .getShowPrice())));
    }
}

/*
 * Binds each shopping-cart entry into a row showing its first image, name, price, quantity and
 * specification text. The row's select, minus and add buttons are registered as child clicks, so
 * the owning screen handles them through the adapter's child-click listener.
 */
package com.elteza.penpals.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.CartListBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShoppingTrolleyAdapter extends BaseQuickAdapter<CartListBean, BaseViewHolder> {


    public ShoppingTrolleyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartListBean item) {

        // An empty or missing images string leaves the list empty. In that case an empty string,
        // not null, is passed to the loader.
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getImages())){
            images = Arrays.asList(item.getImages().split(","));
        }

        GlideUtils.load(mContext, images.isEmpty() ? "" : images.get(0), helper.getView(R.id.iv_title), PlaceholderUtil.getPlaceholder());

        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_prices, String.format("%.2f", item.getPrice()))
                .setText(R.id.tv_amount, item.getAmount() + "")
                .setText(R.id.tv_specification, StringUtil.atToString(item.getSkuName()))
                .setImageResource(R.id.iv_minus,item.getAmount() == 1 ? R.mipmap.mine_shop_common_icon_jian : R.mipmap.mine_shop_common_icon_jian_sel)
                .addOnClickListener(R.id.iv_select)
                .addOnClickListener(R.id.iv_minus)
                .addOnClickListener(R.id.iv_add);

        ((ImageView)helper.getView(R.id.iv_select)).setSelected(item.isSelect());

    }

}

/*
 * Binds each shop product into a row with its first image, name, price and labels. Images and
 * labels come as comma-separated strings, which are split into lists. The labels are joined back
 * for display through listToString.
 */
package com.elteza.penpals.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.ShopMallBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ShopMallBean, BaseViewHolder> {


    public ProductListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMallBean item) {

        // The lists start empty, so a missing or empty images or labels string yields no image and
        // an empty label text instead of a split on null.
        List<String> images = new ArrayList<>();
        List<String> labels = new ArrayList<>();

        if (!TextUtils.isEmpty(item.getImages())){
            images = Arrays.asList(item.getImages().split(","));
        }
        if (!TextUtils.isEmpty(item.getLabels())){
            labels = Arrays.asList(item.getLabels().split(","));
        }

        // With no images, null is passed to the loader, so the placeholder is shown.
        GlideUtils.load(mContext, images.isEmpty() ? null : images.get(0), helper.getView(R.id.iv_title), PlaceholderUtil.getPlaceholder());

        // The price is formatted to two decimals, for example 12.5 becomes "12.50".
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_prices, String.format("%.2f", item.getShowPrice()))
                .setText(R.id.tv_labels, listToString(labels));
    }

    /**
     * Joins the entries with two spaces between them, for example ["new", "hot"] becomes "new
     * hot", and an empty list gives "". It returns null only for a null list, which this class
     * never passes in.
     */
    private String listToString(List<String> list){
        if (list == null){
            return null;
        }
        StringBuilder result = new StringBuilder();
        // The flag stays false until the first entry is appended, so the separator goes before
        // every entry except the first.
        boolean first = false;
        //join
        for (String str : list) {
            if (first) {
                result.append("  ");
            } else {
                first = true;
            }
            result.append(str);
        }
        return result.toString();

    }



}

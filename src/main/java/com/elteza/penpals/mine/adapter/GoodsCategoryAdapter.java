/*
 * Binds shop category cells: the rl_photo container gets a fixed width and wrapped height,
 * GlideUtils loads the category image with the shared placeholder, and the category name is shown
 * under it.
 */
package com.elteza.penpals.mine.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.ShopHomeBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

public class GoodsCategoryAdapter extends BaseQuickAdapter<ShopHomeBean.TypeListBean, BaseViewHolder> {

    public GoodsCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.TypeListBean item) {
        // A quarter of the screen width with integer division, so a 1080-pixel screen gives 270
        // pixels per cell and any remainder is dropped.
        int px = MyApplication.screenWidth / 4;
        ViewGroup.LayoutParams paras = new ViewGroup.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.getView(R.id.rl_photo).setLayoutParams(paras);
        GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_title), PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_title, item.getName());
    }

}

/*
 * Shows each image path as a square tile in a three-column grid, loading it from the image server
 * prefix.
 */
package com.elteza.penpals.discovery.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.penpals.network.UrlConfig;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Tile side is the screen width minus 100dp of margins, split in three. For example,
        // 1080px at 3x density leaves 1080 - 300 = 780, so each tile is 260px.
        int itemWidth = (MyApplication.screenWidth - CommonUtil.dp2px(mContext,100)) / 3;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemWidth);
        View layout= helper.getView(R.id.rl_photo);
        layout.setLayoutParams(layoutParams);
        // The item is a relative path appended to the prefix returned by UrlConfig.onServer.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/")+item,  (ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        // The selection marker is always hidden in this grid.
        helper.setGone(R.id.iv_select,false);
    }
}

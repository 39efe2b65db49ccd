/*
 * Shows picked images as square tiles in a four-column grid, each with a remove button whose taps
 * go to the adapter's child-click listener.
 */
package com.elteza.penpals.discovery.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class SelectPicAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {


    public SelectPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // Tile side is the screen width minus 50dp, split in four. At 1080px and 3x density that
        // is (1080 - 150) / 4 = 232px, because integer division drops the half.
        int itemWidth = (MyApplication.screenWidth - CommonUtil.dp2px(mContext,50)) / 4;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemWidth);
        View layout= helper.getView(R.id.rl_photo);
        layout.setLayoutParams(layoutParams);
        // Loads the picker's local image path directly, without a server prefix.
        GlideUtils.load(mContext, item.getImagePath()  ,  (ImageView) helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
        helper.addOnClickListener(R.id.iv_remove);
    }
}

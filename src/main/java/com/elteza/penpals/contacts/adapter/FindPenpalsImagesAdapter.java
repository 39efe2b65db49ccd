/*
 * Binds image path strings into square cells sized so that three fit in one row. Each image is
 * loaded from the base URL returned by UrlConfig.onServer, with the path appended.
 */
package com.elteza.penpals.contacts.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.penpals.network.UrlConfig;

public class FindPenpalsImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FindPenpalsImagesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Three square images per row
        int width = (MyApplication.screenWidth - CommonUtil.dp2px(mContext, 84.0F))/3;
        // Using the same value for width and height makes each cell square; the params are set on
        // the cell's container view.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, width);
        helper.getView(R.id.layout_image_r6).setLayoutParams(layoutParams);

        // The item is joined to the base with no separator added, so items are relative paths that
        // follow the base directly.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + item, (ImageView) helper.getView(R.id.iv_image), PlaceholderUtil.getPlaceholder());
    }
}

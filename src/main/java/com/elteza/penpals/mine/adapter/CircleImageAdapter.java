/*
 * Shows a grid of images whose items are stored paths. Each one is loaded from the server base
 * returned by UrlConfig.onServer, and the selection mark is always hidden.
 */
package com.elteza.penpals.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.network.UrlConfig;

public class CircleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CircleImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        String url = UrlConfig.onServer("https://photo-store.example/") + item;

        ImageView ivContent = baseViewHolder.getView(R.id.iv_photo);
        GlideUtils.load(mContext, url, ivContent, PlaceholderUtil.getPlaceholder());

        // setGone with false removes the mark from the layout in every row, so this list never
        // shows a selection.
        baseViewHolder.setGone(R.id.iv_select, false);
    }
}

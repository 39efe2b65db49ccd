/*
 * Grid adapter for picked images that adds one extra "add" cell after the picked items until their
 * count reaches lenth. getItemCount and getItem supply that cell, and convert recognizes it by
 * position, showing the add icon and hiding the remove button.
 */
package com.elteza.penpals.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class SelectGridImageAdapter extends BaseQuickAdapter<LocalMedia, com.chad.library.adapter.base.BaseViewHolder> {

    private int lenth;//最大张数

    public SelectGridImageAdapter(int layoutResId, int lenth) {
        super(layoutResId);
        this.lenth = lenth;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
        // Four square columns after 41dp of spacing: on a 1080px-wide screen where 41dp is 123px,
        // (1080 - 123) / 4 = 239px with integer division.
        int cellSize = (MyApplication.screenWidth - CommonUtil.dp2px(mContext, 41f)) / 4;

        ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(cellSize, cellSize);
        holder.getView(R.id.rl_photo).setLayoutParams(relativeParams);
        // Positions below the data size hold picked media; the position just past them is the add
        // cell.
        if (holder.getBindingAdapterPosition() < mData.size()) {
            GlideUtils.load(mContext, localMedia.getAvailablePath(), (ImageView) holder.getView(R.id.iv_photo),
                    PlaceholderUtil.getPlaceholder());
            holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        } else {
            holder.setImageResource(R.id.iv_photo, R.mipmap.icon_image_add);
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
        }
        // Registered on every cell, although the add cell's remove icon is hidden.
        holder.addOnClickListener(R.id.iv_remove);
    }

    @Override
    public int getItemCount() {
        // With lenth 9 and 3 images picked there are 4 cells, the add cell being at index 3; once
        // 9 are picked the add cell disappears.
        return mData.size() == lenth ? mData.size() : mData.size() + 1;
    }

    @Override
    public LocalMedia getItem(int position) {
        // The add cell's index equals the data size; a blank LocalMedia is returned so convert
        // always receives a non-null item.
        if (position == mData.size()) {
            return new LocalMedia();
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, including the add cell past the data, takes its type from
        // getDefItemViewType.
        return getDefItemViewType(position);
    }
}

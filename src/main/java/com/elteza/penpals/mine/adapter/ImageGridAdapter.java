/*
 * Shows picked images in a four-column grid of square cells, followed by one extra "add" cell
 * until the grid holds length images. getItemCount adds that slot, getItem returns a blank
 * ImageBean for it, and convert tells it apart by position. Each real cell shows a remove icon
 * whose clicks reach the hosting screen as child clicks.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

public class ImageGridAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * Maximum number of images; when the data size equals it, the add cell is dropped.
     */
    private int length=0;
    public ImageGridAdapter(int layoutResId,int length) {
        super(layoutResId);
        this.length=length;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // Cells are square. On a 1080-pixel screen where 41 dp is 123 pixels, (1080 − 123) / 4
        // gives 239 pixels per side.
        int px = (MyApplication.screenWidth - CommonUtil.dp2px(mContext, 41)) / 4;
        ViewGroup.LayoutParams paras = new ViewGroup.LayoutParams(px, px);
        helper.getView(R.id.rl_photo).setLayoutParams(paras);

        // A position at or past the data size can only be the extra slot, so it shows the add icon
        // and hides the remove button.
        if (helper.getBindingAdapterPosition() < mData.size()) {
            GlideUtils.load(mContext, item.getImagePath(), helper.getView(R.id.iv_photo), PlaceholderUtil.getPlaceholder());
            helper.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        } else {
            helper.setImageResource(R.id.iv_photo, R.mipmap.icon_image_add);
            helper.getView(R.id.iv_remove).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_remove);
    }

    @Override
    public int getItemCount() {
        int count = mData.size();
        // Only exact equality hides the add cell, so a list already longer than length still gets
        // the extra slot.
        if (count==length){
            return count;
        }else {
            // extra trailing slot for the "add image" cell
            return count + 1;
        }
    }

    @Override
    public ImageBean getItem(int position) {
        // The extra slot has no backing element, so a blank bean is returned in place of an
        // out-of-range lookup.
        if (position == mData.size()) {
            return new ImageBean();
        } else {
            return super.getItem(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position, including the add slot, gets the default item type straight from
        // getDefItemViewType.
        return super.getDefItemViewType(position);
    }

}

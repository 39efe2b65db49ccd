/*
 * Renders a list of image paths as photo slots, each with a remove button registered as a child
 * click target. An empty-string entry gets no remove button.
 */
package com.elteza.penpals.discovery.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.GlideUtils;

public class ImageSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        GlideUtils.load(mContext, item, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.icon_image_add);

        helper.addOnClickListener(R.id.iv_remove);

        // item must be non-null, because equals is called on it. In BaseViewHolder, setGone(false)
        // sets GONE and setGone(true) sets VISIBLE.
        if (item.equals("")) {
            helper.setGone(R.id.iv_remove, false);
        } else {
            helper.setGone(R.id.iv_remove, true);
        }

    }
}

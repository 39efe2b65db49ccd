/*
 * Binds each PenpalsBean to a card showing the avatar, pen name, shared-count line and intro text,
 * plus a nested three-column image grid. The intro view is hidden when its text is empty, and the
 * grid is hidden when the bean has no image string. When images exist, a new
 * FindPenpalsImagesAdapter is built for the row and given the comma-split list. Tapping an image
 * opens ImagePreviewActivity with the tapped index and the whole list.
 */
package com.elteza.penpals.contacts.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.bean.PenpalsBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import java.io.Serializable;
import java.util.Arrays;

public class FindPenpalsAdapter extends BaseQuickAdapter<PenpalsBean, BaseViewHolder> {
    public FindPenpalsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PenpalsBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.load(mContext, item.getAvatar(), ivAvatar, PlaceholderUtil.getPlaceholder());
        helper.setText(R.id.tv_name, item.getPenName())
                .setText(R.id.tv_same_count, mContext.getString(R.string.cts_same_count) + ": " + item.getSameCount())
                .setText(R.id.tv_content, item.getIntroText());

        TextView tvContent = helper.getView(R.id.tv_content);
        // Visibility is set in both branches because a recycled holder may still carry the other
        // state.
        if (TextUtils.isEmpty(item.getIntroText())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }

        RecyclerView rvImages = helper.getView(R.id.rv_images);
        if (TextUtils.isEmpty(item.getOssImages())){
            rvImages.setVisibility(View.GONE);
        }else {
            rvImages.setVisibility(View.VISIBLE);
            rvImages.setFocusableInTouchMode(false);
            // A new layout manager and inner adapter are created on every bind, so the grid never
            // shows images left over from the previous bean.
            rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            FindPenpalsImagesAdapter imagesAdapter = new FindPenpalsImagesAdapter(R.layout.item_cm_image_r6);
            rvImages.setAdapter(imagesAdapter);
            imagesAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("index", pos);
                    intent.putExtra("imageList", (Serializable) adapter.getData());
                    mContext.startActivity(intent);
                }
            });
            if (!TextUtils.isEmpty(item.getOssImages())){
                // A string such as "a.jpg,b.jpg,c.jpg" becomes three grid items, in that order.
                imagesAdapter.setNewData(Arrays.asList(item.getOssImages().split(",")));
            }
        }

    }

}

/*
 * Binds one image address to each grid cell, making every cell a square one third of the screen
 * width minus 60dp, then loads the image with the MOMENT OSS style.
 */
package com.elteza.penpals.moments.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.CommonUtil;

/**
 * 动态图片适配器
 */
public class MomentImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MomentImagesAdapter(int item_chat_msg_moment_image) {
        super(item_chat_msg_moment_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //每行三张，宽高相等
        int itemWidth = (MyApplication.screenWidth - CommonUtil.dp2px(mContext, 60f)) / 3;
        // With a screen width of 1080px and 60dp equal to 180px, itemWidth is (1080 - 180) / 3 =
        // 300, so each cell is 300 by 300 px.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(itemWidth, itemWidth);

        helper.getView(R.id.layout_image_r6).setLayoutParams(params);

        String imageUrl = OssStyleUtil.ossStyle(item, OssStyleEnum.MOMENT);

        GlideUtils.load(mContext, imageUrl, (ImageView) helper.getView(R.id.iv_image), PlaceholderUtil.getPlaceholder());
    }
}

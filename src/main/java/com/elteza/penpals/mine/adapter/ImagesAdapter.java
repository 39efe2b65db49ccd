/*
 * Shows image URLs in square cells, three across: each URL is rewritten with the MOMENT style by
 * OssStyleUtil and loaded into rl_photo, with icon_fail as the fallback image.
 */
package com.elteza.penpals.mine.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.uikit.utils.CommonUtil;

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Width and height are equal. On a 1080-pixel screen where 70 dp is 210 pixels, (1080 −
        // 210) / 3 gives 290 pixels per side.
        int px = (MyApplication.screenWidth - CommonUtil.dp2px(mContext, 70)) / 3;
        ConstraintLayout.LayoutParams paras = new ConstraintLayout.LayoutParams(px, px);
        helper.getView(R.id.rl_photo).setLayoutParams(paras);

        GlideUtils.load(mContext, OssStyleUtil.ossStyle(item, OssStyleEnum.MOMENT), helper.getView(R.id.rl_photo), R.mipmap.icon_fail);
    }

}

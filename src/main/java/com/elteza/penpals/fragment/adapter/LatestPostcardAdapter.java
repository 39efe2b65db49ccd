/*
 * Shows postcard list entries. For each row it applies the OssStyleEnum.PC style to the bean's
 * image through OssStyleUtil, loads the result into iv_title with the shared placeholder, and
 * writes the post id as the row title.
 */
package com.elteza.penpals.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.enums.OssStyleEnum;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.OssStyleUtil;
import com.elteza.penpals.utils.PlaceholderUtil;

/**
 * @desc ：最新明信片
 */
public class LatestPostcardAdapter extends BaseQuickAdapter<PostcardHomeBean.PostcardListBean, BaseViewHolder> {

    public LatestPostcardAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostcardHomeBean.PostcardListBean bean) {
        GlideUtils.load(mContext, OssStyleUtil.ossStyle(bean.getImage(), OssStyleEnum.PC), (ImageView) baseViewHolder.getView(R.id.iv_title),
                PlaceholderUtil.getPlaceholder());
        // The title shows getPostId, not a name field, so each card is labelled by its post id.
        baseViewHolder.setText(R.id.tv_title, bean.getPostId());
    }
}

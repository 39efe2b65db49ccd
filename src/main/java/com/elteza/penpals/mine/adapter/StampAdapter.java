/*
 * Binds each mall stamp into a rounded image view, falling back to icon_fail while loading or on
 * failure.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.MallHomeBean;
import com.elteza.penpals.utils.GlideUtils;

public class StampAdapter extends BaseQuickAdapter<MallHomeBean.StampsBean, BaseViewHolder> {

    public StampAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeBean.StampsBean item) {

        GlideUtils.load(mContext, item.getIcon(), (RoundedImageView) helper.getView(R.id.iv_stamp), R.mipmap.icon_fail);

    }
}

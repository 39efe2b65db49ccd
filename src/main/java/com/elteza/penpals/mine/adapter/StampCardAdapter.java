/*
 * Binds each exchange stamp into a rounded image and shows the iv_bg overlay only while the stamp
 * is selected.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.MallExchangeBean;
import com.elteza.penpals.utils.GlideUtils;

public class StampCardAdapter extends BaseQuickAdapter<MallExchangeBean.StampsBean, BaseViewHolder> {

    public StampCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallExchangeBean.StampsBean item) {

        GlideUtils.load(mContext, item.getIcon(), (RoundedImageView) helper.getView(R.id.iv_stamp), R.mipmap.icon_fail);

        // setGone makes iv_bg visible when isSelect() is true and GONE otherwise.
        helper.setGone(R.id.iv_bg, item.isSelect());


    }
}

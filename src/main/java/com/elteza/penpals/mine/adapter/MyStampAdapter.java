/*
 * Loads each stamp's icon into iv_stamp with GlideUtils, using icon_fail as the fallback image.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mine.MyStampBean;
import com.elteza.penpals.utils.GlideUtils;

public class MyStampAdapter extends BaseQuickAdapter<MyStampBean, BaseViewHolder> {

    public MyStampAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStampBean item) {
        GlideUtils.load(mContext, item.getIcon(), helper.getView(R.id.iv_stamp), R.mipmap.icon_fail);
    }

}

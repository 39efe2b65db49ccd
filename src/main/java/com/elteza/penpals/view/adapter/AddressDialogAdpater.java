/*
 * Binds each area entry's name into the tv_pen_no text view of the row layout passed to the
 * constructor; no other field of the entry is shown.
 */
package com.elteza.penpals.view.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.AreaListBean;

public class AddressDialogAdpater extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {

    public AddressDialogAdpater(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean item) {
        helper.setText(R.id.tv_pen_no, item.getName());
    }

}

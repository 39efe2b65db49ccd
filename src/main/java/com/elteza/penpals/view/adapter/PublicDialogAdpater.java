/*
 * Lists named options for a dialog; each row's name text and check icon both follow the item's
 * isSelect flag.
 */
package com.elteza.penpals.view.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PublicDialogBean;

public class PublicDialogAdpater extends BaseQuickAdapter<PublicDialogBean, BaseViewHolder> {

    public PublicDialogAdpater(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicDialogBean item) {
        helper
                .setText(R.id.tv_name, item.getName())
                .setGone(R.id.iv_select, item.isSelect());
        // The selected state lets state-based drawables or colors on the name view reflect the
        // choice.
        helper.getView(R.id.tv_name).setSelected(item.isSelect());
    }
}

/*
 * Lists the chosen interests by name and registers the delete icon as a child click target, so a
 * hosting screen's item-child click listener receives taps on that icon along with the row
 * position.
 */
package com.elteza.penpals.auth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.InterestBean;

public class SelectedAdapter extends BaseQuickAdapter<InterestBean, BaseViewHolder> {
    public SelectedAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, InterestBean item) {
        helper.setText(R.id.tv_care_hang,item.getName())
                .addOnClickListener(R.id.iv_delect);

    }
}

/*
 * Lists report reasons as single titles.
 */
package com.elteza.penpals.moments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.ReportBean;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
    public ReportAdapter(int dialog_report_item) {
        super(dialog_report_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean reportBean) {
        // Six spaces are added on each side of the name, which widens the title's text.
        helper.setText(R.id.tv_title, "      " + reportBean.getName() + "      ");
    }
}

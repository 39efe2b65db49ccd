/*
 * Binds each LanguageBean to a row that shows its native name and a GradeView set to the item's
 * level. Taps on tv_more are registered with the adapter's child-click mechanism, so they are
 * handled outside this class.
 */
package com.elteza.penpals.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.view.GradeView;

public class LanguageSetAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public LanguageSetAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_name, item.getOriginName())
                .addOnClickListener(R.id.tv_more);

        GradeView viewGrade = helper.getView(R.id.view_grade);
        viewGrade.setLevel(item.getLevel());


    }

}

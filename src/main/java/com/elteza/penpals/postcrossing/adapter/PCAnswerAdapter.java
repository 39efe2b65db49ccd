/*
 * Renders one answer choice per row: its text, plus a check mark visible only while the answer's
 * selected flag is true. PCQuestionAdapter's click handler changes that flag.
 */
package com.elteza.penpals.postcrossing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.pc.PCQuestionBean;

public class PCAnswerAdapter extends BaseQuickAdapter<PCQuestionBean.AnswerListBean, BaseViewHolder> {
    public PCAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PCQuestionBean.AnswerListBean item) {
        helper.setText(R.id.tv_title,item.getAnswer())
                .setVisible(R.id.iv_select,item.isSelected());
    }
}

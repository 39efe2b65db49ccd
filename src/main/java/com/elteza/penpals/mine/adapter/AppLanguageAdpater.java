/*
 * Lists the app's languages with a check mark on the selected one; setVisible uses INVISIBLE, so
 * unselected rows keep the mark's space.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.AppLanguageBean;

public class AppLanguageAdpater extends BaseQuickAdapter<AppLanguageBean, BaseViewHolder> {

    public AppLanguageAdpater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppLanguageBean bean) {
        holder.setText(R.id.tv_name, bean.getName())
                .setVisible(R.id.iv_select, bean.isSelect());
    }
}

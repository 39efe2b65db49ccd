/*
 * Binds one of a user's languages: its original name, a grade view set from the level and the
 * item's sex, and the "more" control as a child-click target.
 */
package com.elteza.penpals.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.view.GradeView;

public class UserLanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public UserLanguageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        // The "more" tap is reported to the owning screen by view id; the grade view takes both
        // level and sex.
        helper
                .setText(R.id.tv_name,item.getOriginName())
                .addOnClickListener(R.id.tv_more)
        ;
        ((GradeView)helper.getView(R.id.view_grade)).setLevel(item.getLevel(),item.getSex());
    }
}

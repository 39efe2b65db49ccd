/*
 * Binds each LanguageBean to a list row: the native name goes in tv_name, the English name in
 * tv_subName, and tv_add shows the added-language label only while the item is selected.
 */
package com.elteza.penpals.account.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.account.LanguageBean;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {


    public LanguageAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_name, item.getOriginName())
                .setText(R.id.tv_subName, item.getEnglishName());

        TextView tv_add = helper.getView(R.id.tv_add);
        // Unselected items get empty text explicitly, because a recycled row would otherwise keep
        // the label from the item it showed before.
        if (item.isSelect()) {
            tv_add.setText(mContext.getString(R.string.acc_added_language));
        } else {
            tv_add.setText("");
        }

    }

}

/*
 * Binds each country entry to a row showing its name, its code in parentheses and its phone code.
 */
package com.elteza.penpals.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.CountryBean;

public class CountryAdapter extends BaseQuickAdapter<CountryBean.CountryListBean, BaseViewHolder> {


    public CountryAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, CountryBean.CountryListBean item) {
        // The setters chain because each returns the same holder; a code such as "FR" shows as
        // "(FR)".
        helper.setText(R.id.tv_country_name, item.getCountryName())
                .setText(R.id.tv_counry_code, "(" + item.getCountryCode() + ")")
                .setText(R.id.tv_country_phoneCode, item.getPhoneCode());

    }
}

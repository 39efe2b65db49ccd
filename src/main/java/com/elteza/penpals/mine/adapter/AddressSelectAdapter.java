/*
 * Binds addresses to rows in an address picker showing name, phone, full address, a selected-row
 * background and a default marker. The amend control is reported as a child click.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.address.AddressListBean;

public class AddressSelectAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        // setGone shows a view when the flag is true and removes it from the layout when false, so
        // iv_bg appears only on the selected row. The address puts spaces between province, city
        // and county but appends the detail directly.
        helper.setGone(R.id.iv_bg, item.isSelect())
                .setText(R.id.tv_name, item.getReceiveName())
                .setText(R.id.tv_phone, item.getMobile())
                .setGone(R.id.tv_default_hint, item.isDefault())
                .addOnClickListener(R.id.tv_amend)
                .setText(R.id.tv_address, item.getProvinceName() + " " + item.getCityName() + " " + item.getCountyName() + item.getDetailAddress());
    }
}

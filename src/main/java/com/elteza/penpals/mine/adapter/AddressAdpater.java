/*
 * Binds each saved postal address to a list row showing the zip code, recipient, one-line address,
 * phone, last-update date and a default marker. Edit, delete and set-default taps are registered
 * as child clicks, so the adapter's child-click listener tells them apart by view id.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.address.AddressListBean;

import java.text.SimpleDateFormat;

public class AddressAdpater extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    public AddressAdpater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean addressEntity) {
        // A new formatter is created for each row and formats updateTime as year-month-day, for
        // example 2021-03-05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        holder.setText(R.id.tv_zipcode, addressEntity.getZipcode())
                .setText(R.id.tv_recipient, addressEntity.getReceiveName() + "收")
                .setText(R.id.tv_address, generateAddress(addressEntity))
                .setText(R.id.tv_mobile, "TEL:" + addressEntity.getMobile())
                .setText(R.id.tv_time, "更新于" + format.format(addressEntity.getUpdateTime()))
                .setVisible(R.id.tv_default_hint, addressEntity.isDefault())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_default);
        // The selected state styles the set-default control only for the address that is currently
        // the default.
        holder.getView(R.id.tv_default).setSelected(addressEntity.isDefault());
    }

    /**
     * Joins province, city, county and detail with single spaces; StringBuilder appends a null
     * part as the text "null".
     */
    private String generateAddress(AddressListBean addressEntity) {
        StringBuilder stringBuilder = new StringBuilder().append(addressEntity.getProvinceName())
                .append(" ")
                .append(addressEntity.getCityName())
                .append(" ")
                .append(addressEntity.getCountyName())
                .append(" ")
                .append(addressEntity.getDetailAddress());
        return stringBuilder.toString();
    }
}

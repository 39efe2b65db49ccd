/*
 * Binds each OtherAddressBean to one address row. It fills in the zip code, pen name, recipient, a
 * space-joined address, the phone number and the update date, and picks the sex icon and
 * background. It also registers the edit and delete buttons as child click targets. The adapter
 * keeps no state of its own: the data list and click dispatch come from BaseQuickAdapter.
 */
package com.elteza.penpals.discovery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.OtherAddressBean;

import java.text.SimpleDateFormat;

/**
 * 地址管理 adapter
 */

public class AddressOtherAdpater extends BaseQuickAdapter<OtherAddressBean, BaseViewHolder> {


    public AddressOtherAdpater(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherAddressBean item) {

        // A new formatter is built on every bind. getUpdateTime must be a decimal millisecond
        // string, because Long.valueOf throws NumberFormatException on anything else. The
        // resulting Long is accepted by DateFormat.format as epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        helper.setText(R.id.tv_zipcode,item.getZipcode()) //邮编
                .setText(R.id.tv_name,"笔名："+item.getPenName())
                .setText(R.id.tv_recipient,item.getReceiveName()+"收")
                .setText(R.id.tv_address,generateAddress(item))
                .setText(R.id.tv_mobile,"TEL:"+item.getMobile())
                .setText(R.id.tv_time,"更新于"+format.format(Long.valueOf(item.getUpdateTime())))
                .setImageResource(R.id.iv_sex,item.getSex()==0?R.mipmap.icon_boy:R.mipmap.icon_girl)
                .setBackgroundRes(R.id.iv_sex,item.getSex()==0? R.drawable.shapee_boy_bg:R.drawable.shapee_girl_bg)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);

    }

    /**
     * Joins province, city, county and detail with single spaces, so "A", "B", "C", "D" gives "A B
     * C D". A null part is written as the text "null" by StringBuilder.append.
     */
    private String generateAddress(OtherAddressBean item) {
        StringBuilder sb = new StringBuilder();
        sb.append(item.getProvinceName())
                .append(" ")
                .append(item.getCityName())
                .append(" ")
                .append(item.getCountyName())
                .append(" ")
                .append(item.getDetailAddress());
        return sb.toString();
    }
}

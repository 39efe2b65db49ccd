/*
 * Binds each stamp purchase record into a row with labeled stamp name, order number, quantity with
 * a unit, the date as "yyyy/MM/dd" and a two-decimal total price. The cancel button is registered
 * as a child click for the owning screen to handle.
 */
package com.elteza.penpals.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.PurchaseRecordBean;

import java.text.SimpleDateFormat;

public class StampRecordsAdapter extends BaseQuickAdapter<PurchaseRecordBean, BaseViewHolder> {


    public StampRecordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseRecordBean item) {

        // The formatter uses the default locale and time zone, and a new one is created on each
        // bind.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        helper.setText(R.id.tv_name, "邮票名:" + item.getStampName())
                .setText(R.id.tv_order_number, "订单编号:" + item.getNumber())
                .setText(R.id.tv_time, sdf.format(item.getCreateDate()))
                .setText(R.id.tv_price, String.format("%.2f",item.getOrderTotalPrice()))
                .setText(R.id.tv_amount, "数量:" +item.getAmount() + "枚")
                .addOnClickListener(R.id.tv_cancel);
    }
}

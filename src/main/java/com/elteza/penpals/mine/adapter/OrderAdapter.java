/*
 * Binds redemption order rows. Each row shows the order code, a status label styled by status, the
 * item name and the formatted time. A confirm button is toggled by status and registered as a
 * child click for the hosting screen. A line then describes what the redemption cost, based on the
 * payment mode.
 */
package com.elteza.penpals.mine.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.order.OrderListBean;

import java.text.SimpleDateFormat;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // A new formatter is made on each bind; dateTime must be a numeric string of epoch
        // milliseconds, formatted in the device's time zone.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String str = "";
        // Statuses other than 0, 1 and 2 leave the label empty.
        switch (item.getStatus()) {
            case 0:
                str = "处理中";
                break;
            case 1:
                str = "已发货";
                break;
            case 2:
                str = "已收货";
                break;
        }

        helper.setText(R.id.tv_order_number, "订单编号 " + item.getCode())
                .setText(R.id.tv_state, str)
                .setTextColor(R.id.tv_state, Color.parseColor(item.getStatus() == 0 ? "#ffffff" : "#7F88A2"))
                .setBackgroundRes(R.id.tv_state, item.getStatus() == 0 ? R.drawable.shape_bcb665_radius12 : R.drawable.shape_e9f1f7_radius12)
                .setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_affirm, item.getStatus() == 1)
                .addOnClickListener(R.id.tv_affirm)
                .setText(R.id.tv_time, simpleDateFormat.format(Long.valueOf(item.getDateTime())));
        // Modes other than 0, 1 and 2 set nothing here. Mode 0 with 100 points and type name X
        // shows "兑换使用 100积分+一张X".
        switch (item.getMode()) { //1-积分,0-积分+门票组合,2-门票
            case 1:
                helper.setText(R.id.tv_form, "兑换使用 " + item.getIntegral() + "积分");
                break;
            case 0:
                helper.setText(R.id.tv_form, "兑换使用 " + item.getIntegral() + "积分+一张" + item.getTypeName());
                break;
            case 2:
                helper.setText(R.id.tv_form, "兑换使用 一张" + item.getTypeName());
                break;
        }

    }

}

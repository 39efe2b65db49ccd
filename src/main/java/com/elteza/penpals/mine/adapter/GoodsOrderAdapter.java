/*
 * Binds one order card from its state code. The code sets the status label and its colour, the
 * texts of the three action views and which of them show. Those three views are registered as
 * child clicks for the hosting screen. The order's items go into a nested vertical list built with
 * a new CommodityAdapter on each bind. Tapping any item there opens CommodityOrderActivity for the
 * whole order.
 */
package com.elteza.penpals.mine.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.order.OrderBean;
import com.elteza.penpals.mine.activity.shop.CommodityOrderActivity;

public class GoodsOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public GoodsOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        //订单状态((-1-已取消 0待支付 1待发货 2已发货,待用户确认收货 3已完成))
        String state, pay, checkOrder = "查看订单", afterSale = "";
        switch (item.getState()) {
            case -1:
                helper.setTextColor(R.id.tv_stay, mContext.getResources().getColor(R.color.color_666666));
                state = "已取消";
                pay = "删除订单";
                break;
            case 0:
                helper.setTextColor(R.id.tv_stay, mContext.getResources().getColor(R.color.color_ff5252));
                state = "待支付";
                pay = "去支付";
                checkOrder = "取消订单";
                break;
            case 1:
                helper.setTextColor(R.id.tv_stay, mContext.getResources().getColor(R.color.color_666666));
                state = "待发货";
                pay = "";
                checkOrder = "";
                afterSale = "查看订单";
                break;
            case 2:
                helper.setTextColor(R.id.tv_stay, mContext.getResources().getColor(R.color.color_0093ff));
                state = "已发货";
                pay = "确认收货";
                break;
            case 3:
                helper.setTextColor(R.id.tv_stay, mContext.getResources().getColor(R.color.color_666666));
                state = "已完成";
                pay = "";
                afterSale = "售后服务";
                break;
            default:
                state = "";
                pay = "";
                checkOrder = "";
        }

        // tv_pay shows only for states -1, 0 and 2; tv_check_order's visibility changes on state 1
        // and tv_after_sale's on states 1 and 3, matching the labels set above.
        helper.setText(R.id.tv_stay, state)
                .setText(R.id.tv_pay, pay)
                .setText(R.id.tv_check_order, checkOrder)
                .setText(R.id.tv_after_sale, afterSale)
                .setVisible(R.id.tv_pay, item.getState() == 0 || item.getState() == 2 || item.getState() == -1)
                .setGone(R.id.tv_check_order, item.getState() != 1)
                .setGone(R.id.tv_after_sale, item.getState() == 1 || item.getState() == 3)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_after_sale)
                .addOnClickListener(R.id.tv_check_order);
        // Only a pending-payment order (state 0) leaves tv_pay unselected, which lets its
        // background selector style that one button apart from the others.
        helper.getView(R.id.tv_pay).setSelected(item.getState() != 0);

        RecyclerView rv_commodity = helper.getView(R.id.rv_commodity);
        // A new layout manager and adapter are made on every bind, so a recycled card never keeps
        // the previous order's item list.
        rv_commodity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        CommodityAdapter commodityAdapter = new CommodityAdapter(R.layout.item_commodity_order);
        rv_commodity.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click ignores the tapped position and always passes the enclosing order's
                // id.
                mContext.startActivity(new Intent(mContext, CommodityOrderActivity.class).putExtra("orderId", item.getId()));
            }
        });
        commodityAdapter.setNewData(item.getItems());
    }

}

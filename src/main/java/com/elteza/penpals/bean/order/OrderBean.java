/*
 * Holds one goods order as plain data: its id and number, payment method, the several price
 * totals, points used and their money value, postage, creation time, a state code, and the order
 * lines both as JSON text and as a list of ConfirmOrderBean.BuyListBean. Every member is a getter
 * or setter that reads or stores its field with no checks or derived values.
 */
package com.elteza.penpals.bean.order;

import com.elteza.penpals.bean.ConfirmOrderBean;

import java.util.List;

/**
 * Description: 商品订单模块
 */
public class OrderBean {

    private String id;
    private String number;
    /**
     * Keeps the order lines as raw JSON text; nothing in this class parses it or keeps it in step
     * with items.
     */
    private String orderItemJson;//商品订单json
    private String paymentMethod;
    /**
     * The price fields are doubles that no method here computes or rounds, so how they relate to
     * one another is left to the caller.
     */
    private double orderTotalPrice;//订单总价
    private double commodityTotalPrice;//商品总价
    private int integral;
    private double integralPrice;
    private long createDate;
    private double payableTotalPrice;//实付总额
    private double postage;//邮费
    /**
     * Any int is accepted; no value is checked here.
     */
    private int state;

    private List<ConfirmOrderBean.BuyListBean> items;

    public double getCommodityTotalPrice() {
        return commodityTotalPrice;
    }

    public void setCommodityTotalPrice(double commodityTotalPrice) {
        this.commodityTotalPrice = commodityTotalPrice;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(double integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrderItemJson() {
        return orderItemJson;
    }

    public void setOrderItemJson(String orderItemJson) {
        this.orderItemJson = orderItemJson;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public double getPayableTotalPrice() {
        return payableTotalPrice;
    }

    public void setPayableTotalPrice(double payableTotalPrice) {
        this.payableTotalPrice = payableTotalPrice;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ConfirmOrderBean.BuyListBean> getItems() {
        return items;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getItems.
     */
    public void setItems(List<ConfirmOrderBean.BuyListBean> items) {
        this.items = items;
    }
}

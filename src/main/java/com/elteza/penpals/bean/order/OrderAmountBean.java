/*
 * Holds three order counts, for orders not delivered, not received and unpaid, each kept as a
 * string behind a plain getter and setter.
 */
package com.elteza.penpals.bean.order;

/**
 * 商品订单数量封装bean
 */
public class OrderAmountBean {

    /**
     * Unset counts stay null, not zero.
     */
    private String notDelivered;

    private String notReceived;

    private String unpaid;

    public String getNotDelivered() {
        return notDelivered;
    }

    public void setNotDelivered(String notDelivered) {
        this.notDelivered = notDelivered;
    }

    public String getNotReceived() {
        return notReceived;
    }

    public void setNotReceived(String notReceived) {
        this.notReceived = notReceived;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }
}

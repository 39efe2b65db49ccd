/*
 * Detail of one order; its items reuse ConfirmOrderBean.BuyListBean, so confirmation and detail
 * share one item shape. Lombok @Data supplies every accessor.
 */
package com.elteza.penpals.bean.order;

import com.elteza.penpals.bean.ConfirmOrderBean;

import java.util.List;

import lombok.Data;

/**
 * A goods order in detail; state -1 cancelled, 0 unpaid, 1 paid, 2 shipped, 3 done.
 */
@Data
public class OrderDetaBean {

    private String id;
    private String number;
    private int state;
    private long createDate;
    private long paymentTime;
    private String paymentMethod;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String addressDetail;
    private String contactsName;
    private String phoneNumber;
    private double commodityTotalPrice;
    private double postage;
    private double payableTotalPrice;
    private String expressNumber;
    private String expressName;
    /**
     * Unlike ConfirmOrderBean, this class is not Serializable, even though each item type is.
     */
    private List<ConfirmOrderBean.BuyListBean> items;
}

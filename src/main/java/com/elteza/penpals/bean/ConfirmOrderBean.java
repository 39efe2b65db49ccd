/*
 * Serializable data holder for an order and its nested item type; Lombok @Data supplies every
 * accessor, so the class carries values only.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * An order to confirm: the delivery address, the totals and the goods bought.
 */
@Data
public class ConfirmOrderBean implements Serializable {

    private String addressId;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String addressDetail;
    private String contactsName;
    private String phoneNumber;
    private int integral;
    private double orderTotalPrice;
    private double commodityTotalPrice;
    private double postage;
    /**
     * Each element is the nested BuyListBean, which is also Serializable so items can travel with
     * the order.
     */
    private List<BuyListBean> buyList;

    /**
     * Static nested so it can be built without an outer instance; OrderDetaBean reuses it for its
     * items.
     */
    @Data
    public static class BuyListBean implements Serializable {
        private String id;
        private String commodityId;
        private String name;
        private String images;
        private String skuName;
        private double price;
        private int amount;
    }
}

/*
 * Plain record of one purchase: id, time, number, stamp name, count and total, with accessors from
 * Lombok @Data.
 */
package com.elteza.penpals.bean;

import lombok.Data;

/** One stamp purchase. */
@Data
public class PurchaseRecordBean {
    private String id;
    private long createDate;
    private String number;
    private String stampName;
    private int amount;
    private double orderTotalPrice;
}

/*
 * Pairs an int stamp count with an OrderAmountBean; Lombok @Data generates accessors.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.bean.order.OrderAmountBean;

import lombok.Data;

@Data
public class CountInfoBean {

    private int stampAmount;
    private OrderAmountBean info;
}

package com.elteza.penpals.bean.order;

import lombok.Data;

/** A submitted order: its state and number. */
@Data
public class OrderStatusBean {
    private int state;
    private String number;
}

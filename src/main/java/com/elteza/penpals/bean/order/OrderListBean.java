package com.elteza.penpals.bean.order;

import lombok.Data;

/** A points-mall order. status 0 to ship, 1 shipped; mode as in MallDetailBean. */
@Data
public class OrderListBean {
    private String id;
    private String name;
    private String code;
    private String dateTime;
    private int integral;
    private int mode;
    private int status;
    private String typeName;
}

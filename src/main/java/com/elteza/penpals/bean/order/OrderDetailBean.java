/*
 * Flat data holder for one exchange order and its shipping details; Lombok @Data generates the
 * accessors.
 */
package com.elteza.penpals.bean.order;

import lombok.Data;

/**
 * A prize-exchange order in detail; status 0 processing, else shipped.
 */
@Data
public class OrderDetailBean {

    private String id;
    private String image;
    private String name;
    private int mode;
    private int integral;
    private String typeName;
    private String contact;
    private String phone;
    private String address;
    /**
     * Held as text, unlike the long createDate and paymentTime of OrderDetaBean.
     */
    private String dateTime;
    private int status;
    private String expressCompany;
    private String expressCode;
}

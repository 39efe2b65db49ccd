package com.elteza.penpals.bean;

import lombok.Data;

/** A letter in the letter box (received or sent). */
@Data
public class ReceiptListBean {
    private String id;
    private String userId;
    private String userName;
    private String receiverName;
    private String message;
    private String stampImage;
    private long arriveTime;
    private int type;
    private int isRead;
    private String state;
}

package com.elteza.penpals.bean;

import lombok.Data;

/** One journey of a stamp: sender, places, distance in metres and times. */
@Data
public class ReceivingRecordsBean {
    private int count;
    private Long createDate;
    private Long actualArriveTime;
    private String senderName;
    private String sendProvince;
    private String sendCity;
    private String receiverProvince;
    private String receiverCity;
    private double distance;
}

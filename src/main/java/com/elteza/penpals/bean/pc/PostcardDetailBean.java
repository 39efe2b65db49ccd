/*
 * Lombok's @Data generates the accessors, equals, hashCode and toString for this flat record of
 * one postcard: its ids and state, the photo, three timestamps as longs, the sender and receiver
 * with their province codes and names, the distance, whether the viewer has liked it, and the
 * comment count.
 */
package com.elteza.penpals.bean.pc;

import lombok.Data;

/**
 * A postcard's public detail (postcard/postcardDetail): its route, dates, photo and likes.
 */
@Data
public class PostcardDetailBean {
    private String id;
    private String postId;
    private int state;
    private String image;
    private long samplingDate;
    private long sendDate;
    private long receiverDate;
    private String sender;
    private String senderName;
    private String provinceCode;
    private String provinceName;
    private String sendProvinceShortName;
    private String receiver;
    private String receiverName;
    private String receiverProvinceCode;
    private String receiverProvinceName;
    private String receiverProvinceShortName;
    private long distance;
    private boolean praise;
    private int commentAmount;
}

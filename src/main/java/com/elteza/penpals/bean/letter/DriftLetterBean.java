/*
 * Carries one drift letter's fields; Lombok @Data generates getters, setters, equals, hashCode and
 * toString from them.
 */
package com.elteza.penpals.bean.letter;

import lombok.Data;

@Data
public class DriftLetterBean {

    private String asset;

    private String city;

    private String content;

    private String country;

    private String createTime;

    /**
     * Primitive ids, like receiver and sender, read as 0 when never set, not null.
     */
    private long id;

    private String latitude;

    private int letterType;

    private String longitude;

    private String province;

    private String receiveTime;

    private long receiver;

    private boolean receiverRead;

    private String replyTime;

    private long sender;

    private String avatar;

    private String senderName;

    private long stampId;

    private String stampImage;

    private int status;

    private long remainTime;

}

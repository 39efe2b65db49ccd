/*
 * Holds one letter-list entry as a serializable Lombok @Data bean, with text, media and numeric
 * type and state fields.
 */
package com.elteza.penpals.bean.letter;

import java.io.Serializable;

import lombok.Data;

@Data
public class LetterListBean implements Serializable {
    private long actualArriveTime;
    private String id;
    private String image;
    private String images;
    private String avatar;
    private int isRead;
    private int letterType;
    private String message;
    private String penName;
    private String receiverCity;
    private String receiverId;
    private String receiverName;
    private String receiverProvince;
    private String sendCity;
    private String sendProvince;
    private String userId;
    private int state;
    private int type;
    /**
     * Unlike the other numeric fields, duration is a boxed Integer, so it can be null when unset.
     */
    private Integer duration;
    private String video;
    private String voice;
    private int msgType;
    private int subType;

}

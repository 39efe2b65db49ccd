package com.elteza.penpals.bean.letter;

import java.io.Serializable;

import lombok.Data;

/** A letter of the letter box, with sender, receiver and journey. */
@Data
public class LetterboxDetailBean implements Serializable {
    private String id;
    private String senderId;
    private String senderName;
    private String receiverId;
    private String receiverName;
    private String sendProvince;
    private String sendCity;
    private String message;
    private String images;
    private String stampImage;
    private long actualArriveTime;
    private int type;
    private int msgType;
}

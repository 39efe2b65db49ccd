package com.elteza.penpals.bean.user;

import lombok.Data;

/**
 * A received card in a photo grid (gallery, newest cards).
 */
@Data
public class UserPostcardFloorBean {
    private String id;
    private String postId;
    private String image;
    private long receiverDate;
    private String sender;
    private String senderName;
    private String receiverName;
}

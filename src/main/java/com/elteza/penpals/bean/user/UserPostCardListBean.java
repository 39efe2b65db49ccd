package com.elteza.penpals.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * A card of the user's own lists: waiting to be sent, in transit, or waiting to be registered.
 */
@Data
public class UserPostCardListBean implements Serializable {
    private String id;
    private String postId;
    private String image;
    private long dateTime;
    private int state;
    private String senderName;
    private String senderProvinceName;
    private String senderProvinceShort;
    private String receiverName;
    private String receiverProvinceName;
    private String chineseShort;
}

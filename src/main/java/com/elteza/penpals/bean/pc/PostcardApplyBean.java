package com.elteza.penpals.bean.pc;

import java.io.Serializable;

import lombok.Data;

/**
 * The result of applying for a POST ID (postcard/apply): the card and the address to send it to.
 */
@Data
public class PostcardApplyBean implements Serializable {
    private String id;
    private String postId;
    private String zipcode;
    private String receiverName;
    private boolean showMobile;
    private String receiverMobile;
    private String receiverProvinceName;
    private String receiverCityName;
    private String receiverCountyName;
    private String receiverDetailAddress;
}

/*
 * Data holder whose accessors Lombok @Data generates; its fields split into the sender-visible
 * profile of the other user and that user's delivery address.
 */
package com.elteza.penpals.bean;

import lombok.Data;

/**
 * An applied postcard as its sender sees it (postcard/detail): the recipient's profile and address.
 */
@Data
public class DetailPostcardBean {
    private String postId;
    private int state;
    private String image;
    private String userId;
    private String userName;
    private int sex;
    private int age;
    private int constellation;
    private String penNo;
    /**
     * provinceName and cityName belong to the profile part; the delivery address is held
     * separately in the receiver-prefixed fields below.
     */
    private String provinceName;
    private String cityName;
    private long joinDateTime;
    private int sendAmount;
    private int receiveAmount;
    private String pcIntroduction;
    private String zipcode;
    private String receiverName;
    /**
     * Only a flag stored next to receiverMobile; the bean itself never hides or changes the
     * number.
     */
    private boolean showMobile;
    private String receiverMobile;
    private String receiverProvinceName;
    private String receiverCityName;
    private String receiverCountyName;
    private String receiverDetailAddress;
}

package com.elteza.penpals.bean;

import lombok.Data;

/** A user I referred, with the points earned. */
@Data
public class RecommendUserListBean {
    private String id;
    private String userId;
    private String userName;
    private String penNo;
    private int sex;
    private String age;
    private int constellation;
    private int amount;
}

package com.elteza.penpals.bean;

import lombok.Data;

/**
 * A recommended pen pal (older Home list). age is a generation code: 1 = born in the 80s, ...
 */
@Data
public class RecommenduserBean {

    private String id;
    private String penName;
    private String penNo;
    private int sex;
    private int age;
    private int contactType;
    private String constellation;
    private int sameCount;
    private String address;
    private String provinceName;
    private String cityName;
    private String introText;
    private String ossImages;
}

/*
 * Serializable set of criteria for automatic matching, such as sex, age range, interests, zodiac,
 * region, language and MBTI type, with Lombok-generated accessors.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AutomatchBean implements Serializable {
    /**
     * These Integer flags start at 0 rather than null.
     */
    private Integer sameProvince = 0;
    private Integer isOnline = 0;
    private Integer isIntro = 0;
    private String sex;      //性别
    /**
     * Defaults to an empty string, so an unset range is never null.
     */
    private String ageGroup = "";   //年龄区间
    /**
     * As a primitive int, this count is 0 unless set.
     */
    private int size;       //数量
    private String interestId = "";   //兴趣ID
    private String letter;
    private String constellation = "";    //星座
    private String zodiacs = "";       //生肖
    private Integer newbee = 0;   //是否是新人
    private String adCode;  //区域id
    private String cityCode;
    private String provinceCode;
    private String languageCode;    //语言
    private String countryCode;
    private String mbti;   //mbti类型
}

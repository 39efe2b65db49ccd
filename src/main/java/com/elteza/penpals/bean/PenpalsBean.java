/*
 * Holds one pen pal's profile as plain fields, and Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString used to read and write them.
 */
package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class PenpalsBean {

    /**
     * 详细地址
     */
    private String address;
    /**
     * 年龄
     */
    private int age;
    /**
     * 城市代号
     */
    private String cityCode;
    /**
     * 城市名称
     */
    private String cityName;
    //*星座
    private int constellation;
    //*联系
    private int contactType;
    private String id;
    /**
     * 个性描述
     */
    private String introText;
    /**
     * 图片
     */
    private String ossImages;
    /**
     * 笔名
     */
    private String penName;
    /**
     * 笔号
     */
    private int penNo;
    /**
     * 省级代号
     */
    private String provinceCode;
    /**
     * 省级名称
     */
    private String provinceName;
    /**
     * 相同数量
     */
    private int sameCount;
    private String avatar;
    private int sex;
    private int zodiac;
    private String countryCode;
    private String country;
    private long lastOnlineTime;
    private long createTime;
    private String interestId;
    private String location;


}

/*
 * Serializable data holder for one search result, describing a pen pal's identity, location,
 * avatar and profile numbers such as age, sex and zodiac.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AutoSearchBean implements Serializable {
    private String address;
    private String cityName;
    private String id;
    private String penName;
    private String provinceName;
    private String countryCode;
    private String country;
    private String avatar;
    private String location;
    private Integer zodiac;
    private String penNo;
    private Integer age;
    private Integer sex;
    /**
     * Defaults to selected; Lombok names the accessors isSelect() and setSelect() for this
     * primitive boolean.
     */
    private boolean isSelect = true;
}

/*
 * Holds one application's details as plain fields, with the postal address in a nested bean;
 * Lombok's @Data generates getters, setters, equals, hashCode and toString, so there is no
 * hand-written logic.
 */
package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyDetailBean {

    /**
     * Defaults to null until set, so callers reading address fields must expect a missing address.
     */
    private AddressBean address;
    private int age;
    private String contactType;
    private String email;
    private String id;
    private String introText;
    private String ossImages;
    private String penName;
    private String penNo;
    private int sex;
    private String status;
    private String userId;
    private String validText;
    private int constellation;
    private String avatar;
    private String country;
    private String countryCode;
    private String province;

    /**
     * Only this nested type implements Serializable; Lombok still generates its accessors and
     * value-based equality.
     */
    @Data
    public static class AddressBean implements Serializable {

        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String detailAddress;
        private String mobile;
        private String provinceCode;
        private String provinceName;
        private String receiveName;
        private boolean showMobile;
        private long updateTime;
        private String zipcode;


    }
}

/*
 * Holds a user's geographic location with every field as a string; Lombok generates the accessors.
 */
package com.elteza.penpals.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * 地理位置实体
 */
@Data
public class UserLocationBean implements Serializable {

    private String address;

    private String area;

    private String city;

    /**
     * Coordinates are strings, so numeric use needs parsing first.
     */
    private String latitude;

    private String longitude;

    private String province;

    private String country;

    private String adcode;

    private String citycode;

    private String countryCode;


}

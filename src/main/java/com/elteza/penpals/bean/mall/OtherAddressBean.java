package com.elteza.penpals.bean.mall;

import java.io.Serializable;

import lombok.Data;

/** A postal address of another person, kept in the user's address book. */
@Data
public class OtherAddressBean implements Serializable {
    private String id;
    private String penName;
    private String receiveName;
    private String mobile;
    private String zipcode;
    private int sex;
    private long updateTime;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String detailAddress;
}

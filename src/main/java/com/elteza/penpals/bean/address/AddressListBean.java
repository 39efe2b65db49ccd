/*
 * Serializable holder for one address with names, codes, contact and flags; Lombok @Data generates
 * all accessors.
 */
package com.elteza.penpals.bean.address;

import java.io.Serializable;

import lombok.Data;

/** One of my own mailing addresses. */
@Data
public class AddressListBean implements Serializable {
    private int id;
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String countyName;
    private String countyCode;
    private String detailAddress;
    private String receiveName;
    private String zipcode;
    private String mobile;
    private boolean showMobile;
    /**
     * For a boolean field named isDefault, Lombok names the accessors isDefault() and
     * setDefault(boolean), dropping the is prefix.
     */
    private boolean isDefault;
    private long updateTime;
    private boolean select;
}

package com.elteza.penpals.bean;

import lombok.Data;

/**
 * One province, city or county of the area list (user/address/area/list).
 */
@Data
public class AreaListBean {
    private String code;
    private String name;
    private String shortCode;
    private String chineseShort;
}

package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class BlacklistBean {

    /**
     * age : 6
     * avatar : dsqdaas
     * createTime : 1653966776000
     * id : asda
     * penName : asd
     * penNo : 123444dafdf
     * sex : 0
     * userId : jalsdja
     */

    private int age;
    /**
     * Kept as long because the sample 1653966776000 exceeds int's maximum of 2147483647.
     */
    private long createTime;
    private String id;
    private String penName;
    private int sex;
    private String userId;
    private String avatar;
    private String penNo;

}

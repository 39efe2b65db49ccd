/*
 * Profile entry holding age, names, number, sex, email flag, zodiac and avatar; unlike
 * AddressLimitBean, its id is a String.
 */
package com.elteza.penpals.bean.address;

import lombok.Data;

@Data
public class AddressLimitUserBean {
    private int age;
    private String id;
    private String penName;
    private String noteName;
    private String penNo;
    /**
     * As primitive ints, these fields read 0 when never set.
     */
    private int sex;
    private int showEmail;
    private int zodiac;
    private String avatar;
}

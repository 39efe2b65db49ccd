/*
 * A mutable record of 15 fields whose accessors, equals, hashCode and toString are all generated
 * by Lombok.
 */
package com.elteza.penpals.bean.mine;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class MyPenpalBean {

    private String id;
    private String penName;
    private String penNo;
    private int sex;
    private int age;
    private String contactType;
    /**
     * For this boolean, Lombok names the accessors isFixed() and setFixed(boolean), dropping the
     * is prefix for the setter.
     */
    private boolean isFixed;
    private int zodiac;
    private int constellation;
    private String province;
    private String city;
    private String noteName;
    private String country;
    private String countryCode;
    private String avatar;

}

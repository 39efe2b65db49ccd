/*
 * Maps four constants to the strings "0" to "3" in declaration order, returned by getValue.
 */
package com.elteza.penpals.enums;

public enum  SMSCodeEnum {
    LOGIN("0") ,
    RESETPWD("1") ,
    REGISTER("2") ,
    EXCHANGE("3") ;

    public final String getValue() {
        return value;
    }

    String value;


    SMSCodeEnum(String value) {
        this.value = value;
    }




}

package com.elteza.penpals.enums;

/**
 * Result of a WeChat payment, as carried in PayEvent's message.
 */
public enum WxPayResultType {
    PAY_SUCCESS("pay_success"),
    PAY_FAIL("pay_fail");

    private final String type;

    WxPayResultType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

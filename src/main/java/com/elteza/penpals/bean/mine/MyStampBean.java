package com.elteza.penpals.bean.mine;

import lombok.Data;

/** A stamp I own. */
@Data
public class MyStampBean {
    private String stampId;
    private String icon;
    private long dateTime;
}

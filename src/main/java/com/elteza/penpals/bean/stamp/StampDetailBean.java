package com.elteza.penpals.bean.stamp;

import lombok.Data;

/** A stamp card: number, who activated it and when. */
@Data
public class StampDetailBean {
    private String icon;
    private String number;
    private String activationName;
    private String activationDate;
    private String receiveDate;
}

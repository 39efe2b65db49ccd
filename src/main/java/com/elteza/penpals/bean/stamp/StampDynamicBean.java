package com.elteza.penpals.bean.stamp;

import lombok.Data;

/**
 * One line of the latest stamp activity of all users.
 */
@Data
public class StampDynamicBean {
    private String userName;
    private String message;
    private Long dateTime;
}

package com.elteza.penpals.bean;

import lombok.Data;

/**
 * A system notice; createDate is a time in milliseconds as text.
 */
@Data
public class SystemNotifyBean {

    private String id;
    private String title;
    private String subtitle;
    private String cover;
    private String createDate;
}

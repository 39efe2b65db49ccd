/*
 * Plain data holder for one notice; Lombok @Data generates its accessors, equals and toString.
 */
package com.elteza.penpals.bean;

import lombok.Data;

/**
 * 官方通知 (class / official notice)
 */
@Data
public class OfficialBean {

    private String id;
    private String htmlUrl;
    private String cover;
    private String title;
    private String subtitle;
    private long dateTime;
}

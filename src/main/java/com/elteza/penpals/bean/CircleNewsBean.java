/*
 * Plain data holder with no logic of its own; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.elteza.penpals.bean;

import lombok.Data;

/**
 * 圈友消息 (moment notification: comment, like, @mention)
 */
@Data
public class CircleNewsBean {

    private String circleId;
    private long createDate;
    private int type;
    private String replyId;
    private String replyName;
    private String content;
    private String username;
    private String circleContent;
    private String images;
    private String avatar;
}

package com.elteza.penpals.bean;

import lombok.Data;

/**
 * One comment of an RR, user or postcard, with its latest reply (commentContent by replyUserName).
 */
@Data
public class CommentListBean {
    private String id;
    private String body;
    private String commentUserId;
    private String commentUserName;
    private Long commentDate;
    private int designatedUserId;
    private String designatedUserName;
    private int replyUserId;
    private String replyUserName;
    private String commentContent;
    private String content;
    private Long createDate;
    private int commentAmount;
}

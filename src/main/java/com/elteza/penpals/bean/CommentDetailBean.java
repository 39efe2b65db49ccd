package com.elteza.penpals.bean;

import lombok.Data;

/**
 * The comment at the head of a comment thread.
 */
@Data
public class CommentDetailBean {
    private String id;
    private String body;
    private String commentUserId;
    private String commentUserName;
    private String createDate;
    private String content;
    private int commentAmount;
}

package com.elteza.penpals.bean;

import lombok.Data;

/** One private-message conversation in the inbox, with the other user and the last message. */
@Data
public class ListLeaveMessageBean {
    private String another;
    private String anotherName;
    /** "0" unread, "1" read. */
    private String isRead;
    private int unread;
    private String type;
    private String msgContent;
    private long createTime;
    private long dateTime;
}

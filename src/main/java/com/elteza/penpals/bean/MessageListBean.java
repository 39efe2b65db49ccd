/*
 * Holds the fields of one message record. Lombok's @Data generates its accessors, equals, hashCode
 * and toString. Until set, createDate and isread are 0 and the strings are null.
 */
package com.elteza.penpals.bean;

import lombok.Data;

@Data
public class MessageListBean {

    private long createDate;
    private String  id;
    private int     isread;
    private String  objectData;
    private String  objectId;
    private String  receive;
    private String  receiveContent;
    private String  receiveName;
    private String  send;
    private String  sendContent;
    private String  sendName;
    private String  type;

}

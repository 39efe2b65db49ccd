package com.elteza.penpals.bean;

import java.io.Serializable;

import lombok.Data;

/** A letter record: receiver, text and comma-separated pictures. */
@Data
public class ReceiverListBean implements Serializable {
    private String id;
    private String receiverName;
    private String content;
    private String picUrl;
    private Long createTime;
}

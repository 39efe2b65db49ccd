package com.elteza.penpals.bean;

import java.util.List;

import lombok.Data;

/** A page of my messages to the system (or RR) and their replies. */
@Data
public class SysListBean {
    private int total;
    private List<ListBean> list;

    @Data
    public static class ListBean {
        private MessageBean from;
        private MessageBean reply;
    }

    @Data
    public static class MessageBean {
        private String penName;
        private String createTime;
        private String content;
    }
}

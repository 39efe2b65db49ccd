/*
 * Plain data holder with no logic of its own; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString from the fields below.
 */
package com.elteza.penpals.bean.rr;

import java.util.List;

import lombok.Data;

@Data
public class RrDetailBean {

    private int amount;
    private int competitionAmount;
    private int exchangeAmount;
    private String explain;
    private String id;
    private int integral;
    private int join;
    private int joinStatus;
    private int joinAmount;
    private String number;
    private int status;
    private long beginTime;
    private int term;
    private String title;
    private int type;
    private List<RRUserBean> userList;
    /**
     * Boxed Integer, so unlike the int fields it stays null when never set instead of defaulting
     * to zero.
     */
    private Integer subType;
    private String userId;
    private String userName;
    private String penNo;
    private String avatar;
}

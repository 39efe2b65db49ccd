package com.elteza.penpals.bean.rr;

import lombok.Data;

/**
 * An RR the user joined, with the user's progress in it.
 */
@Data
public class RrJoinBean {
    private String id;
    private int type;
    private int status;
    private int amount;
    private String number;
    private String title;
    private int received;
    private int send;
    private double completionRate;
    private Long dateTime;
}

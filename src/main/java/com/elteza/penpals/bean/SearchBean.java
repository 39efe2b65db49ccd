package com.elteza.penpals.bean;

import lombok.Data;

/** A user found by pen name or pen number. */
@Data
public class SearchBean {
    private String id;
    private String penName;
    private String penNo;
    private String avatar;
    private int age;
    private int sex;
    private int constellation;
}

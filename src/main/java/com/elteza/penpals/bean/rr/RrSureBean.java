package com.elteza.penpals.bean.rr;

import lombok.Data;

/**
 * A member of an RR whose card the user can confirm as received.
 */
@Data
public class RrSureBean {
    public boolean selected;
    private String userId;
    private String userName;
    private String age;
    private String constellation;
    private int sex;
    private String penNo;
}

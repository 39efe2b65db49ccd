package com.elteza.penpals.bean;

import lombok.Data;

/**
 * One user who liked a postcard; gone hides the comma before the first name.
 */
@Data
public class PraiseBean {
    private String userId;
    private String userName;
    private boolean gone;
}

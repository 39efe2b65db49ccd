package com.elteza.penpals.bean;

import lombok.Data;

/**
 * A server message that is itself JSON: an inner code and its text.
 */
@Data
public class MessageJsonBean {

    private int code;
    private String msg;
}

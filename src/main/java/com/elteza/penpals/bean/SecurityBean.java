package com.elteza.penpals.bean;

import lombok.Data;

/**
 * One sensitive word of the content-security list.
 */
@Data
public class SecurityBean {

    private String id;
    private String word;
}

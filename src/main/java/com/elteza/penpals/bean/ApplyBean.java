package com.elteza.penpals.bean;

import lombok.Data;

/** Result of a pen-pal application: code "0" sent; "1"-"4" ask for email, address or intro first. */
@Data
public class ApplyBean {
    private String code;
}

package com.elteza.penpals.bean;

import lombok.Data;

/** An Alipay order: the signed order string that the Alipay SDK pays. */
@Data
public class AlipayBean {
    private String token;
}

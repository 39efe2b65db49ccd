package com.elteza.penpals.bean;

import lombok.Data;

/**
 * An Alipay order: the signed order string that the Alipay SDK pays. The postcard check-in reply
 * reuses it: code "100" when registered, else a message.
 */
@Data
public class AlipayBean {
    private String token;
    private String code;
    private String message;
}

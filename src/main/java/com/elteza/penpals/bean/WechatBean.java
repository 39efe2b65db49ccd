package com.elteza.penpals.bean;

import lombok.Data;

/** A WeChat Pay order: code "200" when prepared, with the parameters of the pay request. */
@Data
public class WechatBean {
    private String code;
    private Params params;

    @Data
    public static class Params {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String timestamp;
        private String sign;
        private String trade_type;
    }
}

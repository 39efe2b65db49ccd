/*
 * Plain data holder for four login fields; Lombok's @Data generates the accessors, equals and
 * toString.
 */
package com.elteza.penpals.bean.account;

import lombok.Data;

@Data
public class UmSdkAuthBean {
    private String iconurl;
    private String uid;
    private String name;
    private String type;
}

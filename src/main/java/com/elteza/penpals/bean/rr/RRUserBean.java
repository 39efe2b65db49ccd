/*
 * Lombok @Data user profile; boxed fields may stay null.
 */
package com.elteza.penpals.bean.rr;

import lombok.Data;

@Data
public class RRUserBean {
    private Long userId;
    private String userName;
    private String penNo;
    private Integer sex;
    private Integer age;
    private String avatar;
}

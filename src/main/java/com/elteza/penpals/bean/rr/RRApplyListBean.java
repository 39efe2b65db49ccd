/*
 * Carries one apply entry: ids, applicant profile fields, content, a String createTime, status and
 * remark. Lombok @Data generates accessors, equals, hashCode and toString, and the class is
 * Serializable.
 */
package com.elteza.penpals.bean.rr;

import java.io.Serializable;

import lombok.Data;

@Data
public class RRApplyListBean implements Serializable{
    private Long id;
    private Long userId;
    private Long rrId;
    private String title;
    private String userName;
    private String penNo;
    private String avatar;
    /**
     * Boxed types, so a missing sex, age, rrType or status stays null rather than 0.
     */
    private Integer sex;
    private Integer age;
    private Integer rrType;
    private String typeName;
    private String content;
    private String createTime;
    private String rrNumber;
    private Integer status;
    private String remark;

}

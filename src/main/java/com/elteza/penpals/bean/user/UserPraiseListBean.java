/*
 * Describes one user entry in a praise list with profile fields; Lombok generates the accessors.
 */
package com.elteza.penpals.bean.user;

import lombok.Data;

@Data
public class UserPraiseListBean {

    private Long userId;

    private String penName;

    private String penNo;

    private String avatar;

    private String createTime;

    private Integer age;

    private Integer sex;


}

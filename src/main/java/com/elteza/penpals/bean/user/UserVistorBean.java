package com.elteza.penpals.bean.user;

import lombok.Data;

/**
 * Lombok supplies accessors; createTime is a Long and can be null.
 */
@Data
public class UserVistorBean  {

    private String id;
    private String userId;
    private String name;//名称
    private String avatar;//头像
    private String penNo;//笔友号
    private Long createTime;//创建时间
    private int age;//年龄
    private int sex;//性别

}

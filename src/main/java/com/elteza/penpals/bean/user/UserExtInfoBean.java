/*
 * Holds a user's extended letter-writing settings as a serializable data object whose accessors
 * Lombok generates; a new instance starts with a grade of 5.0 and zeroed integer fields.
 */
package com.elteza.penpals.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 用户拓展信息实体
 */
@Data
public class UserExtInfoBean implements Serializable {

    private Long id;
    private Long userId;

    /**
     * PC评级
     */
    private Float pcGrade = 5.0f;
    /**
     * 书信时间
     */
    private Integer letterTime = 0;

    /**
     * 书信篇幅
     */
    private Integer letterLength = 0;
    /**
     * 限制书信篇幅
     */
    private Integer limitLetterLength = 0;

    /**
     * 性格
     */
    private Integer temperament = 0;

    /**
     * 信尾写法
     */
    private String letterSuffix = "";

    /**
     * A new instance starts with an empty string here rather than null.
     */
    private String createTime = "";
}

/*
 * Serializable user entry; the fields are package-private, but @Data still generates public
 * accessors.
 */
package com.elteza.penpals.bean.address;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressLimitBean implements Serializable {
    long id;// 主键
    String userId;
    String penName;// 笔名
    String penNo;// 笔友号
    String avatar;// 头像
    /**
     * Boxed Integer, so sex can be null when unset, unlike the primitive id and createTime.
     */
    Integer sex;// 性别
    long createTime;
}

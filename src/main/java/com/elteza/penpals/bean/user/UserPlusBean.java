/*
 * Holds a user's membership state: flags for two membership kinds, each with an expiry time kept
 * as a string, plus whether ads are shown.
 */
package com.elteza.penpals.bean.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserPlusBean implements Serializable {

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 是否是Plus 会员
     **/
    private boolean plusFlag;
    /**
     * 广告会员
     **/
    private boolean adPlusFlag;

    /**
     * plus会员过期时间
     **/
    private String expireTime;

    /**
     * 广告会员过期时间
     **/
    private String adExpireTime;

    private boolean showAd;


}

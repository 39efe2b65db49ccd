/*
 * Holds an SDK login result: a flag for whether the account already exists, an open id, and the
 * user's profile. It has hand-written getters and setters and no other logic.
 */
package com.elteza.penpals.bean.account;

import com.elteza.penpals.bean.user.UserBean;

public class SdkLoginBean {
    private boolean hasExist;
    private String openId;
    private UserBean userInfo;

    public void setHasExist(boolean hasExist) {
        this.hasExist = hasExist;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isHasExist() {
        return hasExist;
    }

    public String getOpenId() {
        return openId;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

}

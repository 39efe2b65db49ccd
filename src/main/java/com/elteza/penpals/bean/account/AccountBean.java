/*
 * Carries two account flags, whether the account exists and whether it already has a password,
 * through plain getters and setters with no other logic.
 */
package com.elteza.penpals.bean.account;

public class AccountBean {

    /**
     * exist : true
     * hasPassword : false
     */

    private boolean exist;
    private boolean hasPassword;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }
}

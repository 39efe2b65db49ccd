/*
 * Pairs a user's pen number, kept as a String, with an int isLife flag, and both are read and
 * written through plain accessors.
 */
package com.elteza.penpals.bean;

public class RecommendBean {
    private String userPenNo;
    private int isLife;

    public int getIsLife() {
        return isLife;
    }

    public void setIsLife(int isLife) {
        this.isLife = isLife;
    }

    public String getUserPenNo() {
        return userPenNo;
    }

    public void setUserPenNo(String userPenNo) {
        this.userPenNo = userPenNo;
    }
}

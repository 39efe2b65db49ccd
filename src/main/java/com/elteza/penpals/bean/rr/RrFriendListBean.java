/*
 * Holds a summary with a list of per-friend entries. The outer class writes its accessors by hand,
 * and each one only stores or returns its field. The nested FriendsBean gets its accessors,
 * equals, hashCode and toString from Lombok's @Data.
 */
package com.elteza.penpals.bean.rr;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public class RrFriendListBean {

    private double completionRate;
    private String number;
    private int receivedAmount;
    private int sendAmount;
    /**
     * Null until setFriends is called; the getter hands back the stored list itself, so edits made
     * through it change this bean.
     */
    private List<FriendsBean> friends;

    public double getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(double completionRate) {
        this.completionRate = completionRate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(int receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public int getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(int sendAmount) {
        this.sendAmount = sendAmount;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public void setFriends(List<FriendsBean> friends) {
        this.friends = friends;
    }

    @Data
    public static class FriendsBean implements Serializable{

        private String address;
        private String cityName;
        private double completionRate;
        private String county;
        private String hisCredentials;
        private String myCredentials;
        private String penNo;
        private String provinceName;
        private String receiveName;
        private int receivedAmount;
        private int registerHe;
        private int registerMe;
        private int sendAmount;
        private int sex;
        private int age;
        private int constellation;
        private String tel;
        private String showMobile;
        private long updateTime;
        private String userId;
        private String userName;
        private String zipcode;
        /**
         * Public, so callers can read or set it directly as well as through the Lombok-made
         * isShowAddress and setShowAddress.
         */
        public boolean showAddress;
        private boolean hasKickOut;
    }
}

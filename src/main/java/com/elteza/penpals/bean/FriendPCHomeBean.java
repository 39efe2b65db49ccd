/*
 * Holds one user's profile fields, a nested AmountInfoBean of counters and a list of
 * PostcardHomeBean.PostcardListBean entries. Hand-written getters and setters read and write each
 * field directly, with no checks, conversion or copying, so whatever a caller stores is exactly
 * what is later returned.
 */
package com.elteza.penpals.bean;

import com.elteza.penpals.bean.pc.PostcardHomeBean;

import java.util.List;

/**
 * Unlike the Lombok beans in this package, every accessor here is written out, so a new field
 * needs its own getter and setter added by hand.
 */
public class FriendPCHomeBean {

    /**
     * Primitive int fields default to 0 when never set, so a 0 age, sex, constellation or zodiac
     * cannot be told apart from a missing value.
     */
    private int age;
    private AmountInfoBean amountInfo;
    private String cityName;
    private int constellation;
    private String pcIntroduction;
    /**
     * A long field that stays 0 until setPcJoinTime is called.
     */
    private long pcJoinTime;
    private String penNo;
    /**
     * The full and short province codes and names are four independent strings; setting one never
     * updates the others.
     */
    private String provinceCode;
    private String provinceName;
    private int sex;
    private String shortProvinceCode;
    private String shortProvinceName;
    private String userId;
    private String userName;
    private int zodiac;
    /**
     * Stays null until setLoveList is called, so callers must check before iterating.
     */
    private List<PostcardHomeBean.PostcardListBean> loveList;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Returns the stored nested object itself, or null if none was set, so edits to the result
     * show in this bean.
     */
    public AmountInfoBean getAmountInfo() {
        return amountInfo;
    }

    public void setAmountInfo(AmountInfoBean amountInfo) {
        this.amountInfo = amountInfo;
    }

    public int getConstellation() {
        return constellation;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public String getPcIntroduction() {
        return pcIntroduction;
    }

    public void setPcIntroduction(String pcIntroduction) {
        this.pcIntroduction = pcIntroduction;
    }

    public long getPcJoinTime() {
        return pcJoinTime;
    }

    public void setPcJoinTime(long pcJoinTime) {
        this.pcJoinTime = pcJoinTime;
    }

    public String getPenNo() {
        return penNo;
    }

    public void setPenNo(String penNo) {
        this.penNo = penNo;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShortProvinceCode() {
        return shortProvinceCode;
    }

    public void setShortProvinceCode(String shortProvinceCode) {
        this.shortProvinceCode = shortProvinceCode;
    }

    public String getShortProvinceName() {
        return shortProvinceName;
    }

    public void setShortProvinceName(String shortProvinceName) {
        this.shortProvinceName = shortProvinceName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getZodiac() {
        return zodiac;
    }

    public void setZodiac(int zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Returns the stored list reference, so adding or removing items through it changes this
     * bean's data.
     */
    public List<PostcardHomeBean.PostcardListBean> getLoveList() {
        return loveList;
    }

    /**
     * Keeps the given reference without copying and accepts null.
     */
    public void setLoveList(List<PostcardHomeBean.PostcardListBean> loveList) {
        this.loveList = loveList;
    }

    /**
     * Eight int counters, each 0 by default; none is derived from another here, so for example
     * surplusSendAmount is not computed from sendAmount or sureSendAmount and must be set on its
     * own.
     */
    public static class AmountInfoBean {

        private int beLoveAmount;
        private int loveAmount;
        private int receiveAmount;
        private int sendAmount;
        private int sendingAmount;
        private int sureSendAmount;
        private int surplusSendAmount;
        private int waitSendAmount;

        /**
         * Each counter accessor below is a plain read or write with no range check, so negative
         * values are stored as given.
         */
        public int getBeLoveAmount() {
            return beLoveAmount;
        }

        public void setBeLoveAmount(int beLoveAmount) {
            this.beLoveAmount = beLoveAmount;
        }

        public int getLoveAmount() {
            return loveAmount;
        }

        public void setLoveAmount(int loveAmount) {
            this.loveAmount = loveAmount;
        }

        public int getReceiveAmount() {
            return receiveAmount;
        }

        public void setReceiveAmount(int receiveAmount) {
            this.receiveAmount = receiveAmount;
        }

        public int getSendAmount() {
            return sendAmount;
        }

        public void setSendAmount(int sendAmount) {
            this.sendAmount = sendAmount;
        }

        public int getSendingAmount() {
            return sendingAmount;
        }

        public void setSendingAmount(int sendingAmount) {
            this.sendingAmount = sendingAmount;
        }

        public int getSureSendAmount() {
            return sureSendAmount;
        }

        public void setSureSendAmount(int sureSendAmount) {
            this.sureSendAmount = sureSendAmount;
        }

        public int getSurplusSendAmount() {
            return surplusSendAmount;
        }

        public void setSurplusSendAmount(int surplusSendAmount) {
            this.surplusSendAmount = surplusSendAmount;
        }

        public int getWaitSendAmount() {
            return waitSendAmount;
        }

        public void setWaitSendAmount(int waitSendAmount) {
            this.waitSendAmount = waitSendAmount;
        }
    }

}

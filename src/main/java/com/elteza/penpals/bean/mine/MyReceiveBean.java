/*
 * A mutable holder of 9 private fields, each with a getter and setter that store or return the
 * value unchanged.
 */
package com.elteza.penpals.bean.mine;

public class MyReceiveBean {

    /**
     * The two dates are primitive long and the integral and giftType values primitive int, so each
     * reads 0 when never set and is never null.
     */
    private long activationDate;
    private int activationIntegral;
    private String activationName;
    private int giftType;
    /**
     * id and number are Strings, so they keep any leading zeros and must be compared with equals,
     * not ==.
     */
    private String id;
    private String number;
    private long receiveDate;
    private int receiveIntegral;
    /**
     * Stored as given; no link to receiveIntegral or giftType is kept here.
     */
    private String receiveYoupiao;

    public long getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(long activationDate) {
        this.activationDate = activationDate;
    }

    public int getActivationIntegral() {
        return activationIntegral;
    }

    public void setActivationIntegral(int activationIntegral) {
        this.activationIntegral = activationIntegral;
    }

    public String getActivationName() {
        return activationName;
    }

    public void setActivationName(String activationName) {
        this.activationName = activationName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(long receiveDate) {
        this.receiveDate = receiveDate;
    }

    public int getReceiveIntegral() {
        return receiveIntegral;
    }

    public void setReceiveIntegral(int receiveIntegral) {
        this.receiveIntegral = receiveIntegral;
    }

    public String getReceiveYoupiao() {
        return receiveYoupiao;
    }

    public void setReceiveYoupiao(String receiveYoupiao) {
        this.receiveYoupiao = receiveYoupiao;
    }
}

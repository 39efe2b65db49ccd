/*
 * A mutable data holder with a getter and setter pair for each of its 12 private fields, storing
 * and returning values unchanged with no checks. Dates are primitive long and counts primitive
 * int, so every numeric field reads 0 until set and is never null, while the String fields start
 * as null.
 */
package com.elteza.penpals.bean.mine;

public class MyActivationBean {
    /**
     * Primitive long, so an absent date reads as 0; a check for a missing value has to test for 0,
     * not null.
     */
    private long activationDate;
    private int activationIntegral;
    /**
     * Kept apart from receiveName; the two are set and read independently, and nothing in this
     * class makes them agree.
     */
    private String actualReceiveName;
    /**
     * Stored separately from number; neither is derived from the other inside this class.
     */
    private String encryptNumber;
    private int giftType;
    /**
     * A String here, so it is compared with equals and keeps any leading zeros it arrives with.
     */
    private String id;
    private String number;
    private long receiveDate;
    private int receiveIntegral;
    private String receiveName;
    private String receiveYoupiao;
    private int status;

    public String getEncryptNumber() {
        return encryptNumber;
    }

    public void setEncryptNumber(String encryptNumber) {
        this.encryptNumber = encryptNumber;
    }

    public long getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(long activationDate) {
        this.activationDate = activationDate;
    }

    public String getActualReceiveName() {
        return actualReceiveName;
    }

    public void setActualReceiveName(String actualReceiveName) {
        this.actualReceiveName = actualReceiveName;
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

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActivationIntegral() {
        return activationIntegral;
    }

    public void setActivationIntegral(int activationIntegral) {
        this.activationIntegral = activationIntegral;
    }

    public int getReceiveIntegral() {
        return receiveIntegral;
    }

    public void setReceiveIntegral(int receiveIntegral) {
        this.receiveIntegral = receiveIntegral;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getReceiveYoupiao() {
        return receiveYoupiao;
    }

    public void setReceiveYoupiao(String receiveYoupiao) {
        this.receiveYoupiao = receiveYoupiao;
    }
}

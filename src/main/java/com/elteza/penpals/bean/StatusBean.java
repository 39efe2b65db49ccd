package com.elteza.penpals.bean;

import java.io.Serializable;

public class StatusBean implements Serializable {
    private long activationDate;
    private String activationName;
    private String actualReceiveName;
    private int authenticated;
    private long receiveDate;
    private int status;
    private String number;

    public long getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(long activationDate) {
        this.activationDate = activationDate;
    }

    public String getActivationName() {
        return activationName;
    }

    public void setActivationName(String activationName) {
        this.activationName = activationName;
    }

    public String getActualReceiveName() {
        return actualReceiveName;
    }

    public void setActualReceiveName(String actualReceiveName) {
        this.actualReceiveName = actualReceiveName;
    }

    public int getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(int authenticated) {
        this.authenticated = authenticated;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(long receiveDate) {
        this.receiveDate = receiveDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

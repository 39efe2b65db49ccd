/*
 * A mutable holder for two int values, checkIn and integralAmount, each with a plain getter and
 * setter; both read 0 until set.
 */
package com.elteza.penpals.bean.mine;

public class MyIntegralBean {

    private int checkIn;
    private int integralAmount;


    public int getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(int checkIn) {
        this.checkIn = checkIn;
    }

    public int getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(int integralAmount) {
        this.integralAmount = integralAmount;
    }

}

/*
 * Holds a number, an integer rrType code and a title as plain mutable fields, each read and
 * written only through its getter and setter, with no checks or derived values.
 */
package com.elteza.penpals.bean.rr;

public class RrMessageBean {

    private String number;
    private int rrType;
    private String title;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getRrType() {
        return rrType;
    }

    public void setRrType(int rrType) {
        this.rrType = rrType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

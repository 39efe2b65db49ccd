/*
 * Exposes a single int status through a getter only, with no setter.
 */
package com.elteza.penpals.bean;

public class ResultStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }

}

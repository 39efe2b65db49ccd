/*
 * Wraps one mutable boolean; ok(b) stores b as given, even false.
 */
package com.elteza.penpals.common;

public class MyResponse {

    public boolean mResult;

    public static MyResponse ok(boolean b) {
        MyResponse response = new MyResponse();
        response.mResult = b;
        return response;
    }

}

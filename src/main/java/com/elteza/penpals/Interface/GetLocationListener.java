/*
 * One-time callback that delivers a location as longitude and latitude, or a failure message.
 */
package com.elteza.penpals.Interface;

//获取当前定位的一次性接口
public interface GetLocationListener {

    void onSuccess(double longitude, double latitude);

    void onFailure(String msg);

}

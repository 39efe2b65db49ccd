/*
 * Requests location permission or, once fine or coarse access is granted, listens on each enabled
 * location provider and reports the first position through GetLocationListener. getLocation is
 * static and keeps no state. Without permission it starts an EasyPermissions request from the
 * Activity and returns without a result, so it has to be called again after the grant. With
 * permission, one LocationListener is registered on the GPS, network and passive providers, and
 * the first fix or a provider being switched off ends the listening. The instance methods are
 * EasyPermissions callbacks that forward the system permission result and send the user to
 * settings on denial.
 */
package com.elteza.penpals.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.elteza.penpals.Interface.GetLocationListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 获取定位信息
 */
public class Location2Util implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions; the callbacks below receive it but do not check it.
     */
    private static final int    RC_REQUEST_USER_LOCATION = 1001;

    /**
     * Log tag for the debug-only location logs.
     */
    private final static String REQUEST_USER_LOCATION  = "REQUEST_USER_LOCATION";

    //用于获取定位信息的方法
    public static void getLocation(Context context, GetLocationListener listener) {
        // A null context returns silently; the listener is never called.
        if (context == null) {
            return;
        }
        String[] perms;
        // From Android 10 background location is a separate permission, so it is added to the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            perms = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
        } else {
            perms = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
        // Either fine or coarse access is enough to continue. The request needs an Activity, so
        // the cast fails for any other Context.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            {
                // 请求定位权限
                EasyPermissions.requestPermissions((Activity) context, context.getString(R.string.location_permission_hint), RC_REQUEST_USER_LOCATION, perms);
            }
        } else {
            //查询定位服务
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean passive = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            // The same listener instance is registered with every enabled provider, so whichever
            // provider delivers first wins; removeUpdates(this) then unregisters it from all of
            // them.
            LocationListener locationListener = new LocationListener() {
                // 当坐标改变时触发此函数
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    //获取经纬度
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    if (AppUtil.isDebugMode(context)) {
                        Log.e(REQUEST_USER_LOCATION, "获取定位数据" + lat + "-" + lng);
                    }
                    if (listener != null) {
                        // Longitude is passed before latitude.
                        listener.onSuccess(lng, lat);
                        // 移除定位监听
                        locationManager.removeUpdates(this);
                    }
                }

                // 当有批量位置数据时触发
                @Override
                public void onLocationChanged(@NonNull List<Location> locations) {
                    // The default implementation hands each batched location to the
                    // single-location callback above, so a batch also reports success.
                    LocationListener.super.onLocationChanged(locations);
                    if (AppUtil.isDebugMode(context)) {
                        Log.e(REQUEST_USER_LOCATION, "获取定位数据数组" + locations.toString());
                    }
                }

                // 定位数据刷新完成时触发
                @Override
                public void onFlushComplete(int requestCode) {
                    LocationListener.super.onFlushComplete(requestCode);
                }

                // 定位提供者状态发生变化时触发
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    if (AppUtil.isDebugMode(context)) {
                        Log.e(REQUEST_USER_LOCATION, "定位状态发生变化");
                    }
                }

                // 定位提供者开启
                @Override
                public void onProviderEnabled(String provider) {
                    if (AppUtil.isDebugMode(context)) {
                        Log.e(REQUEST_USER_LOCATION, "定位激活");
                    }
                }

                // 设备位置信息关闭
                @Override
                public void onProviderDisabled(String provider) {
                    if (AppUtil.isDebugMode(context)) {
                        Log.e(REQUEST_USER_LOCATION, "定位关闭");
                    }
                    // Any registered provider being switched off ends the request with a failure,
                    // even if another provider is still running.
                    ToastUtil.showToast(context, "定位未打开");
                    if (listener != null) {
                        listener.onFailure("定位未打开");
                        // 移除定位监听
                        locationManager.removeUpdates(this);
                    }
                }
            };
            // 首先来判断设备GPS、
            if (gps) {
                // 判断定位权限是否开启
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // GPS needs fine access, so with only coarse access this provider is skipped.
                    // Each registration asks for updates no more often than every 1000 ms and with
                    // no minimum distance.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            1000, 0, locationListener);
                }
            }
            if (network) {
                // The network provider needs no fine-access check since coarse access suffices.
                // requestLocationUpdates without a Looper delivers on the calling thread's Looper,
                // so getLocation must run on a thread that has one.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        1000, 0, locationListener);
            }
            // If none of the three providers is enabled, nothing is registered and the listener is
            // never called.
            if (passive) {
                // 判断定位权限是否开启
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                            1000, 0, locationListener);
                }
            }
        }
    }

    /**
     * Nothing happens after a grant; the location is fetched only when getLocation is called
     * again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Uses the application context, so the toast and the settings screen do not depend on the
        // requesting Activity.
        ToastUtil.showToast(MyApplication.getContext(), "请打开定位权限");
        AppUtil.openSetting(MyApplication.getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result to EasyPermissions, which then calls the granted or denied
        // method on this instance.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

/*
 * Reports whether the app currently holds camera, image-storage or location permission. Each
 * public check passes one or two permission names to a private helper, which compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 */
package com.elteza.penpals.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the camera, storage (media) and location permissions.
 */
public class PermissionUtils {

    public static boolean hasCameraPermission(Context context) {
        return has(context, Manifest.permission.CAMERA);
    }

    public static boolean hasStoragePermission(Context context) {
        // API 33 and above check READ_MEDIA_IMAGES, while older releases check
        // WRITE_EXTERNAL_STORAGE instead.
        return has(context, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasLocationPermission(Context context) {
        // Either fine or coarse location counts as granted.
        return has(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || has(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean has(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

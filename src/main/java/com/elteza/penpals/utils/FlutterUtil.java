/*
 * Builds a new map on each call, so callers may add to it without affecting other callers.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.network.UrlConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The client data that each Flutter page gets: who is signed in, language, app version, server.
 */
public class FlutterUtil {

    public static Map<String, Object> getParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", MyApplication.getToken() == null ? "" : MyApplication.getToken());
        // A missing token or user becomes an empty string, but a user whose id is null still puts
        // null.
        params.put("userId", MyApplication.getCurrentUser() == null ? "" : MyApplication.getCurrentUser().getId());
        params.put("lang", LocalizableUtil.getLang(context));
        params.put("platform", "Android");
        params.put("versionName", VersionUtil.getLocalVersionName(context));
        params.put("baseUrl", UrlConfig.BASE_URL);
        return params;
    }
}

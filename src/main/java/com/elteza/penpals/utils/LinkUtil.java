/*
 * Routes an app link string to one of three destinations. Web URLs open BaseWebviewActivity, links
 * containing "/flutter" open a Flutter page through FlutterBoost, and everything else goes to
 * ARouter. Each toLink and toFadeLink overload fills in defaults (no params, isPresent false,
 * isFade false) and ends in the five-argument toLink. toModalLink adds a bottom-to-top transition
 * for ARouter routes. convertObjectToMap turns an object's own non-null fields into a parameter
 * map.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseWebviewActivity;

import java.lang.reflect.Field;
import java.util.Map;

public class LinkUtil {

    public static void toLink(Context activity, String url) {
        toLink(activity, url, (Map<String, Object>) null);
    }

    public static void toFadeLink(Context activity, String url, boolean isFade) {
        toLink(activity, url, null, false, isFade);
    }

    public static void toFadeLink(Context activity, String url, Map<String, Object> param, boolean isFade) {
        toLink(activity, url, param, false, isFade);
    }

    public static void toLink(Context activity, String url, boolean isPresent) {
        toLink(activity, url, null, isPresent);
    }

    public static void toLink(Context activity, String url, Map<String, Object> param) {
        toLink(activity, url, param, false);
    }

    public static void toLink(Context activity, String url, Map<String, Object> param, boolean isPresent) {
        toLink(activity, url, param, isPresent, false);
    }

    /**
     * @param activity  上下文
     * @param url       跳转地址
     * @param param    需要传递的参数
     * @param isPresent 全屏模式
     * @param isFade   转场动画
     */
    public static void toLink(Context activity, String url, Map<String, Object> param, boolean isPresent, boolean isFade) {
        // A null or empty URL is ignored without any feedback.
        if (url == null || url.isEmpty()) {
            return;
        }
        // Tested before "/flutter", so a web URL containing "/flutter" still opens in the web
        // view.
        if (url.contains("http://") || url.contains("https://")) {
            activity.startActivity(new Intent(activity, BaseWebviewActivity.class).putExtra("url", url));
            return;
        }
        if (url.contains("/flutter")) {
            // Both flags are added to the map from FlutterUtil.getParams. The params travel as one
            // JSON string under "pageInfo", and a null or empty param map adds no such key.
            Map<String, Object> map = FlutterUtil.getParams(activity);
            map.put("isPresent", isPresent);
            map.put("isFade", isFade);

            if (param != null && !param.isEmpty()) {
                Gson gson = new Gson();
                String params = gson.toJson(param);
                map.put("pageInfo", params);
            }

            // The whole link string is used as the Flutter page name.
            FlutterBoostRouteOptions options =
                    new FlutterBoostRouteOptions.Builder()
                            .pageName(url)
                            .arguments(map)
                            .build();
            FlutterBoost.instance().open(options);
            return;
        }
        // ARouter receives the link as a route path. param, isPresent and isFade have no effect on
        // this branch.
        ARouter.getInstance().build(url).navigation(activity);
    }

    /**
     * url must be non-null here, since contains is called on it before any check.
     */
    public static void toModalLink(Activity activity, String url) {
        if (url.contains("http://") || url.contains("https://") || url.contains("/flutter")) {
            toLink(activity, url);
            return;
        }
        ARouter.getInstance().build(url).navigation(activity, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                // The slide-in animation is applied in onArrival, once the target activity has
                // been started.
                activity.overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        });
    }

    /**
     * 将实体类的非空字段转化为Map<String,Object>
     */
    public static Map<String, Object> convertObjectToMap(Object obj) {
        // Reads only fields declared by the object's own class, static ones included but inherited
        // ones not. For example, an object with name "a" and age null gives {name: "a"}. A field
        // that cannot be read is logged and skipped.
        Map<String, Object> result = Maps.newHashMap();
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                Object value = field.get(obj);
                if (value != null) {
                    result.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}

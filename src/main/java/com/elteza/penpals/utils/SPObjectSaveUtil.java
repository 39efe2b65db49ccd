/*
 * Stores objects as Gson JSON strings in the preferences held by MyApplication, reading through sp
 * and writing through editor. saveObject writes the login user under KEY, then reloads
 * MyApplication.user from the stored JSON so memory matches storage.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.user.UserBean;

/**
 * 以json形式存储对象
 */
public class SPObjectSaveUtil {

    public static final String FILENAME = "Client";

    public static final String KEY = "loginResult";

    /**
     * 存储用户信息
     * @param ctx
     * @param data
     */
    public static void saveObject(Context ctx, Object data) {
        //取得自定义对象的json串
        String json = new Gson().toJson(data);
        MyApplication.editor.putString(KEY, json);
        // commit applies the change synchronously before readObject runs, so the reload sees the
        // new JSON.
        MyApplication.editor.commit();
        MyApplication.user = readObject(ctx);
    }


    /**
     * 读取登录信息
     * @param ctx
     * @return
     */
    public static UserBean readObject(Context ctx) {
        String json = MyApplication.sp.getString(KEY, null);
        if (json != null) {
            return new Gson().fromJson(json, UserBean.class);
        } else {
            // When nothing is stored, a blank UserBean is returned instead of null.
            return new UserBean();
        }
    }


    /**
     * 使用key保存数据
     */
    public static void saveObjectPublic(String key, Object data) {
        //取得自定义对象的json串
        String json = new Gson().toJson(data);
        MyApplication.editor.putString(key, json);
        MyApplication.editor.commit();
    }


    public static String readObjectPublic(String key) {
        // Returns the raw JSON, or null if the key was never saved; callers parse it themselves.
        return MyApplication.sp.getString(key, null);
    }

}

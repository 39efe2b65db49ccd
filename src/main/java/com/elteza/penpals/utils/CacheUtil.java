/*
 * Stores settings and objects in one private SharedPreferences file. Primitives and strings are
 * written natively; anything else is written as Gson JSON, which getObject parses back into a
 * given class. The draft methods keep a list of drafts inside a CacheBean under a caller-chosen
 * key, one draft per pen-pal id, and rewrite the whole bean on every change. createKey builds
 * per-user keys. getUser instead reads MyApplication.sp under SPObjectSaveUtil.KEY.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.CacheBean;
import com.elteza.penpals.bean.DraftsListBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserPlusBean;
import com.elteza.penpals.bean.user.UserSettingBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value cache in SharedPreferences; objects are kept as JSON.
 */
public class CacheUtil {

    private static final String FILE = "penpals_cache";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Float and Double fall through to the JSON branch, so 1.5 is stored as the string "1.5"
        // and must be read back with getString.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        // commit writes to disk before returning, on the calling thread.
        editor.commit();
    }

    public static String getString(Context context, String key) {
        // Absent keys give the defaults "", false, 0 and 0L. Reading a key stored with another
        // type throws ClassCastException.
        return sp(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static Long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static Object getObject(Context context, String key, Class<?> clazz) {
        String json = sp(context).getString(key, null);
        // An absent or empty string yields null rather than reaching Gson.
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, clazz);
    }

    public static void delete(Context context, String key) {
        sp(context).edit().remove(key).commit();
    }

    /** A key of the signed-in user: the name followed by the user's id. */
    public static String createKey(String key) {
        UserBean user = MyApplication.getCurrentUser();
        // With user id 42, "user_cache_key" becomes "user_cache_key42". With no user or no id, the
        // bare name is used, so all such callers share one key.
        return key + (user == null || user.getId() == null ? "" : user.getId());
    }

    public static String getUserCacheKey() {
        return createKey("user_cache_key");
    }

    public static UserBean getUser(Context context) {
        String json = MyApplication.sp.getString(SPObjectSaveUtil.KEY, null);
        return json == null ? null : new Gson().fromJson(json, UserBean.class);
    }

    public static UserPlusBean getUserPlus(Context context) {
        return (UserPlusBean) getObject(context, "user_plus_cache", UserPlusBean.class);
    }

    public static AppConfigBean getAppConfig(Context context) {
        return (AppConfigBean) getObject(context, "app_config_key", AppConfigBean.class);
    }

    public static UserSettingBean getUserSetting(Context context, String userId) {
        // The id is appended as text, so a null userId reads the key "user_setting_keynull".
        return (UserSettingBean) getObject(context, "user_setting_key" + userId, UserSettingBean.class);
    }

    /** The drafts kept under key (a CacheBean), newest write of each pen pal only. */
    public static List<DraftsListBean> getDraftList(Context context, String key) {
        CacheBean cacheBean = (CacheBean) getObject(context, key, CacheBean.class);
        return cacheBean == null || cacheBean.getDraftsList() == null ? new ArrayList<>() : cacheBean.getDraftsList();
    }

    public static void putLetter(Context context, String key, String message, String userId, String userName, String avatar) {
        // The bean itself is reloaded so its other fields survive the rewrite. The list comes from
        // a second parse and replaces the bean's list.
        CacheBean cacheBean = (CacheBean) getObject(context, key, CacheBean.class);
        if (cacheBean == null) cacheBean = new CacheBean();
        List<DraftsListBean> list = getDraftList(context, key);
        // Dropping the old draft and appending the new one moves that pen pal's draft to the end.
        // A null userId removes nothing, so drafts without an id accumulate.
        list.removeIf(d -> userId != null && userId.equals(d.getUserId()));
        DraftsListBean draft = new DraftsListBean();
        draft.setUserId(userId);
        draft.setUserName(userName);
        draft.setAvatar(avatar);
        draft.setMessage(message);
        draft.setCreateDate(String.valueOf(System.currentTimeMillis()));
        list.add(draft);
        cacheBean.setDraftsList(list);
        put(context, key, cacheBean);
    }

    public static String getLetter(Context context, String key, String userId) {
        for (DraftsListBean draft : getDraftList(context, key)) {
            // Returns the first match, which putLetter keeps unique per non-null id. No match, or
            // a null userId, gives an empty string.
            if (userId != null && userId.equals(draft.getUserId())) return draft.getMessage();
        }
        return "";
    }

    public static void deleteLetter(Context context, String key, String userId) {
        CacheBean cacheBean = (CacheBean) getObject(context, key, CacheBean.class);
        // Nothing is written when key holds no drafts.
        if (cacheBean == null || cacheBean.getDraftsList() == null) return;
        cacheBean.getDraftsList().removeIf(d -> userId != null && userId.equals(d.getUserId()));
        put(context, key, cacheBean);
    }
}

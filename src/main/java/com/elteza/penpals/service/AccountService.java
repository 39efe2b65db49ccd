/*
 * Static helpers that wrap the account-related server calls and the local caching around them.
 * Each public method enqueues one Retrofit call through ServeManager and handles the BaseBean
 * response in an anonymous callback, which notifies a caller's listener, shows a toast, or writes
 * results into CacheUtil, SPObjectSaveUtil or MyApplication. checkAccount, getSmsCode and
 * blockUser keep their listener in one shared static field, so a newer call replaces the listener
 * that an older pending request will report to. myInfoDetail, safeCacheUserBean,
 * ensureRandomLocationIfMissing and autoUpdateLocation work as a chain that refreshes the current
 * user, keeps any known location, and saves the result locally.
 */
package com.elteza.penpals.service;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.Interface.CallBackListener;
import com.elteza.penpals.Interface.GetLocationListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.DraftsListBean;
import com.elteza.penpals.bean.SecurityBean;
import com.elteza.penpals.bean.account.AccountBean;
import com.elteza.penpals.bean.account.MBTIBean;
import com.elteza.penpals.bean.account.TianMapLocationBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.bean.user.UserExtInfoBean;
import com.elteza.penpals.bean.user.UserLocationBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.Location2Util;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountService {


    /**
     * Cache key under which sensitivityWords stores the millisecond timestamp of its last
     * successful download. The weekly refresh check reads this timestamp.
     */
    public static final String SENSITYVITY_WRODS_LOAD_TIME = "sensitivity_wrods_load_time";

    /**
     * Shared listener that the response callbacks read when the reply arrives, not when the
     * request is made. checkAccount, getSmsCode, blockUser and setOnListener all overwrite it, so
     * when two requests overlap, both results go to whichever listener was set last.
     */
    private static CallBackListener mCallBackListener;

    /**
     * Only replaces the shared listener. It starts no request and does not affect a request
     * already in flight beyond changing who its callback will notify.
     */
    public static void setOnListener(CallBackListener mCallBackListener) {
        AccountService.mCallBackListener = mCallBackListener;
    }

    /**
     * Returns an empty string instead of null when there is no current user or the user has no id,
     * so callers can build keys and compare without null checks.
     */
    public static String getUid() {
        if (MyApplication.getCurrentUser() == null || MyApplication.getCurrentUser().getId() == null) {
            return "";
        }
        return MyApplication.getCurrentUser().getId();
    }

    /**
     * 检测账号是否存在
     */
    public static void checkAccount(Context context, String phone, String code, CallBackListener callBackListener) {
        // The loading indicator is shown before the request. It is closed on every path except
        // when the account exists; in that case this method leaves it open while the listener
        // receives onSuccess(true, "").
        mCallBackListener = callBackListener;
        LoadingUtil.show(context, context.getString(R.string.cm_loading));
        ServeManager.checkAccount(context, phone, code).enqueue(new Callback<BaseBean<AccountBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AccountBean>> call, Response<BaseBean<AccountBean>> response) {

                // Code 0 means the check ran, and isExist() on the returned AccountBean picks the
                // boolean passed to onSuccess. A missing account yields onSuccess(false, ""), and
                // the loading indicator is closed.
                if (response.body() != null && response.body().getCode() == 0) {
                    if (response.body().getData().isExist()) {
                        if (mCallBackListener != null) {
                            mCallBackListener.onSuccess(true, "");
                        }
                    } else {
                        mCallBackListener.onSuccess(false, "");
                        LoadingUtil.closeLoading();
                    }

                } else {
                    // A non-zero code with a body shows the server's message as a toast. A null
                    // body, as with an HTTP error response, only closes the loading indicator, and
                    // the listener is not called on either path.
                    if (response.body() != null) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(context, response.body() != null ? response.body().getMessage() : context.getString(R.string.api_fail));
                    } else {
                        LoadingUtil.closeLoading();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AccountBean>> call, Throwable t) {
                // On a network failure the loading indicator closes, a network toast is shown, and
                // the listener receives the throwable.
                LoadingUtil.closeLoading();
                ToastUtil.showNetToast(context, t);
                if (mCallBackListener != null) {
                    mCallBackListener.onFailure(t);
                }
            }
        });
    }

    /**
     * 验证码发送
     */
    public static void getSmsCode(final Context context, String type, String phone, String phoneCode, String countryCode, CallBackListener callBackListener) {
        // The "msm_send" analytics event fires before the request. "msm_send_success" fires only
        // on success when a listener is set, because it sits inside the listener null check.
        mCallBackListener = callBackListener;
        LoadingUtil.show(context, context.getString(R.string.cm_loading));
        EventUtil.onEvent("msm_send");
        ServeManager.smsCode(context, type, phone, phoneCode, countryCode).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The loading indicator is closed first, so every response path leaves it closed.
                // ResponseUtil.handleResponseBody decides success.
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    if (mCallBackListener != null) {
                        mCallBackListener.onSuccess(true, "");
                        EventUtil.onEvent("msm_send_success");
                    }
                } else {
                    // When the request is not successful, the listener is not notified. The user
                    // sees either the server message or a generic networking-failure toast.
                    if (response.body() != null) {
                        ToastUtil.showToast(context, response.body().getMessage());
                    } else {
                        ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showNetToast(context, t);
                if (mCallBackListener != null) {
                    mCallBackListener.onFailure(t);
                }
            }
        });
    }

    /**
     * 拉黑用户
     */
    public static void blockUser(Context context, String userId, CallBackListener callBackListener) {
        // Runs without a loading indicator. Only code 0 logs the "block_user" event and calls
        // onSuccess(true, "").
        mCallBackListener = callBackListener;
        ServeManager.addBlack(context, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    EventUtil.onEvent("block_user");
                    if (mCallBackListener != null) {
                        mCallBackListener.onSuccess(true, "");
                    }
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(context, response.body().getMessage());
                    } else {
                        ToastUtil.showToast(context, context.getString(R.string.cm_netwroking_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Network failures are shown as a toast only. The listener gets no onFailure call
                // here, unlike checkAccount and getSmsCode.
                ToastUtil.showNetToast(context, t);
            }
        });
    }

    /**
     * 违禁词语
     */
    public static void sensitivityWords(Context context) {
        // Weekly cache check: elapsed milliseconds are divided by 86400000 (milliseconds per day).
        // For example, 3 days ago gives 259200000 / 86400000 = 3.0, which is less than 7, so the
        // request is skipped. With no stored timestamp, the request always runs.
        Long loadTime = CacheUtil.getLong(context, SENSITYVITY_WRODS_LOAD_TIME);
        if (loadTime != null) {
            // 缓存，一周更新一次
            long elapsed = System.currentTimeMillis() - loadTime;
            double days = elapsed / 86400000.0;
            if (days < 7) {
                Log.i("AccountService", "使用缓存");
                return;
            }
        }
        ServeManager.contentSecurity(context, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<SecurityBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<SecurityBean>>> call, Response<BaseBean<List<SecurityBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    List<SecurityBean> data = response.body().getData();
                    // The word list and the new timestamp are saved only when the list is
                    // non-empty. An empty or failed response leaves the old timestamp, so the next
                    // call tries again instead of waiting another week.
                    if (CollectionUtils.isNotEmpty(data)) {
                        SPObjectSaveUtil.saveObjectPublic("sensitivityWord_key", data);
                        CacheUtil.put(context, SENSITYVITY_WRODS_LOAD_TIME, System.currentTimeMillis());
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    //未登录
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<SecurityBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * 记录手机系统
     */
    public static void addPhoneType(Context context) {
        // Reports the device key and a "BRAND MODEL" string with a fixed "zh" value. Only
        // responses with codes other than 0 and 1001 produce a toast, and network failures are
        // ignored.
        ServeManager.addPhoneType(context, MyApplication.getToken(), MyApplication.deviceKey, Build.BRAND + " " + Build.MODEL, "zh").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    //未登录
                } else if (response.body() != null) {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    public static void updateAppInfo(Context context) {
        // A null channel falls back to the fixed name "Slowchat", so the map never holds a null
        // channel.
        String channel = ChannelReaderUtil.getChannel(context);
        if (channel == null) {
            channel = "Slowchat";
        }

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("token", MyApplication.getToken());
        paramMap.put("clientId", MyApplication.deviceKey);
        paramMap.put("type", Build.BRAND + " " + Build.MODEL);
        paramMap.put("channel", channel);
        paramMap.put("platform", "android");
        paramMap.put("appVersion", VersionUtil.getLocalVersionName(context));
        paramMap.put("languageCode", LocalizableUtil.getUserLanguage(context));
        // Sends token, client id, device type, channel, platform, app version and user language as
        // one map. Both the response and any failure are ignored.
        ServeManager.addAppInfo(context, paramMap).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    public static void historyDraft(Context context) {
        // A one-time import guarded by a boolean cache flag. Once the flag is true, the method
        // returns at once on every later call.
        if (CacheUtil.getBoolean(context, CacheUtil.createKey("history_drafts_key_2"))) {
            return;
        }
        ServeManager.draftsList(context, MyApplication.getToken(), 100, "").enqueue(new Callback<BaseBean<List<DraftsListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<DraftsListBean>>> call, Response<BaseBean<List<DraftsListBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // The flag is set as soon as the server returns code 0, before any drafts are
                    // handled, so an empty draft list also marks the import as done. Failed
                    // requests leave it unset so the import can run again.
                    CacheUtil.put(context, CacheUtil.createKey("history_drafts_key_2"), true);
                    List<DraftsListBean> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data) && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            // Each returned draft's message and its recipient's id, name and
                            // avatar are written through CacheUtil.putLetter. The cache key is
                            // built from the current user's id.
                            DraftsListBean o = data.get(i);
                            CacheUtil.putLetter(context, "user_cache_key" + MyApplication.getCurrentUser().getId(), o.getMessage(), o.getUserId(), o.getUserName(), o.getAvatar());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<DraftsListBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * 若本地用户仍无位置，则补偿调用一次随机定位接口。
     * 幂等且静默，不影响主流程；返回结果成功才更新本地缓存。
     */
    public static void ensureRandomLocationIfMissing(Context context) {
        // Returns without a request when there is no current user, the user already has a
        // location, or there is no token. Repeat calls after a location is set are therefore
        // no-ops.
        UserBean userBean = MyApplication.getCurrentUser();
        if (userBean == null || userBean.getUserLocation() != null) {
            return;
        }
        if (TextUtils.isEmpty(MyApplication.getToken())) {
            return;
        }
        ServeManager.userRandomLocation2(context).enqueue(new Callback<BaseBean<UserLocationBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserLocationBean>> call,
                                   Response<BaseBean<UserLocationBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body()) && response.body().data != null) {
                    // The current user is read again at response time, because MyApplication may
                    // hold a different UserBean instance by then, for example one set by
                    // myInfoDetail. The location goes onto that latest instance.
                    UserBean latest = MyApplication.getCurrentUser();
                    if (latest != null) {
                        latest.setUserLocation(response.body().data);
                        MyApplication.setUser(latest);
                    }
                    // Logging happens only in debug mode, and only for a successful response with
                    // data. Failures and empty results are otherwise silent.
                    if (AppUtil.isDebugMode(context)) {
                        Log.d("AccountService", "ensureRandomLocationIfMissing: success");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserLocationBean>> call, Throwable t) {
                if (AppUtil.isDebugMode(context)) {
                    Log.d("AccountService", "ensureRandomLocationIfMissing: failure " + t.getMessage());
                }
            }
        });
    }

    /**
     * 我的信息
     */
    public static void myInfoDetail(Context context, Callback<BaseBean<UserBean>> callback) {
        // The location is captured before the request, so a server reply without one can be filled
        // from what the app already knew.
        UserBean currentUser = MyApplication.getCurrentUser();
        UserLocationBean previousLocation = currentUser != null ? currentUser.getUserLocation() : null;
        ServeManager.myInfoDetail(context, MyApplication.getToken()).enqueue(new Callback<BaseBean<UserBean>>() {
            @Override
            public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    UserBean userBean = response.body().getData();
                    // The current token is put onto the fetched user before it is stored, so the
                    // object saved below carries the token in use.
                    userBean.setToken(MyApplication.getToken());
                    // Keeps the earlier location when the fetched user has none. A user with a
                    // known location never loses it through this refresh.
                    if (userBean.getUserLocation() == null && previousLocation != null) {
                        userBean.setUserLocation(previousLocation);
                    }
                    // The user is stored in MyApplication and then passed to safeCacheUserBean,
                    // which fills default fields, saves it, and assigns MyApplication.user again.
                    MyApplication.setUser(userBean);
                    safeCacheUserBean(context, userBean);
                    // A random location is requested only if there is still none after the merge.
                    // That call checks the token and the current user itself.
                    if (userBean.getUserLocation() == null) {
                        ensureRandomLocationIfMissing(context);
                    }
                    // The caller's callback runs only after local state is updated, and it gets
                    // the original call and response.
                    if (callback != null) {
                        callback.onResponse(call, response);
                    }

                } else {
                    // A non-zero code or a null body is reported as onFailure with a null
                    // throwable. Callers must allow t to be null.
                    if (callback != null) {
                        callback.onFailure(call, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(call, t);
                }
            }
        });
    }

    // 缓存MBTI列表
    public static void initApp(Context context) {
        // Stores the MBTI list as a Gson JSON string under a key built by CacheUtil.createKey. An
        // empty or failed result keeps any list cached earlier.
        ServeManager.mbtiList(context, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<MBTIBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<MBTIBean>>> call, Response<BaseBean<List<MBTIBean>>> response) {

                if (ResponseUtil.handleResponseBody(response.body())) {
                    List<MBTIBean> data = response.body().getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        CacheUtil.put(context, CacheUtil.createKey("mbti_list_key"), new Gson().toJson(data));
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<MBTIBean>>> call, Throwable t) {

            }
        });
    }


    /**
     * 检测剪切板
     */
    public static void setRecommender(Context context) {
        // Reads only the first item's text from the primary clip. When there is no clip or no
        // text, content stays empty and nothing happens.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String content = "";
        if (cmb.hasPrimaryClip()) {
            ClipData cd = cmb.getPrimaryClip();
            if (cd != null && cd.getItemAt(0) != null && cd.getItemAt(0).getText() != null) {
                content = cd.getItemAt(0).getText().toString();
            }
        }
        // 是否是触发事件
        boolean tag = !TextUtils.isEmpty(content) && content.length() > 15 && content.indexOf("SlowchatEnd") >= "SlowchatFrom".length();
        // The marker check needs more than 15 characters and "SlowchatEnd" at index 12 or later,
        // 12 being the length of "SlowchatFrom". The first 12 characters are skipped without
        // comparing them to that marker. Example: "SlowchatFrom123456SlowchatEnd" has the end
        // marker at 18, so substring(12, 18) gives "123456". That is 6 characters, so the
        // recommender is sent.
        if (tag) {
            String recommendNo = content.substring("SlowchatFrom".length(), content.indexOf("SlowchatEnd"));
            if (recommendNo != null && recommendNo.length() >= 6) {
                myRecommender(context, recommendNo);
            }
        }
    }

    /**
     * 设置推荐人
     */
    private static void myRecommender(Context context, String penNo) {
        // Sends the extracted number with the token. Every response code and any network failure
        // is ignored, so the clipboard path gives no feedback.
        ServeManager.myRecommender(context, MyApplication.getToken(), penNo).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    //未登录
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Normalises a user before saving it. A null argument becomes a new UserBean, and empty fields
     * get fixed defaults: an empty interest list, "0" for constellation, sex, zodiac and age,
     * "000000" for pen number, "2" for contact type, a new ext-info object and an empty token. The
     * same mutated instance is saved through SPObjectSaveUtil, assigned to MyApplication.user and
     * returned.
     */
    public static UserBean safeCacheUserBean(Context context, UserBean userBean) {
        if (userBean == null) {
            userBean = new UserBean();
        }
        if (CollectionUtils.isEmpty(userBean.getInterestList())) {
            userBean.setInterestList(new ArrayList<>());
        }
        if (TextUtils.isEmpty(userBean.getConstellation())) {
            userBean.setConstellation("0");
        }
        if (TextUtils.isEmpty(userBean.getSex())) {
            userBean.setSex("0");
        }
        if (TextUtils.isEmpty(userBean.getZodiac())) {
            userBean.setZodiac("0");
        }
        if (TextUtils.isEmpty(userBean.getAge())) {
            userBean.setAge("0");
        }
        if (TextUtils.isEmpty(userBean.getPenName())) {
            userBean.setPenName("");
        }
        if (TextUtils.isEmpty(userBean.getPenNo())) {
            userBean.setPenNo("000000");
        }
        if (TextUtils.isEmpty(userBean.getContactType())) {
            userBean.setContactType("2");
        }
        if (userBean.getUserExtInfo() == null) {
            userBean.setUserExtInfo(new UserExtInfoBean());
        }
        if (TextUtils.isEmpty(userBean.getToken())) {
            userBean.setToken("");
        }
        SPObjectSaveUtil.saveObject(context, userBean);
        MyApplication.user = userBean;
        return userBean;
    }


    /**
     * 自动定位
     */
    public static void autoUpdateLocation(Context context) {
        // Needs a non-null current user. An auto-address value of 0 turns the feature off, and the
        // method returns before any permission or location work.
        if (MyApplication.getCurrentUser().getAutoAddress() == 0)
            return;

        // Continues if either fine or coarse location permission is granted. With neither, it
        // returns silently and never asks for permission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // The listener gets longitude first and latitude second. The request map below puts them
        // under their own keys, so the order does not matter there.
        Location2Util.getLocation(context, new GetLocationListener() {
            @Override
            public void onSuccess(double longitude, double latitude) {
                // 跟新地址
                Map<String, Object> paraMap = Maps.newHashMap();
                paraMap.put("latitude", latitude);
                paraMap.put("longitude", longitude);
                // When the server accepts the coordinates and returns a location, myInfoDetail is
                // called with no callback to reload the user. That reload merges the location,
                // saves the user, and triggers the random-location fallback if the location is
                // still missing.
                ServeManager.userSetLocation(context, BodyUtil.getBody(paraMap)).enqueue(new Callback<BaseBean<TianMapLocationBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<TianMapLocationBean>> call, Response<BaseBean<TianMapLocationBean>> response) {
                        if (ResponseUtil.handleResponseBody(response.body())) {
                            TianMapLocationBean location = response.body().data;
                            if (location != null) {
                                // 刷新个人信息
                                myInfoDetail(context,null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<TianMapLocationBean>> call, Throwable t) {

                    }
                });
            }

            // Location errors are ignored, so a failed fix leaves the stored user unchanged.
            @Override
            public void onFailure(String errorInfo) {
            }
        });
    }
}

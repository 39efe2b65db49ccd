/*
 * Keeps the locally edited profile in MyApplication.registerBean and the signed-in UserBean in
 * step with the server. updateUserData flattens registerBean into a parameter map and, when
 * needed, uploads a local avatar first. setupUserData then posts the map and, when the response is
 * accepted, copies the edited fields back onto the current user. ensureRegisterBean seeds
 * registerBean from the current user, so it must run before updateUserData, or the update fails at
 * once. The other static methods read the current user to pick a start screen, to prompt for
 * missing details, or to post a fixed default interest list.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.account.activity.SetUserInfoActivity;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.InterestBean;
import com.elteza.penpals.bean.account.LanguageBean;
import com.elteza.penpals.bean.account.RegisterBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountUtil {
    /**
     * Results reach resultCallback asynchronously, and every failure path calls onFailure. Some of
     * those calls pass a null Call and a null Throwable, so callers must not dereference either
     * argument.
     */
    public static void updateUserData(final Context context, final Callback<BaseBean<String>> resultCallback) {
        if (MyApplication.registerBean == null) {
            if (resultCallback != null) {
                // With no registerBean there is nothing to send, so failure is reported at once
                // with both arguments null.
                resultCallback.onFailure(null, null);
            }
            return;
        }
        final RegisterBean regData = MyApplication.registerBean;
        // Replaces null interest and language lists with empty ones, so the loops below and the
        // later copy onto UserBean never meet a null list. It also flags each language as
        // selected.
        normalizeRegisterBeanLists(regData);
        final Map<String, Object> params = Maps.newHashMap();
        params.put("token", MyApplication.getToken());
        params.put("age", regData.getAge());
        params.put("sex", regData.getSex());
        params.put("penName", regData.getPenName());
        params.put("constellation", regData.getConstellation());
        params.put("birthday", regData.getBirthday());
        params.put("zodiac", regData.getZodiac());
        // mbti is left out of the map entirely when unset, rather than sent as null.
        if (regData.getMbti() != null) {
            params.put("mbti", regData.getMbti());
        }
        // Languages are sent as one JSON string, not as nested parameters. Entries with a null
        // bean or an empty code are skipped. For example, languages with codes "en" and "" give a
        // one-element JSON array holding only the "en" entry, and a list with no valid entries
        // gives "[]".
        List<Map<String, Object>> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(regData.getLanguageList())) {
            for (LanguageBean languageBean : regData.getLanguageList()) {
                if (languageBean != null) {
                    if (!TextUtils.isEmpty(languageBean.getCode())) {
                        Map<String, Object> hashMap = Maps.newHashMap();
                        hashMap.put("level", languageBean.getLevel());
                        hashMap.put("code", languageBean.getCode());
                        list.add(hashMap);
                    }
                }
            }
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(list);
        params.put("languages", jsonString);
        // Interest ids are joined with commas, skipping null beans and empty ids, so ids "3", ""
        // and "7" give "3,7". With no valid ids the parameter is sent as an empty string.
        String interests = "";
        if (CollectionUtils.isNotEmpty(regData.getInterestList())) {
            for (InterestBean interestBean : regData.getInterestList()) {
                if (interestBean != null) {
                    if (!TextUtils.isEmpty(interestBean.getId())) {
                        if (TextUtils.isEmpty(interests)) {
                            interests = interestBean.getId();
                        } else {
                            interests = interests + "," + interestBean.getId();
                        }
                    }
                }
            }
        }
        params.put("interestId", interests);
        final String localPath = MyApplication.registerBean.getAvatar();
        if (!TextUtils.isEmpty(localPath) && isLocalAvatarPath(localPath)) {
            OSSUtil.getInstance().uploadImage(context, MediaTypeEnum.Avatar.getValue(), localPath, new OSSUtil.OSSUploadListener() {
                @Override
                public void onSuccess(List<String> urlList) {
                    // The first returned URL becomes both the request field and registerBean's
                    // avatar, so setupUserData later copies the remote URL, not the local path,
                    // onto the user.
                    params.put("avatar", urlList.get(0));
                    MyApplication.registerBean.setAvatar(urlList.get(0));
                    setupUserData(context, params, resultCallback);
                }

                @Override
                public void onFailure(String message) {
                    // A failed upload shows the uploader's message, or a generic API-failure
                    // string when it gives none. In that case the profile is never posted.
                    ToastUtil.showToast(context, TextUtils.isEmpty(message) ? context.getString(R.string.api_fail) : message);
                    if (resultCallback != null) {
                        resultCallback.onFailure(null, null);
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }
            });
        } else {
            setupUserData(context, params, resultCallback);
        }
    }

    /**
     * Posts the map through ServeManager.setUserData. The current user is updated only when
     * ResponseUtil.handleResponseBody accepts the body; a rejected body reaches the caller as
     * onFailure with a null Throwable.
     */
    private static void setupUserData(final Context context, Map<String, Object> map, final Callback<BaseBean<String>> resultCallback) {
        Call<BaseBean<String>> call = ServeManager.setUserData(context, map);
        call.enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // Values are read from registerBean itself, not from the map, so whatever
                    // registerBean holds when the response arrives is what gets copied onto the
                    // user.
                    RegisterBean registerBean = MyApplication.registerBean;
                    UserBean userbean = MyApplication.getCurrentUser();
                    userbean.setAvatar(registerBean.getAvatar());
                    userbean.setAge(registerBean.getAge());
                    userbean.setSex(registerBean.getSex());
                    userbean.setZodiac(registerBean.getZodiac());
                    userbean.setConstellation(registerBean.getConstellation());
                    userbean.setPenName(registerBean.getPenName());
                    userbean.setBirthday(registerBean.getBirthday());
                    userbean.setInterestList(registerBean.getInterestList());
                    userbean.setUserLanguages(registerBean.getLanguageList());
                    MyApplication.setUser(userbean);
                    if (resultCallback != null) {
                        // The caller receives the original Call and Response, so it can inspect
                        // the server body itself.
                        resultCallback.onResponse(call, response);
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onFailure(call, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                // Network and conversion errors pass their Throwable through to the caller
                // unchanged.
                if (resultCallback != null) {
                    resultCallback.onFailure(call, t);
                }
            }
        });
    }

    private static boolean isLocalAvatarPath(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String normalized = value.toLowerCase();
        return !(normalized.startsWith("http://") || normalized.startsWith("https://"));
    }

    /**
     * Does nothing when registerBean already exists, so pending edits are never overwritten. It
     * also does nothing when there is no user or the user's id is the string "0". Otherwise it
     * copies the profile fields, including location, which updateUserData does not send.
     */
    public static void ensureRegisterBean() {
        if (MyApplication.registerBean != null) {
            return;
        }
        UserBean userBean = MyApplication.getCurrentUser();
        if (userBean == null || "0".equals(userBean.getId())) {
            return;
        }
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPenName(userBean.getPenName());
        registerBean.setAvatar(userBean.getAvatar());
        registerBean.setSex(userBean.getSex());
        registerBean.setAge(userBean.getAge());
        registerBean.setConstellation(userBean.getConstellation());
        registerBean.setZodiac(userBean.getZodiac());
        registerBean.setBirthday(userBean.getBirthday());
        registerBean.setInterestList(userBean.getInterestList());
        registerBean.setLanguageList(userBean.getUserLanguages());
        registerBean.setUserLocation(userBean.getUserLocation());
        normalizeRegisterBeanLists(registerBean);
        MyApplication.registerBean = registerBean;
    }

    /**
     * Changes the bean in place. Every non-null language already in the list is flagged selected,
     * and null entries are left in the list.
     */
    private static void normalizeRegisterBeanLists(RegisterBean registerBean) {
        if (registerBean.getInterestList() == null) {
            registerBean.setInterestList(new ArrayList<>());
        }
        if (registerBean.getLanguageList() == null) {
            registerBean.setLanguageList(new ArrayList<>());
        } else {
            for (LanguageBean languageBean : registerBean.getLanguageList()) {
                if (languageBean != null) {
                    languageBean.setSelect(true);
                }
            }
        }
    }

    /**
     * Returns true only when the user has a sex, a zodiac, a non-empty interest list, a location
     * and a non-empty language list. Missing any one of these gives false.
     */
    public static boolean checkoutUserData() {
        UserBean userBean = MyApplication.getCurrentUser();
        if (userBean == null || TextUtils.isEmpty(userBean.getSex()) || TextUtils.isEmpty(userBean.getZodiac())
                || CollectionUtils.isEmpty(userBean.getInterestList()) || userBean.getUserLocation() == null
                || CollectionUtils.isEmpty(userBean.getUserLanguages())) {
            return false;
        }
        return true;
    }

    public static void launchApp(Context context) {
        UserBean userBean = MyApplication.getCurrentUser();
        // 判断性别 星座
        if (userBean == null || TextUtils.isEmpty(userBean.getSex()) || TextUtils.isEmpty(userBean.getZodiac())) {
            // Only sex and zodiac decide the target: if either is missing, SetUserInfoActivity
            // opens; otherwise MainActivity opens. FLAG_ACTIVITY_NEW_TASK lets this start from a
            // non-Activity context.
            Intent intent = new Intent(context, SetUserInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true when it has shown the prompt, which tells the caller to stop. Unlike
     * checkoutUserData, an empty interest list passes here; only a null one fails.
     */
    public static boolean checkUserInfo(Context context) {
        UserBean userBean = MyApplication.getCurrentUser();
        // 这里需要判断性别 星座 兴趣
        if (userBean == null
                || TextUtils.isEmpty(userBean.getSex())
                || TextUtils.isEmpty(userBean.getZodiac())
                || userBean.getInterestList() == null) {
            //提示跳转资料修改页面
            AlertView alertView = new AlertView(context.getString(R.string.cm_slowchat_tips),
                    context.getString(R.string.user_tips_compelete_info),
                    null, null, new String[]{context.getString(R.string.cm_cancel), context.getString(R.string.cm_confrim)},
                    context, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj, int position) {
                    // Index 1 is the confirm button, the second entry in the button array;
                    // choosing cancel starts nothing here.
                    if (position == 1) {
                        // This intent has no NEW_TASK flag, so the context must be one that can
                        // start activities directly, such as an Activity.
                        Intent intent = new Intent(context, SetUserInfoActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
            alertView.show();
            return true;
        }
        return false;
    }

    /**
     * Posts the default interest set when the user is missing, lacks a sex or zodiac, or has no
     * interests. Both branches make the same call, so an incomplete profile gets the defaults even
     * if it already has interests.
     */
    public static void setUserDefaultInfo(Context context) {
        UserBean userBean = MyApplication.getCurrentUser();
        // 资料不完整或没有兴趣时添加默认兴趣
        if (userBean == null
                || TextUtils.isEmpty(userBean.getSex())
                || TextUtils.isEmpty(userBean.getZodiac())) {
            interestAdd(context);
        } else if (userBean.getInterestList() == null || userBean.getInterestList().size() == 0) {
            interestAdd(context);
        }
    }


    /**
     * Posts a location with the current token. Success is silent and a server error shows its
     * message, while a transport failure is ignored.
     */
    private static void addLocation(final Context mContext, String province, String city, String area, String address, String longitude, String latitude) {
        Call<BaseBean> call = ServeManager.addLocation(mContext, MyApplication.getToken(), province, city, area, address, longitude, latitude);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Code 0 counts as success. Any other code with a body shows the server message,
                // and a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    private static void interestAdd(final Context mContext) {
        // Sends a fixed comma-separated id list as the user's interests, in the same joined format
        // that updateUserData builds.
        Call<BaseBean> call = ServeManager.interestAdd(mContext, MyApplication.getToken(), "214,94,157,137,107,95");
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Handled the same way as addLocation: silent on code 0, a toast on other codes,
                // and nothing on a null body or a network failure.
                if (response.body() != null && response.body().getCode() == 0) {
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }
}

/*
 * Parses a JSON message with Gson into MessageJsonBean and reacts to its code. Three codes each
 * open a route through LinkUtil before toasting the message, and any other code only shows the
 * toast. Null or empty input, a null parse result or a missing application context end the call
 * with nothing shown.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.MessageJsonBean;
import com.elteza.uikit.utils.ToastUtil;

import java.util.Map;

public class TipsUtil {

    public static void handleTips(String tips) {
        if (tips == null || tips.isEmpty()) {
            return;
        }
        MessageJsonBean messageJsonBean = new Gson().fromJson(tips, MessageJsonBean.class);
        if (messageJsonBean == null) {
            return;
        }
        Context context = MyApplication.getContext();
        if (context == null) {
            return;
        }
        // The route opens before the toast; code 9001 passes selectIndex 1 as a route parameter
        // and 3001 uses toFadeLink instead of toLink.
        if (messageJsonBean.getCode() == 3002) {
            LinkUtil.toLink(context, "/flutter/free/stamp/use/up", true);
            ToastUtil.showToast(context, messageJsonBean.getMsg());
        } else if (messageJsonBean.getCode() == 9001) {
            Map<String, Object> params = Maps.newHashMap();
            params.put("selectIndex", 1);
            LinkUtil.toLink(context, "/flutter/user/plus/select", params, true);
            ToastUtil.showToast(context, messageJsonBean.getMsg());
        } else if (messageJsonBean.getCode() == 3001) {
            LinkUtil.toFadeLink(context, "/flutter/show/coins/not/enough", true);
            ToastUtil.showToast(context, messageJsonBean.getMsg());
        } else {
            ToastUtil.showToast(context, messageJsonBean.getMsg());
        }
    }

}

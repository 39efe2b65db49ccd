/*
 * Resolves scanned QR content in two network steps. qrcode sends the content to the server, which
 * returns a JSON string. That string is parsed into a QrCodeBean, and only the "stamp" type goes
 * on. philatelyStatus then looks up that stamp number with the user token and opens the activation
 * screen or the checkout screen, passing the status and the number as extras. The context must be
 * an Activity, because the screen transition is applied by casting it.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.QrCodeBean;
import com.elteza.penpals.bean.StatusBean;
import com.elteza.penpals.find.activity.ActivateActivity;
import com.elteza.penpals.find.activity.CheckoutActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrCodeUtil {
    public static void qrcode(Context context, String url) {
        // The scanned text is sent under the "content" key.
        Map<String, String> map = new HashMap<>();
        map.put("content", url);

        ServeManager.qrcode(context, map).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                // Code 0 means success. The data field carries a JSON string that is parsed a
                // second time into QrCodeBean.
                if (null != response.body() && response.body().getCode() == 0) {
                    String result = response.body().getData();
                    QrCodeBean qrCodeBean = new Gson().fromJson(result, QrCodeBean.class);
                    // Results of any type other than "stamp" are dropped without feedback.
                    if (qrCodeBean.getT().equals("stamp")) {
                        //邮票码
                        philatelyStatus(context, qrCodeBean.getN());
                    }
                } else {
                    // When the body is missing, no toast is shown; when the body is present, the
                    // server's message is shown.
                    if (null != response.body()) {
                        ToastUtil.showToast(context, null != response.body() ? response.body().getMessage() : context.getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                // Network or transport failure; a fixed message asks the user to check the
                // connection.
                ToastUtil.showToast(context, "请求失败，请检查网络!");
            }
        });
    }

    private static void philatelyStatus(Context context, String number) {
        // Authenticated with the current token from MyApplication.
        ServeManager.philatelyStatus(context, MyApplication.getToken(), number).enqueue(new Callback<BaseBean<StatusBean>>() {
            @Override
            public void onResponse(Call<BaseBean<StatusBean>> call, Response<BaseBean<StatusBean>> response) {

                if (null != response.body() && response.body().getCode() == 0) {
                    // Status 0 opens ActivateActivity; any other status opens CheckoutActivity.
                    // Both get the same two extras.
                    if (response.body().data.getStatus() == 0) {
                        //未激活
                        context.startActivity(new Intent(context, ActivateActivity.class).
                                        putExtra("statusBean", response.body().data)
                                .putExtra("number", number));
                    } else {
                        //已激活
                        context.startActivity(new Intent(context, CheckoutActivity.class).
                                        putExtra("statusBean", response.body().data)
                                .putExtra("number", number));
                    }
                    ((Activity) context).overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                } else if (null != response.body() && response.body().getCode() == 1001) {
                    //token过期，不提示
                } else {
                    if (null != response.body()) {
                        // Any other code with a body shows the server's message.
                        ToastUtil.showToast(context, null != response.body() ? response.body().getMessage() : context.getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<StatusBean>> call, Throwable t) {
                ToastUtil.showToast(context, "获取失败，请检查网络!");
            }
        });
    }

}

/*
 * Builds one shared Retrofit instance over an OkHttp client whose interceptor stamps every request
 * with token, platform, app, device, channel and language headers, then hands the response to a
 * debug logger. The nested holder class is initialized when BaseManager's static field reads it,
 * so the client and Retrofit are each built once. create hands out service proxies from that
 * shared instance, and Retrofit's callback executor posts to the main looper.
 */
package com.elteza.penpals.network;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.LocalizableUtil;
import com.elteza.penpals.utils.LogUtil;
import com.elteza.penpals.utils.RomUtil;
import com.elteza.penpals.utils.VersionUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseManager {

    /**
     * Reading the holder's field here initializes HttpHolder when BaseManager itself is first
     * initialized.
     */
    private static final Retrofit singleton = HttpHolder.singleton;
    private static final String TAG = "http_request";



    private static class HttpHolder {
        static OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The cached token is preferred; when it is null or empty the current
                        // user's token is tried, otherwise an empty string is used, because OkHttp
                        // rejects null header values.
                        String token = CacheUtil.getString(MyApplication.getContext(), "token");
                        String package_name =  MyApplication.getContext().getPackageName();

                        if (token == null || token.isEmpty()) {
                            if (MyApplication.getCurrentUser() == null || MyApplication.getCurrentUser().getToken() == null) {
                                token = "";
                            } else {
                                token = MyApplication.getToken();
                            }
                        }
                        if (package_name == null) {
                            package_name = "";
                        }
                        // Covers the case where the fallback token lookup itself yields null.
                        if (token == null) {
                            token = "";
                        }

                        // ANDROID_ID may be missing; an empty string keeps the deviceId header
                        // present.
                        String deviceId = Settings.Secure.getString(MyApplication.getContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        if (deviceId == null || deviceId.isEmpty()) {
                            deviceId = "";
                        }
                        // 渠道号
                        String channel = ChannelReaderUtil.getChannel(MyApplication.getContext());
                        if (channel == null || channel.isEmpty()) {
                            channel = "Letterbox";
                        }
                        String device = "phone";
                        if (AppUtil.isTablet(MyApplication.getContext())) {
                            device = "pad";
                        }
                        // addHeader appends, so a same-named header already on the request is kept
                        // alongside these values.
                        Request request = chain.request().newBuilder()
                                .addHeader("platform", "Android")                                                                 // 平台来源
                                .addHeader("token", token)                                               // 令牌
                                .addHeader("device", device)                                                                 // 设备类型 : phone / pad
                                .addHeader("osVersion", String.valueOf(Build.VERSION.SDK_INT))                 // 系统版本号
                                .addHeader("versionName", VersionUtil.getLocalVersionName(null))  // 版本名
                                .addHeader("versionNo", String.valueOf(VersionUtil.getLocalVersion(null)))       // 版本号
                                .addHeader("channel", channel)                                                                 // 渠道号
                                .addHeader("deviceId", deviceId)                                                                 // 设备号
                                .addHeader("deviceModel", android.os.Build.MODEL)                                              // 设备名称
                                .addHeader("phoneBrand", RomUtil.getPhoneBrand())                                                            // 设备品牌名称
                                .addHeader("packageName", package_name)
                                .addHeader("lang", LocalizableUtil.getLang(MyApplication.getContext()))                                       // 语言
                                .build();
                        // The returned response replaces the original because the logger may have
                        // consumed and rebuilt its body.
                        Response response = log(chain.proceed(request), request);
                        return response;
                    }
                })
                .build();

        private static Retrofit singleton = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(UrlConfig.BASE_URL)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)                                                // 回调在主线程
                .addConverterFactory(GsonConverterFactory.create())                                                        // 支持Gson解析
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())                                                  // 支持RxJava
                .build();
    }

    /**
     * Each call creates a proxy from the shared Retrofit instance, so every service shares the
     * same client, headers and base URL.
     */
    public static <T> T create(final Context context, final Class<T> service) {
        return singleton.create(service);
    }

    /**
     * Only in debug mode and with a body present, the body is read fully into a string, printed as
     * JSON together with the request, and rebuilt from that string with its original content type,
     * because a response body can be read only once. Otherwise the response passes through
     * unchanged.
     */
    private static Response log(Response response, Request request) throws IOException {
        if (AppUtil.isDebugMode(MyApplication.getContext()) && response.body() != null) {
            String content = response.body().string();
            LogUtil.printJson(TAG, content, String.format("Request :%s", request));
            response = response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), content))
                    .build();
        }
        return response;
    }

}

/*
 * Exposes three host calls to Dart over Pigeon, bound to the binary messenger of FlutterBoost's
 * engine, so initialize needs that engine to exist. getDraftLetter and getClientData answer at
 * once with JSON built from the draft cache or from FlutterUtil.getParams. uploadAsset also
 * answers at once, with code 1 and empty data, while the real upload to OSS runs in the background
 * and its outcome is pushed back later through FlutterApi.sendEventToFlutter with target msg. In
 * these responses code 1 marks success and 0 failure.
 */
package com.elteza.penpals.flutter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.bean.DraftsListBean;
import com.elteza.penpals.enums.AttachmentType;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.FlutterUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Flutter ApiSingleton
 *
 */
public class PigeonApiSingleton {
    private static final String TAG = "ApiSingleton";
    private static PigeonApiSingleton instance;

    private PigeonApiSingleton() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * The whole method is synchronized, so at most one instance is created even when several
     * threads call it.
     */
    public static synchronized PigeonApiSingleton getInstance() {
        if (instance == null) {
            instance = new PigeonApiSingleton();
        }
        return instance;
    }

    public void initialize(Context context) {
        // 初始化 method
        PigeonsApi.Api api = new PigeonsApi.Api() {

            @Override
            public PigeonsApi.Response uploadAsset(PigeonsApi.Asset arg) {
                PigeonsApi.Response response = new PigeonsApi.Response();

                // This reply only acknowledges the request; the upload result reaches Dart as a
                // separate event sent by requestUploadAsset.
                response.setCode(1L);
                response.setData("");
                response.setTarget("");

                requestUploadAsset(arg);

                return response;
            }

            @Override
            public PigeonsApi.Response getDraftLetter() {
                return _getDraftLetter();
            }

            @Override
            public PigeonsApi.Response getClientData() {
                PigeonsApi.Response response = new PigeonsApi.Response();
                response.setCode(1L);
                // Uses the context passed to initialize, captured by this anonymous Api.
                Map<String, Object> params = FlutterUtil.getParams(context);
                response.setData(new Gson().toJson(params));
                return response;
            }
        };

        PigeonsApi.Api.setUp(FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger(), api);
    }

    private PigeonsApi.Response _getDraftLetter() {
        PigeonsApi.Response response = new PigeonsApi.Response();
        response.setCode(1L);
        response.setTarget("");

        // Drafts are cached per user, so for user id 42 the key is user_cache_key42.
        List<DraftsListBean> draftsListBean = CacheUtil.getDraftList(MyApplication.getContext(), "user_cache_key" + MyApplication.getCurrentUser().getId());
        // A null or empty list becomes empty data rather than an empty JSON array.
        if (CollectionUtils.isNotEmpty(draftsListBean)) {
            response.setData(new Gson().toJson(draftsListBean));
        } else {
            response.setData("");
        }
        return response;
    }

    /**
     * One Response is built per upload and changed by whichever callback fires, then sent with
     * target msg.
     */
    private void requestUploadAsset(PigeonsApi.Asset arg) {
        PigeonsApi.FlutterApi flutterApi = new PigeonsApi.FlutterApi(
                FlutterBoost.instance().getEngine().getDartExecutor().getBinaryMessenger());
        PigeonsApi.Response response = new PigeonsApi.Response();
        response.setCode(1L);
        response.setTarget("msg");
        response.setData("");

        // 图片资源一口气全部上传
        if (arg.getType() == AttachmentType.IMAGES.getType()){
            // The path holds comma-separated file paths; for example a.jpg,b.jpg gives two paths
            // uploaded together in one call.
            List<String> arrPath = Arrays.asList(arg.getPath().split(","));

            OSSUtil.getInstance().uploadImagesByFilePaths(
                    MyApplication.getContext(),
                    MediaTypeEnum.Letter.getValue(),
                    arrPath,
                    new OSSUtil.OSSUploadListener() {
                        @Override
                        public void onSuccess(List<String> resUrls) {
                            // Posting to the main looper sends the event on the platform thread,
                            // which Flutter platform channels require.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // A single URL is sent as is and several are joined with commas,
                                // mirroring the input format; two URLs u1 and u2 give u1,u2.
                                if (resUrls.size() == 1) {
                                    response.setData(resUrls.get(0));
                                } else {
                                    response.setData(String.join(",", resUrls));
                                }
                                flutterApi.sendEventToFlutter(response, null);
                            });
                        }

                        @Override
                        public void onFailure(String resUrl) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // Failure sets code 0 and leaves data empty, so Dart receives no
                                // URL.
                                response.setCode(0L);
                                flutterApi.sendEventToFlutter(response, null);
                            });
                        }
                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                        }
                    }
            );
        } else { // 语音、视频每次上传一个文件
            // Any type that is neither images nor voice is uploaded as video.
            MediaTypeEnum mte;
            if (arg.getType() == AttachmentType.VOICE.getType()) {
                mte = MediaTypeEnum.LetterAudio;
            } else {
                mte = MediaTypeEnum.LetterVideo;
            }

            // Here the whole path string is treated as one file.
            OSSUtil.getInstance().uploadFile(
                    MyApplication.getContext(),
                    mte,
                    arg.getPath(),
                    new OSSUtil.OSSUploadListener() {
                        @Override
                        public void onSuccess(List<String> resUrls) {
                            // Same reply format as the image branch, posted to the main thread for
                            // the same reason.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (resUrls.size() == 1) {
                                    response.setData(resUrls.get(0));
                                } else {
                                    response.setData(String.join(",", resUrls));
                                }
                                flutterApi.sendEventToFlutter(response, null);
                            });
                        }

                        @Override
                        public void onFailure(String resUrl) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                response.setCode(0L);
                                flutterApi.sendEventToFlutter(response, null);
                            });
                        }
                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                        }
                    }
            );
        }
    }
}

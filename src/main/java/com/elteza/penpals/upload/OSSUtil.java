/*
 * Uploads images, audio and video picked on the device to object storage through the Alibaba OSS
 * SDK. Image entry points turn their inputs into local file paths and pass them to
 * preUploadImages, which builds a fresh client and one object name per path, then compresses each
 * image with Luban and uploads it asynchronously. Audio and video go through uploadFile to
 * ossUploadAVFile and are uploaded uncompressed. The single shared instance holds the client, the
 * current batch's names, its success counter and the two listeners, and each new call replaces or
 * resets them.
 */
package com.elteza.penpals.upload;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.common.collect.Lists;
import com.luck.picture.lib.entity.LocalMedia;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.elteza.penpals.bean.OssAuthBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PathUtil;
import com.elteza.uikit.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OSSUtil {

    private static OSSUtil mInstance;

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static OSSUtil getInstance() {
        if (mInstance == null) {
            synchronized (OSSUtil.class) {
                if (mInstance == null) {
                    mInstance = new OSSUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Tag for the image-batch logs; the audio/video path logs under the class name instead.
     */
    private static final String LOG_TAG = "uploadImage";
    //返回的图片链接
    private List<String> imageNames;

    //oss上传 token
    private OSS mOSS;
    //上传多图的成功个数
    private final AtomicInteger uploadCount = new AtomicInteger();
    //OSS上传状态回调
    private OSSUploadListener mOSSUploadListener;
    //单个文件上传
    private OSSUploadListener avUploadListener;
    private static OSSAsyncTask task;

    /**
     * The regex strips one trailing slash so the SDK gets the endpoint without it.
     */
    public static String endpoint = UrlConfig.onServer("https://oss-cn-hangzhou.aliyuncs.com/").replaceFirst("/$", "");
    /**
     * Used for non-album images and for every audio or video upload, whatever the media type.
     */
    private static final String imagesBucketName = "penpals-images";
    /**
     * Chosen only when the type equals the Album value; album images also get the higher 1000 KB
     * compression threshold.
     */
    private static final String albumBucketName = "slowchat-album";

    private void getOSS(Context context, OssAuthBean ossAuthBean) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossAuthBean.getAccessKeyId(), ossAuthBean.getAccessKeySecret(), ossAuthBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(5); // 失败后最大重试次数
        mOSS = new OSSClient(context, endpoint, credentialProvider, conf);
        mOSS.updateCredentialProvider(credentialProvider);
    }

    /**
     * Called before every batch and every audio/video file, so each upload builds a new client and
     * replaces mOSS; requests get 30-second connect and socket timeouts, at most 10 run at once,
     * and each failed one is retried up to 5 times.
     */
    private void getOSSToken(Context context) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(5); // 失败后最大重试次数
        mOSS = new OSSClient(context, endpoint, credentialProvider, conf);
        mOSS.updateCredentialProvider(credentialProvider);
    }

    /**
     * @param context
     * @param type    MediaTypeEnum
     * @param url     选取的image path
     */
    public void uploadImage(Context context, String type, String url, OSSUploadListener onUploadListener) {
        // The listener is stored before any path work so that the empty-list failure in
        // preUploadImages reaches this caller.
        mOSSUploadListener = onUploadListener;
        List<String> images = Lists.newArrayList();
        Uri uri = Uri.parse(url);
        String filePath = PathUtil.getFilePath(context, uri);
        images.add(filePath);
        // The string type is compared with the Album value; any other value, null included,
        // selects the images bucket.
        String bucketName = MediaTypeEnum.Album.getValue().equals(type) ? albumBucketName : imagesBucketName;
        preUploadImages(context, type, images, bucketName);
    }

    /**
     * @param type         图片类型
     * @param filePathList 文件路径
     */
    public void uploadImagesByFilePaths(Context context, String type, List<String> filePathList, OSSUploadListener onUploadListener) {
        // Paths are wrapped as ImageBean so they take the same route as picker results;
        // uploadImages then parses each one as a Uri again.
        List<ImageBean> list = Lists.newArrayList();
        for (int i = 0; i < filePathList.size(); i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.setImagePath(filePathList.get(i));
            list.add(imageBean);
        }
        uploadImages(context, type, list, onUploadListener);
    }

    public void uploadMedia(Context context, MediaTypeEnum type, List<LocalMedia> localMedias, OSSUploadListener onUploadListener) {
        // A null or empty list only closes the loading indicator; no listener is called.
        if (localMedias == null || localMedias.isEmpty()) {
            LoadingUtil.closeLoading();
            return;
        }
        mOSSUploadListener = onUploadListener;
        List<String> imagePaths = Lists.newArrayList();
        boolean isHasImage = false;
        for (int i = 0; i < localMedias.size(); i++) {
            LocalMedia localMedia = localMedias.get(i);
            // StringUtils.startsWith is null-safe, so an item with no MIME type is treated as a
            // non-image file.
            if (StringUtils.startsWith(localMedia.getMimeType(), "image")) {
                Uri uri = Uri.parse(localMedia.getAvailablePath());
                String filePath = PathUtil.getFilePath(context, uri);
                imagePaths.add(filePath);
                isHasImage = true;
            } else {
                String path = localMedia.getAvailablePath();
                // The extension test uses getPath, but the upload uses getAvailablePath, which is
                // resolved through PathUtil only for names not ending in .mp3 or .mp4.
                if (StringUtils.endsWith(localMedia.getPath(), ".mp3") || StringUtils.endsWith(localMedia.getPath(), ".mp4")) {
                    //mp3/mp4 文件直接上传
                } else {
                    //其他文件需要获取真实路径
                    Uri uri = Uri.parse(localMedia.getAvailablePath());
                    path = PathUtil.getFilePath(context, uri);
                }
                // Each non-image item starts its own upload at once, in list order, and every one
                // of them reports to the same avUploadListener.
                uploadFile(context, type, path, onUploadListener);
            }
        }
        // When only audio or video were picked, those uploads have already started and report
        // through their own callbacks, so no failure is sent here.
        if (CollectionUtils.isNotEmpty(imagePaths) && isHasImage) {
            // Here the enum itself is compared with Album, not its string value as in the other
            // entry points.
            String bucketName = MediaTypeEnum.Album.equals(type) ? albumBucketName : imagesBucketName;
            preUploadImages(context, type.getValue(), imagePaths, bucketName);
        }

    }

    /**
     * Unlike uploadMedia there is no empty check here; an empty list reaches preUploadImages,
     * which reports failure.
     */
    public void uploadImages(Context context, String type, List<ImageBean> localMedias, OSSUploadListener onUploadListener) {
        mOSSUploadListener = onUploadListener;
        List<String> images = Lists.newArrayList();
        for (int i = 0; i < localMedias.size(); i++) {
            Uri uri = Uri.parse(localMedias.get(i).getImagePath());
            String filePath = PathUtil.getFilePath(context, uri);
            images.add(filePath);
        }
        String bucketName = MediaTypeEnum.Album.getValue().equals(type) ? albumBucketName : imagesBucketName;
        preUploadImages(context, type, images, bucketName);
    }

    /**
     * 单独上传音视频文件
     *
     * @param context           context
     * @param mediaType         {@link MediaTypeEnum}
     * @param onUploadListener  上传文件监听
     */
    public void uploadFile(Context context, MediaTypeEnum mediaType, String url, OSSUploadListener onUploadListener) {
        // The file listener is kept apart from the batch listener, so an image batch and
        // audio/video uploads started from one uploadMedia call report to their own slots.
        avUploadListener = onUploadListener;
        uploadAVFile(context, mediaType, url);
    }

    private void uploadAVFile(Context context, MediaTypeEnum mediaType, String filePath) {
        // A null or empty path fails through the listener before any client is built.
        if (TextUtils.isEmpty(filePath)) {
            if (avUploadListener != null) {
                avUploadListener.onFailure("空数据");
            }
            return;
        }
        getOSSToken(context);
        ossUploadAVFile(mediaType, filePath);
    }

    /**
     * 上传音视频文件
     *
     * @param mediaType media
     */
    private void ossUploadAVFile(MediaTypeEnum mediaType, String filePath) {
        if (filePath == null) {
            LoadingUtil.closeLoading();
            return;
        }
        //封装好objectName
        String objectName = mediaType.getValue() + getCachePath();
        // Only .mp3, .mp4 and .aac get a suffix; e.g. a path ending in .mp4 gives the type value,
        // then android/<year>/<MM>/<dd>/ and 32 hex characters, then .mp4, while any other
        // extension gets no suffix.
        if (StringUtils.endsWith(filePath, ".mp3")) {
            objectName = objectName + ".mp3";
        } else if (StringUtils.endsWith(filePath, ".mp4")) {
            objectName = objectName + ".mp4";
        } else if (StringUtils.endsWith(filePath, ".aac")) {
            objectName = objectName + ".aac";
        }
        // Each upload reports its own list holding its own object name.
        ArrayList<String> asset = Lists.newArrayList(objectName);

        // The file goes to the images bucket straight from its original path, with no compression
        // step.
        PutObjectRequest request = new PutObjectRequest(imagesBucketName, objectName, filePath);
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (avUploadListener != null) {
                    avUploadListener.onProgress(currentSize, totalSize);
                }
            }
        });
        mOSS.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) { // 上传成功
                if (avUploadListener != null) {
                    Log.e("OSSUtil", "上传成功:" + request.toString());
                    // The listener gets a one-element list with the object name, not a full URL.
                    avUploadListener.onSuccess(asset);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (avUploadListener != null) {
                    avUploadListener.onFailure("上传失败");
                    Log.e("OSSUtil", "上传进度失败:");
                }
            }
        });
    }

    /**
     * 获取oss上传权限，执行前置转压缩操作
     * @param context       context
     * @param imageType     图片类型
     * @param images        图片路径数组
     * @param bucketName    上传图片所在的云bucket名称
     */
    private void preUploadImages(Context context, String imageType, List<String> images, String bucketName) {
        // An empty batch fails at once, before the counter reset and the client build.
        if (CommonUtil.listIsNullOrEmpty(images)) {
            if (mOSSUploadListener != null) {
                mOSSUploadListener.onFailure("上传数据为空");
            }
            return;
        }
        // The counter is reset before any image of this batch starts, so the completions of this
        // batch count from zero.
        uploadCount.set(0);
        getOSSToken(context);
        //封装好imageName
        imageNames = createImageNames(imageType, images);
        Log.i(LOG_TAG, "获取了token-开始上传图片");
        // createImageNames returns one name per path in the same order, so index i pairs a name
        // with its file; Luban compresses asynchronously, so this loop returns before any upload
        // finishes.
        for (int i = 0; i < imageNames.size(); i++) {
            //开始上传
            ossUploadImage(context, imageNames.get(i), images.get(i), bucketName);
        }
    }

    /**
     * oss上传
     */
    private void ossUploadImage(Context context, String imageName, String path, String bucketName) {
        // A missing file reports failure, but the other images in the batch still upload; this one
        // never adds to uploadCount, so the batch success callback is not reached.
        if (!new File(path).isFile()) {
            if (mOSSUploadListener != null) {
                LoadingUtil.closeLoading();
                Log.i(LOG_TAG, "找不到要上传的图片");
                mOSSUploadListener.onFailure("找不到要上传的图片");
            }
            return;
        }
        // The value is in KB: Luban skips compressing files below 1000 KB for the album bucket and
        // below 500 KB for the others.
        int size = bucketName.equals(albumBucketName) ? 1000 : 500;
        //LUBAN压缩
        Luban.with(context)
                .load(path)                           //源文件路径
                .ignoreBy(size)                                  //KB 忽略的大小，过小就不再压缩
                .setTargetDir(getCachePath(context))            //传入缓存路径
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        Log.i(LOG_TAG, "压缩成功Path:" + file.getAbsolutePath());
                        // The object name was computed earlier from the original file's
                        // dimensions, not from the file Luban hands back.
                        PutObjectRequest request = new PutObjectRequest(bucketName, imageName, file.getAbsolutePath());
                        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                Log.i(LOG_TAG, "上传进度" + currentSize);
                                if (mOSSUploadListener != null) {
                                    mOSSUploadListener.onProgress(currentSize, totalSize);
                                }
                            }
                        });
                        mOSS.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) { // 成功
                                // The SDK calls back on its own threads, so the count is atomic.
                                int finished = uploadCount.incrementAndGet();
                                // With one name, the first success ends the batch; otherwise only
                                // the completion whose increment equals the batch size reports,
                                // e.g. for 3 images the callbacks that get 1 and 2 stay silent and
                                // the one that gets 3 sends the names. imageNames is read when the
                                // callback runs, so it holds the most recent batch's list.
                                if (imageNames.size() == 1) {
                                    //单图上传
                                    Log.i(LOG_TAG, "单图上传完毕");
                                    if (mOSSUploadListener != null) {
                                        // Names are reported in input order, not completion order.
                                        mOSSUploadListener.onSuccess(imageNames);
                                    }
                                } else {
                                    //多图片
                                    if (finished == imageNames.size()) {
                                        Log.i(LOG_TAG, "上传完毕");
                                        if (mOSSUploadListener != null) {
                                            mOSSUploadListener.onSuccess(imageNames);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {   // 上传失败
                                Log.i(LOG_TAG, "上传失败clientException:" + (clientException != null ? clientException.getMessage() : null)
                                        + "serviceException:" + (serviceException != null ? serviceException.getMessage() : null));
                                if (mOSSUploadListener != null) {
                                    // Each failed image reports on its own, so two failures in one
                                    // batch call onFailure twice; failures never add to the count.
                                    mOSSUploadListener.onFailure("OSS 上传资源文件失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        Log.i(LOG_TAG, "压缩失败" + e.getMessage());
                        if (mOSSUploadListener != null) {
                            // A compression error is handled like an upload failure: it reports
                            // and leaves the batch count short.
                            mOSSUploadListener.onFailure("图片压缩失败");
                        }
                    }
                }).launch();    //启动压缩
    }

    /**
     * 获取Oss存储的图片名称
     *
     * @param images 路径
     * @return 名称数组
     */
    private List<String> createImageNames(String imageType, List<String> images) {
        List<String> names = Lists.newArrayList();
        for (int i = 0; i < images.size(); i++) {
            // Each name is the image type followed by the dated path; trim removes surrounding
            // whitespace from the generated part.
            names.add(imageType + getImageName(images.get(i)).trim());
        }
        return names;
    }

    /**
     * 按规定的文件命名格式组合需要的字符串
     *
     * @param path 文件路径
     * @return android/yyyy/MM/dd/UUIDimageW{宽}imageH{高}.jpg
     */
    private String getImageName(String path) {
        // e.g. a 1080x1920 photo yields android/<year>/<MM>/<dd>/<uuid>imageW1080imageH1920.jpg,
        // with the .jpg suffix whatever the real format.
        String baseFileName = getCachePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated just to read the size.
        options.inJustDecodeBounds = true;
        // If the file cannot be decoded, BitmapFactory leaves both sizes at -1, giving
        // imageW-1imageH-1 in the name.
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;    //图片的宽
        int height = options.outHeight;  //图片的高

        baseFileName += "imageW" + String.valueOf(width) + "imageH" + String.valueOf(height) + ".jpg";
        return baseFileName;
    }

    /**
     * 创建图片路径
     */
    private String getCachePath() {
        // The date comes from the device's default time zone and locale calendar.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March becomes 3 and then 03 through the %02d format; a
        // 5th day becomes 05.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return "android" + "/" + year + "/"
                + String.format("%02d", month) + "/"
                + String.format("%02d", day) + "/"
                + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Returns the local folder Luban writes compressed images to; it is unrelated to the
     * object-name builder of the same name.
     */
    private String getCachePath(Context context) {
        return PathUtil.getCahcePath(context, PathUtil.IMAGE_PATH);
    }

    /**
     * onSuccess receives object names rather than URLs, onProgress receives byte counts, and
     * onFailure receives a fixed message; the upload callbacks come from SDK threads, so an
     * implementation must switch to the main thread for UI work.
     */
    public interface OSSUploadListener {
        void onSuccess(List<String> imageNames);

        void onProgress(long currentSize, long totalSize);

        void onFailure(String msg);
    }

}

/*
 * Compresses a local image and uploads it through the OSS Android SDK, using temporary STS
 * credentials held on one process-wide instance. getInstance stores the latest key id, secret and
 * token. getOSS builds the client once and installs a fresh credential provider on each upload, so
 * credentials must be set through getInstance before uploading. upload schedules work on an RxJava
 * io thread, compresses with Luban into a cache folder, then puts the result under a dated,
 * random, size-tagged key and reports progress, success or failure to an OnUploadListener.
 */
package com.elteza.penpals.upload;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.File;
import java.util.Calendar;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OSSManager {

    /**
     * The single shared instance; each getInstance call overwrites its credentials.
     */
    private static OSSManager mInstance;

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;



    /**
     * The endpoint passes through UrlConfig.onServer, then replaceFirst with "/$" removes one
     * trailing slash if the result ends with one.
     */
    public static String  endpoint = UrlConfig.onServer("https://oss-cn-hangzhou.aliyuncs.com/").replaceFirst("/$", "");
    /**
     * Default bucket; upload takes its own bucketName parameter, which shadows this field inside
     * that method.
     */
    public static String  bucketName = "penpals-images";

    /**
     * Creates the instance on first use, then refreshes all three credentials on every call,
     * existing instance included, so each caller replaces what an earlier caller set.
     */
    public static OSSManager getInstance(String accessKeyId, String accessKeySecret, String securityToken) {
        if(mInstance == null){
            synchronized (OSSManager.class){
                mInstance = new OSSManager();
            }
        }
        mInstance.initConfig(accessKeyId,accessKeySecret,securityToken);
        return mInstance;

    }

    /**
     * Writes through mInstance rather than this; these are the same object, since getInstance only
     * calls it on mInstance.
     */
    private void initConfig(String accessKeyId, String accessKeySecret, String securityToken){
        mInstance.setAccessKeyId(accessKeyId);
        mInstance.setAccessKeySecret(accessKeySecret);
        mInstance.setSecurityToken(securityToken);
    }


    private OSS mOSS;

    /**
     * A credential provider is rebuilt from the current fields on every call. The client itself is
     * built once, with 30-second connect and socket timeouts, at most 5 concurrent requests and 3
     * retries. The context and configuration from the first call are kept for later calls.
     */
    private OSS getOSS(Context context){
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken);
        if(mOSS == null ){
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(30 * 1000);
            conf.setSocketTimeout(30 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(3);
            mOSS = new OSSClient(context, endpoint, credentialProvider, conf);
        }

        // Installs the credentials last set by getInstance; without this the client would keep
        // signing with the first STS token it was given.
        mOSS.updateCredentialProvider(credentialProvider);
        return mOSS;
    }


    /**
     * Returns at once; the Rx chain only schedules the work and its own result is discarded. The
     * caller learns the outcome only through onUploadListener, from the compression and upload
     * callbacks.
     */
    public void upload(Context context, String bucketName, String bucketPath, String uploadFilePath, OnUploadListener onUploadListener){
        Observable.just(context).map(new Func1<Context, OSS>() {
            @Override
            public OSS call(Context context) {

                return getOSS(context);
            }
        }).map(new Func1<OSS, String>() {
            @Override
            public String call(OSS oss) {
                // Luban leaves files under 300 KB uncompressed. launch() starts compression
                // asynchronously, so this map returns uploadFilePath before compression or upload
                // has finished.
                Luban.with(context)
                        .load(new File(uploadFilePath))
                        .ignoreBy(300)                                  // 忽略不压缩图片的大小
                        .setTargetDir(getPath(context))              // 设置压缩后文件存储位置
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(int index, File file) {
                                // The key is bucketPath plus a generated name whose width and
                                // height are read from the original file, not the compressed one.
                                // For example, bucketPath "moment/" gives
                                // "moment/android/<yyyy>/<MM>/<dd>/<32 hex
                                // chars>imageW1080imageH1920.jpg".
                                PutObjectRequest put = new PutObjectRequest(bucketName, bucketPath + getUUIDByRules32Image(uploadFilePath), file.getAbsolutePath());
                                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                                        // Progress arrives from the SDK as byte counts and is
                                        // forwarded unchanged.
                                        if(onUploadListener == null){return;}
                                        onUploadListener.onProgress(currentSize,totalSize);
                                    }
                                });
                                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        if(onUploadListener == null){return;}
                                        // The listener gets both the original local path and the
                                        // stored object key, so a caller uploading several files
                                        // can match each to its key.
                                        String objectKey = request.getObjectKey();
                                        onUploadListener.onSuccess(uploadFilePath,objectKey);
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                        // only one of the two exceptions is set
                                        if(serviceException != null){
                                            serviceException.printStackTrace();
                                        }
                                        if(clientException != null){
                                            clientException.printStackTrace();
                                            ToastUtil.showToast(context,clientException.getMessage());
                                        }
                                        if(onUploadListener == null){return;}
                                        onUploadListener.onFailure();
                                    }
                                });
                            }

                            @Override
                            public void onError(int index, Throwable e) {
                                // When compression fails, nothing is uploaded: the error is shown,
                                // any loading indicator is closed and the listener is told of the
                                // failure.
                                ToastUtil.showToast(context,e.getMessage());
                                LoadingUtil.closeLoading();
                                if(onUploadListener == null){return;}
                                onUploadListener.onFailure();
                            }
                        }).launch();    //启动压缩
                return uploadFilePath;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    /**
     * Builds an object name from the local date, a dashless random UUID of 32 hex chars and the
     * image's pixel size. Calendar.MONTH counts from 0, so +1 and %02d turn March into "03"; day 7
     * becomes "07".
     */
    public static String getUUIDByRules32Image(String path) {
        String cloudPath = "";
        // 当前时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        cloudPath = "android/" + year + "/" + String.format("%02d", month) + "/" + String.format("%02d", dayOfMonth) + "/" + UUID.randomUUID().toString().replace("-", "");

        // 获取图片宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, without allocating a bitmap. If the file
        // cannot be decoded, outWidth and outHeight are -1, giving "imageW-1imageH-1".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        cloudPath = cloudPath + "imageW" + String.valueOf(imageWidth) + "imageH" + String.valueOf(imageHeight) + ".jpg";

        return cloudPath;
    }


    /**
     * Prefers an images folder under the app cache, creating one level with mkdir. If it cannot be
     * created, for example because a plain file named images exists, it falls back to the cache
     * directory itself.
     */
    private String getPath(Context context){
        String path = context.getCacheDir() + "/images";
        File dir = new File(path);
        //如果文件夹存在直接返回
        if (dir.isDirectory()) {
            return path;
        }
        //如果文件夹不存在就创建文件夹
        if (dir.mkdir()) {
            return path;
        }
        //如果创建文件夹失败就使用内置文件夹
        return context.getCacheDir().toString();
    }



    /**
     * Progress is given in bytes; onSuccess gives the local path and the object key; onFailure
     * carries no detail, since errors are only logged or toasted here.
     */
    public interface OnUploadListener{
        void onProgress(long currentSize, long totalSize);
        void onSuccess(String filePath, String uploadPath);
        void onFailure();
    }


    public static void main(String[] args) {
        String uuid = UUID.randomUUID().toString();
        System.out.println(uuid);
    }

    /**
     * The credential setters called by initConfig; the new values take effect at the next getOSS
     * call.
     */
    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }


}

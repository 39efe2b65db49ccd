/*
 * Shows one image passed in by intent and lets the user replace it. The new image is uploaded to
 * object storage and its URL is recorded with the server. The flow starts in modifier. It then
 * goes either to the picker dialog (camera or gallery) or, in mode stay 2, straight to the
 * existing image path. After that, getOssConfig fetches temporary storage credentials, upload
 * sends the file, and uploadCertificate reports the stored URL. State passes between these steps
 * only through the fields imagePath and imageUrl, so each step must set its field before calling
 * the next.
 */
package com.elteza.penpals.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.OssAuthBean;
import com.elteza.penpals.dialog.PhotoChooseDialog;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.photo.TakePictureManager;
import com.elteza.penpals.upload.OSSManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 证书修改替换，头像修改
 */
public class ImageModifierActivity extends BaseActivity {
    /**
     * Request code for the gallery picker; onActivityResult matches on it to single out picker
     * results.
     */
    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;
    private TakePictureManager takePictureManager;
    private PhotoChooseDialog mPhotoChooseDialog;
    /**
     * Recreated empty by each modifierPhoto call, then filled from the picker result; it stays
     * null until the dialog path has run once.
     */
    private List<ImageBean> imageList;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Image URL or path taken from the intent; it is shown on start and, in mode 2, uploaded as
     * is.
     */
    private String myCredentials;
    private String userId;
    private String id;
    /**
     * Local path of the image to upload; it must be set before getOssConfig starts the upload
     * chain.
     */
    private String imagePath;
    /**
     * File URL from the last successful upload; back returns it to the caller when it is not
     * empty.
     */
    private String imageUrl;
    //区分 证书还是头像的标识
    private int stay;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_modifier_image;
    }

    @Override
    public void initView() {
        takePictureManager = new TakePictureManager(this);
        myCredentials = getIntent().getStringExtra("myCredentials");
        userId = getIntent().getStringExtra("userId");
        id = getIntent().getStringExtra("id");//证书属性id
        // Defaults to -1 when the extra is absent, which takes the dialog path in modifier; only
        // the value 2 changes behaviour anywhere in this class.
        stay = getIntent().getIntExtra("stay", -1);//区分 证书还是头像的标识
        if (stay == 2) {
            // In mode 2 the title bar's right text becomes a confirm label.
            titleBar.setRightTvText("确认");
        }
        Glide.with(this).load(myCredentials).into(iv_pic);

    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
    }

    //修改图片
    public void modifier(View view) {
        // Mode 2 skips picking and uploads the image the activity was opened with; any other value
        // opens the photo dialog.
        if (stay == 2) {
            imagePath = myCredentials;//头像path
            getOssConfig();
        } else {
            modifierPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also handed to TakePictureManager, which is the object that starts camera capture in
        // takePhoto.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //修改图片
    private void modifierPhoto() {
        // Reset on every call so earlier picks do not accumulate; this also makes the picker limit
        // below come out as 1.
        imageList = new ArrayList<>();
        // The dialog and its listener are built once and reused; the listener reads this
        // activity's fields when it runs, so later calls see their current values.
        if (mPhotoChooseDialog == null) {
            mPhotoChooseDialog = new PhotoChooseDialog();
            Bundle bundle = new Bundle();
            bundle.putString("dialogTitle", "选择图片");
            mPhotoChooseDialog.setArguments(bundle);
            mPhotoChooseDialog.setOnOperateListener(new PhotoChooseDialog.OnOperateListener() {
                @Override
                public void takePhoto() {
                    takePictureManager.startTakeWayByCarema();
                    // On success the cropped output file, not the original Uri, becomes imagePath
                    // and starts the upload chain.
                    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                        @Override
                        public void successful(boolean isTailor, File outFile, Uri filePath/*outFile裁剪后的图片，filePath：原图*/) {
                            imagePath = outFile.toString();
                            getOssConfig();
                        }

                        @Override
                        public void failed(int errorCode, List<String> deniedPermissions) {

                        }
                    });
                }

                @Override
                public void localPhoto() {
                    // maxNum is 1 minus the number of images already held; with imageList just
                    // reset to empty this is 1 - 0 = 1, so at most one image can be chosen.
                    new ImagePicker()
                            .pickType(ImagePickType.MULTI)
                            .maxNum(1 - (CommonUtil.listIsNullOrEmpty(imageList) ? 0 : imageList.size()))
                            .needCamera(false)
                            .start(ImageModifierActivity.this, REQUEST_CODE_LOCAL_PHOTO);
                }
            });
        }
        mPhotoChooseDialog.show(getSupportFragmentManager(), "mPhotoChooseDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to TakePictureManager first, whatever its code; only gallery
        // results carrying REQUEST_CODE_LOCAL_PHOTO are read below.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK
                && requestCode == REQUEST_CODE_LOCAL_PHOTO) {
            //从相册添加
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            // Picker results are appended to imageList; a null or empty result list leaves it
            // unchanged.
            if (!CommonUtil.listIsNullOrEmpty(imageBeans)) {
                imageList.addAll(imageBeans);
            }
            if (imageList != null) {
                // Only the first image is uploaded; if three are picked, index 0 goes up and the
                // toast below says the rest were ignored.
                if (imageList.size() > 0) {
                    imagePath = imageList.get(0).getImagePath();//地址path
                    getOssConfig();
                }
                if (imageList.size() > 1) {
                    ToastUtil.showToast(mContext, "只能上传一张图片，选择多张默认传第一张图片！");
                }
            }
        }
    }

    /**
     * oss鉴权
     */
    private void getOssConfig() {
        // Opens the loading dialog that later steps close; each failure branch in this method
        // closes it before returning.
        LoadingUtil.show(mContext, "正在上传...");
        ServeManager.ossToken(this, MyApplication.getToken())
                .enqueue(new Callback<BaseBean<OssAuthBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<OssAuthBean>> call, Response<BaseBean<OssAuthBean>> response) {
                        // Code 0 continues to upload with the returned credentials and keeps the
                        // loading dialog open. Code 1001 calls logion. Any other code, or a
                        // missing body, shows the server message or the generic failure string.
                        if (response.body() != null && response.body().getCode() == 0) {
                            OssAuthBean ossAuthBean = response.body().getData();
                            upload(ossAuthBean);
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            LoadingUtil.closeLoading();
                            logion();
                        } else {
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<OssAuthBean>> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, "请求失败，请检查网络!");
                    }
                });
    }


    private void upload(OssAuthBean ossAuthBean) {
        // Credentials come from the token response just received; the media type value and the
        // fixed bucket name decide where the file is stored.
        OSSManager.getInstance(ossAuthBean.getAccessKeyId(), ossAuthBean.getAccessKeySecret(), ossAuthBean.getSecurityToken())
                .upload(this, "penpals-images", MediaTypeEnum.RoundRobin.getValue(), imagePath, new OSSManager.OnUploadListener() {
                    @Override
                    public void onSuccess(String path, String imageFileUrl) {
                        // Stores the returned file URL before calling uploadCertificate, which
                        // reads it from this field.
                        imageUrl = imageFileUrl;
                        uploadCertificate();
                    }

                    @Override
                    public void onFailure() {
                        // A failed upload only closes the loading dialog; imageUrl keeps any
                        // earlier value.
                        LoadingUtil.closeLoading();
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
    }

    /**
     * 证书上传
     */
    private void uploadCertificate() {
        // Sends the stored URL together with the certificate id and user id that came from the
        // intent.
        ServeManager.uploadCertificate(this, MyApplication.getToken(), imageUrl, id, userId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Closes the loading dialog on every response, ending the chain started in
                // getOssConfig.
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "上传成功!");
                    // Mode 2 returns the new URL to the caller and closes at once; otherwise the
                    // activity stays open and reloads the image from the storage base URL joined
                    // with imageUrl.
                    if (stay == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("imageUrl", imageUrl);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Glide.with(mContext).load(UrlConfig.onServer("https://media-bucket.oss.example/") + imageUrl).into(iv_pic);
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "上传失败，请检查网络!");
            }
        });
    }

    @Override
    public void back() {
        // After any successful upload, leaving through back hands the latest imageUrl to the
        // caller as RESULT_OK; with no upload the result is left untouched.
        if (!TextUtils.isEmpty(imageUrl)) {
            Intent intent = new Intent();
            intent.putExtra("imageUrl", imageUrl);
            setResult(RESULT_OK, intent);
        }
        super.back();
    }
}

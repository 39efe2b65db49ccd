/*
 * Shows the current user's avatar and lets the user replace it. The title bar's right action opens
 * a take-photo/album sheet. PictureSelector then captures or picks the image and crops it, and the
 * result is previewed and uploaded through OSSUtil. The first URL that OSSUtil returns is sent to
 * the server with ServeManager.setupAvatar. On server success, the cached current user gets the
 * new avatar and is saved with SPObjectSaveUtil, and the view reloads the image from the image
 * host. The loading dialog opened in upload stays up through both network steps and is closed by
 * whichever callback ends the chain.
 */
package com.elteza.penpals.mine.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ImageFileCropEngine;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.utils.ScreenUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

public class SetAvatarActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    private ConstraintLayout.LayoutParams avatar_params;
    private String imagePath;
    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;

    /**
     * Wires the title bar action and sizes and fills the avatar view; runs with the ButterKnife
     * fields already bound, since it reads iv_avatar and toolbar.
     */
    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_enter_avatar");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ff000000), Color.parseColor("#ff000000"));
        toolbar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceAsset();
            }
        });
        // Changes the view's existing layout params object in place, making the height equal to
        // the screen width, e.g. 1080 px tall on a 1080 px wide screen.
        avatar_params = (ConstraintLayout.LayoutParams) iv_avatar.getLayoutParams();
        avatar_params.height = ScreenUtil.getScreenWidth(mContext);
        // The stored avatar value is appended to the image host base from UrlConfig.onServer; this
        // relies on MyApplication.getCurrentUser() returning a user.
        GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + MyApplication.getCurrentUser().getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
    }

    /**
     * Returning false keeps this activity off the event bus.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_avatar;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Shows the loading dialog, which upload closes only on failure; on success it stays open
     * until updateAvatar's callbacks finish.
     */
    private void upload(String avatar) {
        LoadingUtil.show(mContext, getString(R.string.cm_uploading));
        OSSUtil.getInstance().uploadImage(mContext, MediaTypeEnum.Avatar.getValue(), avatar, new OSSUtil.OSSUploadListener() {
            @Override
            public void onSuccess(List<String> resUrls) {
                // Only the first returned URL is used, matching the single image passed in.
                updateAvatar(resUrls.get(0));
            }

            @Override
            public void onFailure(String e) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));
            }

            // Progress is ignored; the loading dialog shows no percentage.
            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Registers the uploaded image with the server; local state changes only once the server
     * accepts it.
     */
    private void updateAvatar(String avatar) {
        ServeManager.setupAvatar(mContext, MyApplication.getToken(), avatar).enqueue(new Callback<BaseBean<String>>() {
            @Override
            public void onResponse(Call<BaseBean<String>> call, Response<BaseBean<String>> response) {
                // When handleResponseBody rejects the body, the cached user and the shown image
                // stay as they were, but the dialog is still closed below.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    EventUtil.onEvent("mine_avatar_reset");
                    ToastUtil.showToast(mContext, getString(R.string.update_success));
                    // Mutates the shared current-user object, so other screens reading it see the
                    // new avatar; saving it keeps the change across restarts.
                    UserBean user = MyApplication.getCurrentUser();
                    user.setAvatar(avatar);
                    // 写入SP
                    SPObjectSaveUtil.saveObject(mContext, user);
                    // Replaces the local-file preview with the image as served from the image
                    // host.
                    GlideUtils.load(mContext, UrlConfig.onServer("https://images.example/") + avatar, iv_avatar, PlaceholderUtil.getPlaceholder());
                }
                // Closed outside the if so both accepted and rejected responses dismiss the
                // dialog.
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<String>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(MyApplication.getContext(), mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }

    /**
     * Action sheet items map to positions 0 (take photo) and 1 (album); the cancel button is
     * passed separately and matches neither branch.
     */
    private void choiceAsset() {
        EventUtil.onEvent("login_click_register_avatar");
        new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // Without the permission, a confirmation dialog is shown; its position 1 is
                    // the confirm button, and only that leads on to shoot(), while cancel does
                    // nothing.
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    shoot();
                                }
                            }
                        }).show();
                        // Return so shoot() runs only after the user confirms, not immediately as
                        // well.
                        return;
                    }
                    shoot();
                } else if (position == 1) {
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    selectAsset();
                                }
                            }
                        }).show();

                        // Same as the camera branch: selectAsset() runs only from the confirm
                        // button.
                        return;
                    }
                    selectAsset();
                }
            }
        }).show();
    }

    /**
     * Opens the camera for images only, with the same crop options as the album path, so both
     * paths produce the cropped result PictureSelector reports.
     */
    private void shoot() {
        EventUtil.onEvent("moment_select_photo");
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(true)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result is ignored; otherwise the first item is shown as
                        // a local preview and uploaded.
                        if (CollectionUtils.isNotEmpty(result)) {
                            LocalMedia media = result.get(0);
                            imagePath = media.getAvailablePath();
                            GlideUtils.load(mContext, imagePath, iv_avatar, PlaceholderUtil.getPlaceholder());
                            upload(imagePath);
                        }
                    }

                    // Cancelling leaves the current avatar and upload state untouched.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Album path; setMaxSelectNum(1) limits the result to at most one image, so taking index 0
     * below loses nothing.
     */
    private void selectAsset() {
        EventUtil.onEvent("moment_select_photo");
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(true)))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Same handling as the camera result: preview the local file, then start
                        // the upload chain.
                        if (CollectionUtils.isNotEmpty(result)) {
                            LocalMedia media = result.get(0);
                            imagePath = media.getAvailablePath();
                            GlideUtils.load(mContext, imagePath, iv_avatar, PlaceholderUtil.getPlaceholder());
                            upload(imagePath);
                        }
                    }

                    // Cancelling the gallery changes nothing.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}

/*
 * Lets the user pick up to 30 photos or videos, upload them, and add them to a chosen album. Media
 * chosen through PictureSelector is kept in mediaList, and setImages rebuilds imageList from it in
 * the same order, so one index refers to the same item in both lists. The grid adapter displays
 * imageList. On upload, OSSUtil sends imageList, and the returned URLs are joined and posted with
 * addUserPhoto. The activity finishes with RESULT_OK once the server accepts them. The album
 * starts from the intent extra and can be replaced through ChooseAlbumActivity, which returns a
 * new PhotoAlbumBean through onActivityResult.
 */
package com.elteza.penpals.mine.activity.album;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PhotoAlbumBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.mine.adapter.ImageGridAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerEngine;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.widget.CommonItemDecoration;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

public class UploadPicturesActivity extends BaseActivity {

    /**
     * Request code used both to launch ChooseAlbumActivity and to recognise its result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_TRANSFER = 20003;

    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    @BindView(R.id.iv_photo)
    RoundedImageView iv_photo;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_type)
    TextView tv_type;

    private ImageGridAdapter mAdapter;

    /**
     * Holds the entries shown in the grid and sent to OSSUtil, and is rebuilt from mediaList by
     * setImages.
     */
    private List<ImageBean> imageList = Lists.newArrayList();

    /**
     * Holds the picker's current selection, which is passed back into PictureSelector so that
     * earlier choices stay preselected.
     */
    private ArrayList<LocalMedia> mediaList = Lists.newArrayList();

    private PhotoAlbumBean photoAlbumBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_upload_pictures;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(UploadPicturesActivity.this,getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));

        // This can be null when the extra is missing, and then the header stays blank and the
        // upload sends an empty album id.
        photoAlbumBean = (PhotoAlbumBean) getIntent().getSerializableExtra("photoAlbumBean");
        initPhotoAlbum();

        // Four columns with a 3dp decoration between the cells.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 4));
        rv_photo.addItemDecoration(new CommonItemDecoration(CommonUtil.dp2px(this, 3.0F),0));
        mAdapter = new ImageGridAdapter(R.layout.item_image_select, 30);
        mAdapter.setNewData(imageList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ImageBean imageBean = (ImageBean) baseQuickAdapter.getItem(position);
                // Removing the same index from the adapter and from mediaList keeps the two lists
                // aligned. Without the mediaList removal, the next picker session would preselect
                // the deleted item again.
                if (view.getId() == R.id.iv_remove) {
                    mAdapter.remove(position);
                    mediaList.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A position at or past imageList's size holds no image, so a tap there opens the
                // source chooser instead of acting on an item.
                if (position >= imageList.size()) {
                    choiceAsset();
                }
            }
        });

        rv_photo.setAdapter(mAdapter);

    }

    /**
     * Stops with a toast if nothing is selected, because uploading an empty list would create
     * nothing. Otherwise it shows a loading dialog that stays open until the upload fails or
     * addUserPhoto gets a reply.
     */
    public void uploading(View view){

        if (CollectionUtils.isEmpty(imageList)) {
            ToastUtil.showToast(mContext, "图片不能为空");
            return;
        }

        LoadingUtil.show(mContext, getString(R.string.uploading_photo_tips));
        OSSUtil.getInstance().uploadImages(mContext, MediaTypeEnum.Album.getValue(), imageList, new OSSUtil.OSSUploadListener() {
            @Override
            public void onSuccess(List<String> resUrls) {
                if (CollectionUtils.isNotEmpty(resUrls)) {
                    // The URLs are joined with commas into one parameter. For example, the list
                    // ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
                    String imagePaths = StringUtils.join(resUrls, ",");
                    addUserPhoto(imagePaths);
                }
            }

            @Override
            public void onFailure(String e) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, e);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Fills the header with the album's name, its permission label and its cover image. This runs
     * at start and again after a new album is chosen.
     */
    private void initPhotoAlbum(){
        if(photoAlbumBean != null){
            tv_name.setText(photoAlbumBean.getName());
            String type = "";
            // Type 0 maps to public, 1 to pen pals only and 2 to private. Any other value leaves
            // the label empty.
            switch (photoAlbumBean.getType()){
                case 0:
                    type = getString(R.string.permission_public);
                    break;
                case 1:
                    type = getString(R.string.permission_only_penpal);
                    break;
                case 2:
                    type = getString(R.string.permission_private);
                    break;
            }
            tv_type.setText(type);

            // The cover path is appended to the base address that UrlConfig.onServer returns, and
            // the shared placeholder is shown while it loads.
            GlideUtils.load(mContext, UrlConfig.onServer("https://album.example/") + photoAlbumBean.getCoverImage(), iv_photo, PlaceholderUtil.getPlaceholder());
        }
    }

    @OnClick({R.id.cl_photo_album})
    public void onClick(View v) {
        if(v.getId() == R.id.cl_photo_album){
            // The "stay" extra is passed to ChooseAlbumActivity. Its chosen album returns under
            // REQUEST_CODE_TRANSFER.
            startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class)
                    .putExtra("stay", "1"), REQUEST_CODE_TRANSFER);
        }
    }

    private void choiceAsset() {
        // This is an action sheet with a cancel button and two items. Index 0 takes a photo and
        // index 1 opens the album.
        new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{
                getString(R.string.cm_take_photo), getString(R.string.cm_album)
        }, UploadPicturesActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // With 30 items already selected, tapping either option only shows a toast, and no
                // picker opens.
                if (mediaList.size() >= 30) {
                    ToastUtil.showToast(mContext, "只能选择30张照片");
                    return;
                }

                if (position == 0) {
                    // Without the permission, a confirm dialog appears first. Confirm is button
                    // index 1, and it still leads to shoot(), while cancel does nothing.
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null,
                                new String[]{
                                        getString(R.string.cm_cancel),
                                        getString(R.string.cm_confrim)
                                }, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    shoot();
                                }
                            }
                        }).show();
                    } else {
                        shoot();
                    }

                } else if (position == 1) {
                    // This is the same confirm-then-proceed flow as the camera branch, but it
                    // checks storage permission before the gallery opens.
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null,
                                new String[]{
                                        getString(R.string.cm_cancel),
                                        getString(R.string.cm_confrim)
                                }, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    selectAsset();
                                }
                            }
                        }).show();
                    } else {
                        selectAsset();
                    }
                }
            }
        }).show();
    }


    private void shoot() {
        // shoot() repeats the 30-item check itself, so the limit holds even when it is reached
        // from the permission dialog path.
        if (mediaList != null && mediaList.size() >= 30) {
            ToastUtil.showToast(mContext, "最多只能选30张照片");
            return;
        }

        EventUtil.onEvent("moment_select_photo");

        // The camera is opened for images only. The current selection is passed in, and on success
        // the returned list replaces mediaList entirely.
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result) && mediaList != null) {
                            mediaList = result;
                            setImages();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void selectAsset() {
        // The gallery allows images and videos, selects at most 30, and hides videos longer than
        // 30 seconds. The preselected data makes the result the full new selection, not just
        // additions.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setMaxSelectNum(30)
                .setFilterVideoMaxSecond(30)
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or cancelled result leaves both mediaList and the grid
                        // unchanged.
                        if (CollectionUtils.isNotEmpty(result)) {
                            mediaList = result;
                            setImages();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setImages() {

        // imageList is cleared and refilled instead of replaced, so its order matches mediaList
        // index for index. Each ImageBean copies the media's available path, width, height and id
        // as text.
        if (CollectionUtils.isNotEmpty(mediaList)) {
            imageList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                LocalMedia media = mediaList.get(i);
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath(media.getAvailablePath());
                imageBean.setWidth(media.getWidth());
                imageBean.setHeight(media.getHeight());
                imageBean.setImageId(String.valueOf(media.getId()));
                imageList.add(imageBean);
            }
        }

        // This refreshes the grid even when mediaList is empty, and in that case imageList keeps
        // its previous contents.
        mAdapter.setNewData(imageList);


    }

    private void addUserPhoto(String imagePath) {

        // This sends the user's token, the joined URLs and the album id. The album id falls back
        // to an empty string when no album is set.
        ServeManager.addUserPhoto(this, MyApplication.getToken(), imagePath, photoAlbumBean != null ? photoAlbumBean.getId() : "").enqueue(new Callback<BaseBean>() {

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // The loading dialog closes before the result is checked, so it is dismissed on
                // every reply. On success, RESULT_OK tells the caller to refresh.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_upload_success));
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from ChooseAlbumActivity changes the album. A cancelled result
        // or a null intent keeps the current one.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TRANSFER) {
            if (data == null) {
                return;
            }
            // The returned album replaces the current one, and the header is redrawn from it.
            photoAlbumBean = (PhotoAlbumBean) data.getSerializableExtra("photoAlbumBean");
            initPhotoAlbum();
        }
    }
}

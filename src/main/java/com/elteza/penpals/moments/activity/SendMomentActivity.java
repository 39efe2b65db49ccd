/*
 * Lets the user compose and publish a moment made of text plus either up to nine images or a
 * single video. Text typed into et_content is cached as a draft on every change and restored on
 * entry. Media picked through PictureSelector lands in mediaList, and a video as the first pick
 * switches the screen to video mode (dataType 1) and starts compression. send() then uploads the
 * images or the compressed video through OSSUtil, which fills imageUrl or dataUrl before
 * addCircle() posts the moment to the server. Leaving the screen deletes cached files, including
 * the compressed video.
 */
package com.elteza.penpals.moments.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.find.activity.RemindActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerEngine;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PathUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.VideoCompressorUtil;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.view.adapter.SelectGridImageAdapter;
import com.elteza.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 发表动态（图片或视频）
 * <p>
 * <p>
 */
public class SendMomentActivity extends BaseActivity {
    private final static int REQUEST_CODE_LOCAL_PHOTO = 1001;

    /**
     * Request codes that onActivityResult uses to tell the mention picker's result apart from a
     * return from the feedback page.
     */
    private final static int REQUEST_CODE_AT_LIST = 10002;//@列表
    private final static int REQUEST_CODE_FEEDBACK = 10005;//发表拍一拍反馈页

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    @BindView(R.id.cl_permission)
    ConstraintLayout cl_permission;
    @BindView(R.id.tv_remind)
    TextView tv_remind;

    @BindView(R.id.tv_permission)
    TextView tv_permission;

    /**
     * Video mode shows this container with the cover image in place of rv_photo; showVideoCell
     * switches between the two.
     */
    @BindView(R.id.cl_video)
    ConstraintLayout cl_video;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;

    /**
     * Show compression progress for a picked video; both are hidden once compression succeeds.
     */
    @BindView(R.id.tv_processing)
    TextView tv_processing;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private SelectGridImageAdapter mAdapter;
    /**
     * Selected media. In image mode this is the adapter's data; selectAsset swaps in a new list
     * object, so the adapter only sees it after showVideoCell(false, "") calls setNewData again.
     */
    private ArrayList<LocalMedia> mediaList = Lists.newArrayList();

    /**
     * Values passed to createMoment: content is the trimmed text at send time, imageUrl the joined
     * upload result of the images, and atList the user id returned by RemindActivity.
     */
    private String content;
    private String imageUrl;
    private String atList;

    // 0 for public, default,1 for penpal, 2 for private
    private int jurisdiction = 0;

    // 0 表示图片类型 默认， 1 表示视频类型
    private int dataType = 0;
    /**
     * Uploaded video object name. When it is non-empty, send() posts straight away without
     * uploading again, for example on a retry after the server rejected the moment. A new video
     * pick or an image upload resets it to "".
     */
    private String dataUrl;
    /**
     * Path of the compressed video. processVideo empties it and onSuccess fills it, so while it is
     * empty send() refuses to send in video mode.
     */
    private String localDataPath;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send_moment;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("moemnt_enter_send");

        // The screen starts in image mode; the video container stays hidden until a video is
        // picked.
        cl_video.setVisibility(View.GONE);

        rv_photo.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets the same limit of nine that choiceAsset, shoot and selectAsset enforce.
        mAdapter = new SelectGridImageAdapter(R.layout.item_image_select, 9);
        mAdapter.setNewData(mediaList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LocalMedia media = (LocalMedia) adapter.getItem(position);
                // Only the remove icon is handled; other child views of a cell do nothing here.
                if (view.getId() == R.id.iv_remove) {
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocalMedia media = (LocalMedia) adapter.getItem(position);
                // Positions inside mediaList open the preview; any position past the end asks for
                // more media. With 3 items, taps on 0–2 preview and a tap on 3 opens the picker;
                // with 9 items a tap past the end does nothing.
                if (position < mediaList.size()) {
                    preview(position);
                } else if (mediaList.size() != 9) {
                    choiceAsset();
                }
            }
        });
        rv_photo.setAdapter(mAdapter);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tmp = s.toString();
                // Replacing the text with its first 3000 characters fires onTextChanged again with
                // the shortened text, and that second call caches it. The return keeps the
                // over-long text out of the cache.
                if (tmp.length() > 3000) {
                    et_content.setText(tmp.substring(0, 3000));
                    et_content.requestFocus();
                    et_content.setSelection(et_content.getText().length());
                    return;
                }
                // The draft is saved on every keystroke; addCircle deletes it after a successful
                // send.
                CacheUtil.put(mContext, CacheUtil.createKey("send_moment_key"), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Restores the draft from the key built from the current user's id.
        String content = CacheUtil.getString(mContext, "send_moment_key" + MyApplication.getCurrentUser().getId());
        if (StringUtils.isNotEmpty(content)) {
            et_content.setText(content);
            et_content.setSelection(et_content.getText().length());
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @OnClick({R.id.cl_permission, R.id.iv_video_cover, R.id.tv_remind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_permission:
                // Action sheet positions 0, 1 and 2 map to jurisdiction 0 (public), 1 (penpals
                // only) and 2 (private). Cancel leaves the current choice unchanged.
                String[] permissions = new String[]{getString(R.string.permission_public), getString(R.string.permission_only_penpal), getString(R.string.permission_private)};
                new AlertView(null, null, getString(R.string.cm_cancel), null,
                        permissions,
                        mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            jurisdiction = 0;
                            tv_permission.setText(getString(R.string.permission_public));
                        } else if (position == 1) {
                            tv_permission.setText(getString(R.string.permission_only_penpal));
                            jurisdiction = 1;
                        } else if (position == 2) {
                            tv_permission.setText(getString(R.string.permission_private));
                            jurisdiction = 2;
                        }
                    }
                }).show();

                break;
            case R.id.iv_video_cover:
                // In video mode mediaList holds the single video, so the preview opens at position
                // 0.
                preview(0);
                break;
            case R.id.tv_remind:
                // The picked mention comes back through onActivityResult with
                // REQUEST_CODE_AT_LIST.
                Intent intent = new Intent(mContext, RemindActivity.class);
                startActivityForResult(intent, REQUEST_CODE_AT_LIST);
                break;
        }
    }


    @Override
    public void back() {
        super.back();
        // Closing the screen deletes cached files and the compressed video, so none of them
        // outlive the draft screen.
        clearCache();
        EventUtil.onEvent("moment_close_send");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearCache();
        Log.e(TAG, "清除缓存,onDestroy");
    }

    /**
     * Also called from onDestroy. localDataPath may be empty when no video was compressed.
     */
    private void clearCache() {
        PathUtil.clearAllCache(mContext);
        PathUtil.deleteFile(localDataPath);
    }

    @Override
    public void back(View v) {
        super.back(v);
    }


    public void send(View view) {
        // Text is required for either media type; media alone cannot be sent.
        content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(mContext, getString(R.string.cm_content_isEmpty));
            return;
        }
        EventUtil.onEvent("moment_send");
        // The timed event ends in addCircle's response handler; it is not ended on a network
        // failure.
        EventUtil.onBeginEvent("time_send_moment");
        // Image mode: images are uploaded first and addCircle runs from the upload callback; with
        // no images the moment is text only.
        if (dataType == 0) {
            LoadingUtil.show(mContext, getString(R.string.cm_sending));
            // 存在图片的时候，先上传图片，再发表拍一拍
            if (CollectionUtils.isNotEmpty(mediaList)) {
                uploadImages();
            } else {
                addCircle();
            }

        } else {
            // A non-empty dataUrl means the video was already uploaded, so only the moment request
            // is repeated.
            if (StringUtils.isNotEmpty(dataUrl)) {
                LoadingUtil.show(mContext, getString(R.string.cm_sending));
                addCircle();
                return;
            }
            // An empty localDataPath means compression has not finished, so sending is refused
            // with a wait message.
            if (StringUtils.isEmpty(localDataPath)) {
                ToastUtil.showToast(mContext, getString(R.string.ps_wait_vide_process));
                return;
            }
            LoadingUtil.show(mContext, getString(R.string.cm_sending));
            uploadFile(localDataPath);
        }
    }

    private void choiceAsset() {
        String[] permissions = new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)};
        new AlertView(null, null, getString(R.string.cm_cancel), null,
                permissions,
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int pos) {
                // The nine-item limit is checked again here because the sheet can be reached from
                // the grid in any state.
                if (mediaList.size() >= 9) {
                    ToastUtil.showToast(mContext, getString(R.string.tips_only_9pic));
                    return;
                }

                if (pos == 0) {// 拍照
                    // If the permission is missing, an explanation dialog is shown first. Only its
                    // second button (index 1) continues to the camera; the request for the
                    // permission itself is left to the camera flow.
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    shoot();
                                }
                            }
                        }).show();
                    } else {
                        shoot();
                    }
                } else if (pos == 1) {// 从相册中选取
                    // Same explanation dialog for storage before the gallery opens; only index 1
                    // proceeds.
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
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
        // Once any media is selected, the camera is limited to photos, so a video can only be
        // recorded as the first and only item.
        int selectMode = SelectMimeType.ofAll();
        if (CollectionUtils.isNotEmpty(mediaList)) {
            selectMode = SelectMimeType.ofImage();
        }
        if (mediaList != null && mediaList.size() >= 9) {
            ToastUtil.showToast(mContext, getString(R.string.tips_only_9pic));
            return;
        }
        EventUtil.onEvent("moment_select_photo");
        PictureSelector.create(mContext)
                .openCamera(selectMode)
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            // Replaces the contents of the same list object, so the adapter keeps
                            // pointing at mediaList.
                            if (mediaList != null) {
                                mediaList.clear();
                                mediaList.addAll(result);
                            }
                            LocalMedia media = result.get(0);
                            // Only the first result decides the mode; a video switches to video
                            // mode and starts compression.
                            if (StringUtils.startsWith(media.getMimeType(), "video/")) {
                                List<Uri> listUri = new ArrayList<>();
                                Uri uri = Uri.parse(media.getAvailablePath());

                                if (media.getAvailablePath() != null && uri != null) {
                                    // Clears any earlier upload, so send() uploads the newly
                                    // compressed file instead of reusing an old object.
                                    dataUrl = "";
                                    listUri.add(uri);
                                    processVideo(listUri);

                                    // 显示视频信息，进行视频压缩
                                    showVideoCell(true, media.getAvailablePath());
                                }
                            } else {
                                // A photo result returns to image mode and rebinds the grid to
                                // mediaList.
                                showVideoCell(false, "");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void selectAsset() {
        EventUtil.onEvent("moment_select_photo");
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))

                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setMaxSelectNum(9)
                .setFilterVideoMaxSecond(30)
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            // Unlike shoot, this replaces the mediaList reference with the
                            // picker's result list.
                            mediaList = result;
                            LocalMedia media = result.get(0);
                            if (StringUtils.startsWith(media.getMimeType(), "video/")) {
                                List<Uri> listUri = new ArrayList<>();
                                Uri uri = Uri.parse(media.getAvailablePath());
                                if (media.getAvailablePath() != null && uri != null) {
                                    dataUrl = "";
                                    listUri.add(uri);
                                    processVideo(listUri);

                                    // 显示视频信息，进行视频压缩
                                    showVideoCell(true, media.getAvailablePath());
                                }
                            } else {
                                showVideoCell(false, "");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showVideoCell(boolean show, String path) {
        if (show) {
            // Video mode: the grid is emptied and hidden, and send() takes the video branch.
            dataType = 1;
            mAdapter.setNewData(new ArrayList<>());
            rv_photo.setVisibility(View.GONE);

            cl_video.setVisibility(View.VISIBLE);
            GlideUtils.load(mContext, path, iv_video_cover, PlaceholderUtil.getPlaceholder());
        } else {
            // Image mode: the grid is rebound to the current mediaList, which picks up a list
            // replaced by selectAsset.
            dataType = 0;

            mAdapter.setNewData(mediaList);
            rv_photo.setVisibility(View.VISIBLE);
            cl_video.setVisibility(View.GONE);
        }

    }

    private void preview(int position) {
        PictureSelectorUtil.preview(mContext, position, mediaList, new OnExternalPreviewEventListener() {
            @Override
            public void onPreviewDelete(int position) {
                // In image mode only the deleted item is removed from the list and the grid.
                if (dataType == 0) {
                    if (CollectionUtils.isNotEmpty(mediaList)) {
                        Log.e(TAG, "po:" + position + "size" + mediaList.size());
                        mediaList.remove(position);
                        mAdapter.setNewData(mediaList);
                    }
                } else {
                    // In video mode deleting the preview discards the compressed file and the
                    // selection, and returns to image mode.
                    PathUtil.deleteFile(localDataPath);
                    mediaList.clear();
                    showVideoCell(false, "");
                }
            }

            @Override
            public boolean onLongPressDownload(Context context, LocalMedia media) {
                return false;
            }
        });
    }

    /**
     * 压缩视频
     *
     * @param listUri
     */
    private void processVideo(List<Uri> listUri) {
        // 开始压缩
        localDataPath = "";
        VideoCompressor.start(
                getApplicationContext(),
                listUri,
                false,
                VideoCompressorUtil.storageConfiguration(),
                VideoCompressorUtil.configuration(),
                new CompressionListener() {
                    @Override
                    public void onStart(int index) {
                    }

                    @Override
                    public void onSuccess(int index, long size, String path) {
                        if (AppUtil.isDebugMode(mContext)) {
                            // Example: size 15,728,640 bytes gives 15,728,640 / 1024 / 1024 = 15
                            // mb in the log (integer division).
                            Log.e(TAG, "压缩成功" + " 大小-%:" + (size / 1024 / 1024) + "mb" + "\n-路径:" + path);
                        }
                        // From here send() can upload the compressed file.
                        localDataPath = path;
                        tv_processing.setText(getString(R.string.video_processed));
                        progressBar.setVisibility(View.GONE);
                        tv_processing.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(int index, String failureMessage) {
                        Log.e(TAG, "压缩失败:" + failureMessage);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(mContext, failureMessage);
                                // A failed compression drops the selection and returns to image
                                // mode, so a video that could not be processed is never sent.
                                mediaList.clear();
                                showVideoCell(false, "");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int index, float percent) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The percent is truncated to an int, so 42.7 shows as 42 on the
                                // bar.
                                progressBar.setProgress(Float.valueOf(percent).intValue());
                            }
                        });

                    }

                    @Override
                    public void onCancelled(int index) {
                        // Compressor processing is cancelled by user
                        Log.e(TAG, "压缩取消");
                    }
                }
        );
    }

    private void uploadFile(String localPath) {

        OSSUtil.getInstance().uploadFile(mContext, MediaTypeEnum.MomentVideo, localPath, new OSSUtil.OSSUploadListener() {
            @Override
            public void onSuccess(List<String> newObjs) {
                // The compressed copy is deleted once uploaded; the remote name kept in dataUrl is
                // enough for a retry.
                File file = new File(localPath);
                if (file.exists()) {
                    file.delete();
                }
                imageUrl = "";
                // Only the first returned object is used, since a single file was uploaded.
                dataUrl = newObjs.get(0);
                addCircle();
                if (AppUtil.isDebugMode(mContext)) {

                    Log.e(TAG, "上传成功:" + newObjs.get(0));
                }
            }

            @Override
            public void onFailure(String message) {
                // Ends the loading started in send(). dataUrl stays empty, so the next send()
                // tries the upload again.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                if (AppUtil.isDebugMode(mContext)) {
                    // Example: 512 of 2048 bytes logs 512 × 1.0 / 2048 × 100 = 25.0%.
                    Log.e(TAG, "上传进度:" + (currentSize * 1.0 / totalSize * 100) + "%");
                }
            }
        });
    }


    /*  =============================发表拍一拍=============================  */
    private void uploadImages() {
        OSSUtil.getInstance().uploadMedia(mContext, MediaTypeEnum.PenpalCircle, mediaList, new OSSUtil.OSSUploadListener() {
            @Override
            public void onSuccess(List<String> newObjs) {
                // All uploaded image names are joined into one string for createMoment; dataUrl is
                // cleared so the request carries no video.
                imageUrl = ListToStringUtil.listToString(newObjs);
                dataUrl = "";
                addCircle();
            }

            @Override
            public void onFailure(String message) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, message);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of the mention picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_AT_LIST:
                    if (data == null) {
                        return;
                    }
                    // Stores the single mentioned user id and shows that user's name in the
                    // mention row.
                    atList = data.getStringExtra("userId");
                    tv_remind.setText(data.getStringExtra("userName"));
                    break;
                case REQUEST_CODE_FEEDBACK://反馈页返回
                    // Returning from the feedback page passes RESULT_OK on to this screen's caller
                    // and closes it.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    private void addCircle() {
        // Sends the fields set by send() and the upload callbacks; dataType tells the server
        // whether dataUrl or imageUrl carries the media.
        ServeManager.createMoment(mContext, getToken(), content, imageUrl, jurisdiction, atList, dataType, dataUrl).enqueue(new Callback<BaseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseBean<Integer>> call, Response<BaseBean<Integer>> response) {
                // Success path: close loading, announce the new moment through EventBus, and
                // delete the cached draft.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    LoadingUtil.closeLoading();
                    EventUtil.onEvent("moment_send_success");

                    EventBus.getDefault().post(new BaseEvent<>("event_send_moment_success"));
                    CacheUtil.delete(mContext, CacheUtil.createKey("send_moment_key"));
                    // The response data is an integer that decides whether the feedback page is
                    // shown.
                    Integer mIntegral = response.body().getData();
                    // When an ad is due the feedback page always opens, with 0 in place of a null
                    // value. Otherwise it opens only for a value above 0, and in any other case
                    // the screen closes with a success toast.
                    if (ADUtil.needShowAD(mContext)) {
                        toSuccess(mIntegral != null ? mIntegral : 0);
                    } else {
                        if (mIntegral != null && mIntegral > 0) {
                            toSuccess(mIntegral);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.tips_send_success));
                            finish();
                        }
                    }

                } else {
                    LoadingUtil.closeLoading();
                    ResponseUtil.toastMessage(mContext, response.body());
                    EventUtil.onEndEvent("time_send_moment");
                    EventUtil.onEvent("moment_send_fail");

                    // Besides the toast from ResponseUtil, a non-empty server message is also
                    // shown directly.
                    if (response.body() != null) {
                        if (ObjectUtils.isNotEmpty(response.body().getMessage())) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }
                }
                // Runs for both outcomes, so the timed event is ended on success as well as after
                // the failure branch.
                EventUtil.onEndEvent("time_send_moment");
            }

            @Override
            public void onFailure(Call<BaseBean<Integer>> call, Throwable t) {
                // Network failure: loading is closed and the state is kept, so the user can press
                // send again.
                LoadingUtil.closeLoading();
                ResponseUtil.toastThrowable(mContext, t);
                EventUtil.onEvent("moment_send_fail");
            }
        });
    }

    //    拍一拍需要去反馈页，拍了一次拍一拍
    private void toSuccess(int integral) {
        finish();
        // Opens the feedback page with the integral and the send-moments tips type; a RESULT_OK
        // from that page reaches onActivityResult.
        startActivityForResult(new Intent(mContext, BaseFeedbackActivity.class).putExtra("integral", integral).putExtra("stay", TipsType.send_moments.getType()), REQUEST_CODE_FEEDBACK);

        // Deletes the draft under the user-id key, the same key initView reads.
        CacheUtil.delete(mContext, "send_moment_key" + MyApplication.getCurrentUser().getId());

        // 从底部进入
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close of this screen plays the close animation, including the one inside
        // toSuccess.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The screen does not subscribe to EventBus; it only posts to the default bus after a
        // successful send.
        return false;
    }
}

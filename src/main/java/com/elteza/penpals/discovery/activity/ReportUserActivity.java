/*
 * Lets the user report another user. The user picks one of three report types, may type a comment
 * of up to 199 characters, and may attach up to three images from the camera or the gallery, then
 * submits. initView takes userId and name from intent extras and falls back to a parsed pageInfo
 * map. mediaList and imageList are shared by the picker callbacks, the remove handler and submit,
 * and they must stay in step. On submit, onClick validates the input, uploads any images through
 * OSSUtil, and hands the joined URLs to reportUser. reportUser then closes the loading indicator
 * and ends the screen once the server accepts the report.
 */
package com.elteza.penpals.discovery.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.mine.adapter.ImageGridAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.ImageFileCropEngine;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PageInfoUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 举报用户
 */

public class ReportUserActivity extends BaseActivity {

    /**
     * Filled in by ReportUserActivity_ViewBinding; they become null after that binding is unbound.
     */
    @BindView(R.id.tv_name)             TextView tv_name;
    @BindView(R.id.tv_number)           TextView tv_number;
    @BindView(R.id.tv_penname)          TextView tv_penname;
    @BindView(R.id.tv_content)          TextView tv_content;
    @BindView(R.id.tv_else)             TextView tv_else;
    @BindView(R.id.et_comment)          EditText et_comment;
    @BindView(R.id.rv_image)            RecyclerView rv_image;

    /**
     * Displays imageList; its click listeners keep imageList and mediaList consistent with what is
     * shown.
     */
    private ImageGridAdapter mAdapter;
    /**
     * imageList holds path-only ImageBeans, which are what get uploaded. mediaList holds the
     * picker's LocalMedia and is passed back through setSelectedData. Each non-empty picker result
     * replaces both lists wholesale.
     */
    private List<ImageBean> imageList = Lists.newArrayList();
    private ArrayList<LocalMedia> mediaList = Lists.newArrayList();

    /**
     * Stays null until a type label is tapped, then becomes "0", "1" or "2". Submit refuses to
     * proceed while it is empty.
     */
    private String reportType;

    private String userId;

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("enter_report_user");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        userId = getIntent().getStringExtra("userId");
        String names = getIntent().getStringExtra("name");

        tv_name.setText(names);

        // pageInfo is consulted only when the userId extra is empty. In that case it overrides
        // both userId and the displayed name.
        Map<String, String> pageInfo = PageInfoUtil.getStringMap(getIntent().getStringExtra("pageInfo"));
        if (StringUtils.isEmpty(userId)&& pageInfo!=null) {
            userId = pageInfo.get("userId");
            names = pageInfo.get("name");
            tv_name.setText(names);
        }

        // 限制输入字数为 199
        et_comment.addTextChangedListener(new TextWatcher() {
            // temp is the text object handed to beforeTextChanged, and afterTextChanged reads its
            // length for the counter and the limit check.
            private CharSequence temp;

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the limit, for example "12/199".
                tv_number.setText(String.valueOf(temp.length() + "/" + 199));
                selectionStart = et_comment.getSelectionStart();
                selectionEnd = et_comment.getSelectionEnd();
                // Over the limit, the range from one before selectionStart to selectionEnd is
                // deleted. For example, with 200 characters and the cursor at 200, index 199 is
                // removed and 199 characters remain.
                if (temp.length() > 199) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    et_comment.setText(s);
                    et_comment.setSelection(tempSelection);
                }
            }
        });

        // Lays the attached images out in a single horizontal row.
        rv_image.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter=new ImageGridAdapter(R.layout.item_image_select,3);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageBean imageBean = (ImageBean) adapter.getItem(position);
                // Tapping the remove icon drops the item from the adapter and drops every entry
                // with the same path from mediaList and imageList. Because of this, the next
                // picker session and the upload no longer include it.
                if (view.getId() == R.id.iv_remove && imageBean != null) {
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mediaList.size(); i++) {
                        LocalMedia localMedia = mediaList.get(i);
                        if (localMedia.getAvailablePath().equals(imageBean.getImagePath())) {
                            mediaList.remove(localMedia);
                        }
                    }
                    for (int j = 0; j < imageList.size(); j++) {
                        ImageBean imgBean = imageList.get(j);
                        if (imgBean.getImagePath().equals(imageBean.getImagePath())) {
                            imageList.remove(imgBean);
                        }
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageBean imageBean = (ImageBean) adapter.getItem(position);
                // Only positions past the last image open the picker; taps on an existing image do
                // nothing. For example, with two images, position 2 opens choiceAsset while 0 and
                // 1 are ignored.
                if (position > imageList.size() - 1) {
                    choiceAsset();
                }
            }
        });
        rv_image.setAdapter(mAdapter);
    }

    private void choiceAsset() {
        // Action sheet in which index 0 takes a photo and index 1 opens the album. When the
        // permission check fails, a confirm dialog appears first; its button 1 continues, and
        // cancel leaves everything unchanged.
        AlertView mAlertViewExt = new AlertView(null, null, getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    if (!PermissionUtils.hasCameraPermission(mContext)){
                        AlertView mAlertViewExt = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener(){
                            public void onItemClick(Object o,int position){
                                if(position == 1){
                                    shoot();
                                }
                            }
                        });
                        mAlertViewExt.show();
                    }else {
                        shoot();
                    }
                } else if (position == 1) {
                    if (!PermissionUtils.hasStoragePermission(mContext)){
                        AlertView mAlertViewExt = new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener(){
                            public void onItemClick(Object o,int position){
                                if(position == 1){
                                    selectAsset();
                                }
                            }
                        });
                        mAlertViewExt.show();
                    }else {
                        selectAsset();
                    }
                }
            }
        });
        mAlertViewExt.show();
    }

    /**
     * 拍摄
     */
    private void shoot() {
        // Opens the camera for images, with a crop engine built from buildOptions(false). The
        // current mediaList is passed as the existing selection.
        EventUtil.onEvent("moment_select_photo");

        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A non-empty result replaces both lists and the adapter data, while an
                        // empty result or onCancel leaves them untouched.
                        if (CollectionUtils.isNotEmpty(result)) {
                            mediaList.clear();
                            mediaList.addAll(result);
                            imageList.clear();
                            for (int i = 0; i < result.size(); i++) {
                                String realPath = result.get(i).getAvailablePath();
                                final ImageBean choseBean = new ImageBean();
                                choseBean.setImagePath(realPath);
                                imageList.add(choseBean);
                                mAdapter.setNewData(imageList);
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

        // Opens the gallery with SelectMimeType.ofAll(), Glide for loading and a cap of three
        // selections. Like shoot, it seeds the picker with mediaList.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setMaxSelectNum(3 )
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Replaces the previous attachments with this selection rather than
                        // appending to them.
                        if (CollectionUtils.isNotEmpty(result)) {
                            mediaList.clear();
                            mediaList.addAll(result);
                            imageList.clear();
                            for (int i = 0; i < result.size(); i++) {
                                String realPath = result.get(i).getAvailablePath();
                                final ImageBean choseBean = new ImageBean();
                                choseBean.setImagePath(realPath);
                                imageList.add(choseBean);
                                mAdapter.setNewData(imageList);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @OnClick({ R.id.tv_penname, R.id.tv_content, R.id.tv_else, R.id.tv_submit })
    public void onClick(View view) {
        // Each type label marks itself selected and clears the other two, so only one shows as
        // selected and reportType matches it.
        switch (view.getId()) {
            case R.id.tv_penname:
                reportType = "0";
                tv_penname.setSelected(true);
                tv_content.setSelected(false);
                tv_else.setSelected(false);
                break;
            case R.id.tv_content:
                reportType = "1";
                tv_penname.setSelected(false);
                tv_content.setSelected(true);
                tv_else.setSelected(false);
                break;
            case R.id.tv_else:
                reportType = "2";
                tv_penname.setSelected(false);
                tv_content.setSelected(false);
                tv_else.setSelected(true);
                break;
            case R.id.tv_submit:
                // Submit checks run in order: a type must be chosen, then no more than three
                // images may be attached. Either failure shows a toast and sends nothing.
                if (TextUtils.isEmpty(reportType)) {
                    ToastUtil.showToast(mContext, "请选择举报类型!");
                    return;
                }
                if (imageList.size() > 3) {
                    ToastUtil.showToast(mContext, "最多上传3张图片，请删除部分图片后上传");
                    return;
                }
                LoadingUtil.show(mContext, "正在上传...");
                EventUtil.onEvent("report_user_confirm");
                // With images, the report is sent only after the upload succeeds. Without images,
                // it is sent at once with an empty images string.
                if (imageList.size() > 0){
                    uploadImages();
                }else {
                    reportUser("");
                }
                break;
        }
    }


    private void uploadImages() {
        // Uploads imageList under the Report media type. The loading indicator stays open on
        // success, because reportUser closes it after the server replies.
        LoadingUtil.show(mContext, getString(R.string.cm_uploading));
        OSSUtil.getInstance().uploadImages(mContext, MediaTypeEnum.Report.getValue(), imageList, new OSSUtil.OSSUploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(List<String> resUrl) {
                // Joins the uploaded URLs into one string for the report request.
                String images = ListToStringUtil.listToString(resUrl);
                reportUser(images);
            }

            @Override
            public void onFailure(String msg) {
                LoadingUtil.closeLoading();
                // The toast is posted through runOnUiThread, so it is shown on the main thread
                // whichever thread delivers this callback.
                runOnUiThread(() -> ToastUtil.showToast(mContext, msg));
            }
        });
    }

    /**
     * 提交举报
     */
    private void reportUser(String images) {
        // Sends the trimmed comment along with the token, reportType, userId and images, which is
        // "" when nothing was attached.
        String comment = et_comment.getText().toString().trim();
        ServeManager.reportUser(mContext, MyApplication.getToken(), reportType, userId, comment,images)
                .enqueue(new Callback<BaseBean<BaseEvent>>() {

                    @Override
                    public void onResponse(Call<BaseBean<BaseEvent>> call, Response<BaseBean<BaseEvent>> response) {
                        LoadingUtil.closeLoading();
                        // An outer code of 0 means the server handled the request. An inner code
                        // of "0" then means the report was recorded; any other inner code shows a
                        // duplicate-report toast. In both cases the screen finishes.
                        if (response.body() != null && response.body().getCode() == 0) {
                            if ("0".equals(response.body().getData().getCode())) {
                                ToastUtil.showToast(mContext, "举报成功!");
                                finish();
                            } else {
                                ToastUtil.showToast(mContext, "请勿重复举报!");
                                finish();
                            }
                        } else if(response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<BaseEvent>> call, Throwable t) {
                        // On a network failure, the loading indicator is closed and a toast is
                        // shown, leaving the user's input in place.
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, "举报失败，请检查网络!");
                    }
                });

    }

    @Override
    protected int provideContentViewId() {
        // Layout that must contain every id bound by ReportUserActivity_ViewBinding.
        return R.layout.activity_report_user;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}

/*
 * Runs one text editor screen in three modes chosen by the isLetter extra. With "0" or "1" it
 * edits letter or postcard text and hands it back to the caller as the "letter" result extra. Any
 * other value edits the user's self-introduction along with up to 9 images. In that mode
 * imagePathList holds stored relative image paths and imageList holds the grid entries; initView
 * seeds both from the passed bean, and the picker callbacks append new local entries. confirm
 * checks the 9–3000 character range and then returns the text or calls save, which uploads local
 * images before saveInfo posts text and paths.
 */
package com.elteza.penpals.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.elteza.penpals.bean.IntroInfoBean;
import com.elteza.penpals.bean.mine.MyIntroBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.mine.adapter.ImageGridAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.ExoPlayerEngine;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

/**
 *  自我介绍 - 编写和修改
 */
public class IntroductionAddActivity extends BaseActivity {

    /**
     * Mode switch read once in initView and checked again in confirm and back: "0" is letter text,
     * "1" is postcard text, anything else (including null) is the introduction editor.
     */
    private String isLetter;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.et_introduction)
    EditText et_introduction;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private ImageGridAdapter mAdapter;
    /**
     * Introduction passed in by the caller, normalised to MyIntroBean; back compares against its
     * text to decide whether to offer saving, and it stays null in both letter modes.
     */
    private MyIntroBean introInfoBean;

    /**
     * Every LocalMedia returned by the camera or gallery in this screen, used only for the 30-item
     * cap in choiceAsset and shoot.
     */
    private ArrayList<LocalMedia> mediaList = Lists.newArrayList();
    /**
     * Grid entries: server images carry the server prefix plus their relative path and no id,
     * while new local picks carry a string id from setImages.
     */
    private List<ImageBean> imageList = Lists.newArrayList();
    /**
     * Relative server paths, without the server prefix, that are joined and sent as ossImages by
     * save.
     */
    private List<String> imagePathList = Lists.newArrayList();
    /**
     * Trimmed editor text captured by confirm or back; saveInfo sends it and also writes it into
     * the cached user.
     */
    private String introduction;
    private AlertDialog mAlertDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_introduction_add;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));  // 修改状态栏颜色
        // The "0" branch hides both the image grid and the counter, the "1" branch hides only the
        // grid, and the else branch keeps both and preloads the introduction.
        isLetter = getIntent().getStringExtra("isLetter");
        if ("0".equals(isLetter)){
            titleBar.setTitle(getString(R.string.nav_letter_content));
            rv_image.setVisibility(View.GONE);
            et_introduction.setHint(getString(R.string.hint_letter_content));
            String letter = getIntent().getStringExtra("letter");
            et_introduction.setText(letter);
            tv_number.setVisibility(View.GONE);
        } else if ("1".equals(isLetter)){
            titleBar.setTitle("PC介绍");
            rv_image.setVisibility(View.GONE);
            et_introduction.setHint("说说您喜欢的明信片风格/类型等…");
            String letter = getIntent().getStringExtra("letter");
            et_introduction.setText(letter);
            tv_number.setText(String.valueOf(et_introduction.getText().length()));
        } else {
            et_introduction.setHint(getString(R.string.hint_introduce_yourself));
            introInfoBean = parseIntroInfoBean(getIntent().getSerializableExtra("introInfoBean"));
            // Existing images are loaded only when the passed bean has non-empty intro text, so a
            // bean with images but no text starts the editor empty.
            if (introInfoBean != null && !TextUtils.isEmpty(introInfoBean.getIntroText())) {
                if (!TextUtils.isEmpty(introInfoBean.getOssImages())) {
                    // Stored paths are a comma-separated string; addAll copies the fixed-size list
                    // from Arrays.asList into the growable imagePathList so later removals work.
                    List<String> images = Arrays.asList(introInfoBean.getOssImages().split(","));
                    imagePathList.addAll(images);
                }
                et_introduction.setText(introInfoBean.getIntroText());
                tv_number.setText(String.valueOf(introInfoBean.getIntroText().length()));
                initList();
            }
        }
        et_introduction.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged; afterTextChanged writes its length
            // into the counter.
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_number.setText(String.valueOf(temp.length()));
            }
        });
        // Places the cursor after any preloaded text so typing continues at the end.
        if (!StringUtils.isEmpty(et_introduction.getText())){
            et_introduction.setSelection(et_introduction.getText().length());
        }

        // Four-column grid; the adapter gets 9 as its second argument, matching the 9-image limit
        // that save enforces.
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 4));

        mAdapter = new ImageGridAdapter(R.layout.item_image_select, 9);
        // The adapter is given the same imageList instance that initList, setImages and save read
        // and change.
        mAdapter.setNewData(this.imageList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageBean item = (ImageBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_remove) {
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                    if (!imagePathList.isEmpty()){
                        for (int i = 0; i < imagePathList.size(); i++){
                            // A grid entry matches a stored path when its image path equals the
                            // server prefix plus that relative path, so only images that were
                            // already on the server are removed from imagePathList; new local
                            // picks never match.
                            if (item != null && item.getImagePath().equals(UrlConfig.onServer("https://images.host.example/") + imagePathList.get(i))){
                                imagePathList.remove(i);
                            }
                        }
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the number of images are not image cells, so a tap there
                // opens the camera/album sheet.
                if (position >= imageList.size()) {
                    choiceAsset();
                }
            }
        });
        rv_image.setAdapter(mAdapter);
    }

    /**
     * Builds a grid entry for each stored relative path by prefixing the server base, so these
     * entries have a path but no id and save treats them as already uploaded.
     */
    private void initList() {
        if (!imagePathList.isEmpty()){
            for (String path : imagePathList){
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath(UrlConfig.onServer("https://images.host.example/") + path);
                imageList.add(imageBean);
            }
        }
    }

    /**
     * Accepts either bean type the caller may pass; an IntroInfoBean has its text and
     * comma-separated images copied into a new MyIntroBean, and any other value, including null,
     * yields null.
     */
    private MyIntroBean parseIntroInfoBean(Serializable serializableExtra) {
        if (serializableExtra instanceof MyIntroBean) {
            return (MyIntroBean)serializableExtra;
        }
        if (serializableExtra instanceof IntroInfoBean) {
            IntroInfoBean introInfoBean = (IntroInfoBean)serializableExtra;
            MyIntroBean introBean = new MyIntroBean();
            introBean.setIntroText(introInfoBean.getIntroText());
            introBean.setOssImages(introInfoBean.getOssImages());
            return introBean;
        }
        return null;
    }

    /** 确定 */
    public void confirm(View view){
        // Length limits apply to the trimmed text; for example "  hello  " trims to 5 characters,
        // which is below 9, so a toast shows and nothing is saved or returned.
        introduction = et_introduction.getText().toString().trim();
        if (TextUtils.isEmpty(introduction) || introduction.length() < 9) {
            ToastUtil.showToast(mContext,getString(R.string.content_min_length) + "(9)");
            return;
        }
        if (introduction.length() > 3000) {
            ToastUtil.showToast(mContext, getString(R.string.content_max_length) + "(" + "3000" + ")");
        } else {
            // Both letter modes return the text to the caller as the "letter" extra with RESULT_OK
            // and close without calling the server.
            if ("0".equals(isLetter)){
                Intent intent = new Intent();
                intent.putExtra("letter",introduction);
                setResult(RESULT_OK,intent);
                finish();
            }else if ("1".equals(isLetter)){
                Intent intent = new Intent();
                intent.putExtra("letter",introduction);
                setResult(RESULT_OK,intent);
                finish();
            } else {
                save();
            }
        }
    }

    /*
     *  弹出操作选项-相册、相机
     */
    private void choiceAsset() {
        // Action sheet items map to position 0 for the camera and 1 for the album; the 30-item
        // check runs before either is opened.
        new AlertView(null, null, getString(R.string.cm_cancel),
                null, new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (mediaList.size() >= 30) {
                    ToastUtil.showToast(mContext, "只能选择30张照片");
                    return;
                }
                // If a permission is missing, a tips dialog is shown first, and its confirm button
                // (position 1) still goes on to shoot or selectAsset.
                if (position == 0) {
                    //打开相机
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        //提醒用户开启相机权限
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null,
                                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext,
                                AlertView.Style.Alert, new OnItemClickListener() {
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
                    //打开相册
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        //提醒用户开启相机权限
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null,
                                new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext,
                                AlertView.Style.Alert, new OnItemClickListener() {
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

    /*
     * 拍照功能
     */
    private void shoot() {
        // Cap checked again here because shoot can also be reached from the permission dialog.
        if (this.mediaList != null && this.mediaList.size() >= 30) {
            ToastUtil.showToast(mContext,"最多只能选30张照片");
            return;
        }
        EventUtil.onEvent("moment_select_photo");
        // Camera limited to images; each non-empty result is recorded in mediaList and added to
        // the grid through setImages.
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result) && mediaList != null) {
                            mediaList.addAll(result);
                            setImages(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /*
     * 需要手机存储权限
     * 选取资源文件
     */
    private void selectAsset() {
        // Gallery allows any media type, up to 30 items per pick and videos up to 30 seconds; each
        // non-empty result goes through setImages like the camera path.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setMaxSelectNum(30)
                .setFilterVideoMaxSecond(30)
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            mediaList.addAll(result);
                            setImages(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Each item of this pick becomes a grid entry with its id and size. The string id is what
     * marks it for upload in save().
     */
    private void setImages(List<LocalMedia> picked) {
        if (CollectionUtils.isNotEmpty(picked)) {
            for (int i = 0; i < picked.size(); i++) {
                LocalMedia localMedia = picked.get(i);
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath(localMedia.getAvailablePath());
                imageBean.setWidth(localMedia.getWidth());
                imageBean.setHeight(localMedia.getHeight());
                imageBean.setImageId(String.valueOf(localMedia.getId()));
                imageList.add(imageBean);
            }
        }
        // Refreshes the grid with the list that now includes the new picks.
        mAdapter.setNewData(imageList);
    }

    //保存自我介绍图片
    private void save(){
        // Image count is checked here rather than when picking, so a user can pick more than 9 and
        // is only stopped when saving.
        if (imageList.size() > 9) {
            ToastUtil.showToast(mContext, getString(R.string.tips_only_9pic));
            return;
        }
        List<ImageBean> unUploadList = Lists.newArrayList();
        for (int i = 0; i < imageList.size(); i++){
            ImageBean imageBean = imageList.get(i);
            // A bean is uploaded when it has an id (a new pick) or has a path that does not start
            // with the server prefix; for example an entry built by initList has no id and a
            // prefixed path, so it is skipped, while a fresh camera shot has an id and is
            // uploaded.
            if (imageBean.getImageId() != null || imageBean.getImagePath()  != null && !imageBean.getImagePath().startsWith(UrlConfig.onServer("https://images.host.example/"))){
                unUploadList.add(imageBean);
            }
        }
        // The loading indicator is closed by the upload failure callback or by either saveInfo
        // callback.
        LoadingUtil.show(mContext, getString(R.string.cm_uploading));

        if (CollectionUtils.isNotEmpty(unUploadList)) {
            OSSUtil.getInstance().uploadImages(mContext, MediaTypeEnum.Profile.getValue(), unUploadList,
                    new OSSUtil.OSSUploadListener() {

                        @Override
                        public void onSuccess(List<String> resUrls) {
                            // Uploaded paths are appended after the existing stored ones, so the
                            // saved order is old images first, then the new ones.
                            imagePathList.addAll(resUrls);
                            // Only when every upload returned a path are the pending beans
                            // switched to server form (no id, prefixed path), so a later save will
                            // not upload them again.
                            if (resUrls.size() == unUploadList.size()) {
                                for (int i = 0; i < unUploadList.size(); i++) {
                                    unUploadList.get(i).setImageId(null);
                                    unUploadList.get(i).setImagePath(UrlConfig.onServer("https://images.host.example/") + resUrls.get(i));
                                }
                            }
                            saveInfo(ListToStringUtil.listToString(imagePathList));
                        }

                        @Override
                        public void onFailure(String message) {
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext, message);
                        }

                        @Override
                        public void onProgress(long progress, long totalSize) {

                        }

                    });
        } else {
            // Without new uploads the stored paths are sent as they are, and an empty string when
            // none remain, so removing all images clears them on the server.
            if (imagePathList.size() > 0){
                saveInfo(ListToStringUtil.listToString(imagePathList));
            }else {
                saveInfo("");
            }

        }
    }

    /**
     * Posts the introduction text and the image path string; on success it updates the cached
     * current user's intro text, saves that user through SPObjectSaveUtil and returns RESULT_OK.
     */
    private void saveInfo(String ossImages) {
        ServeManager.createIntro(mContext, getToken(),introduction,ossImages).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_save_success));
                    UserBean user = MyApplication.getCurrentUser();
                    user.setIntroText(introduction);
                    SPObjectSaveUtil.saveObject(mContext, user);
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, whether from confirm, saveInfo or the dialog, uses the same exit animation.
        overridePendingTransition(0,R.anim.activity_close);
    }

    @Override
    public void back() {
        // In letter mode "0" back always leaves; otherwise it asks only when a passed introduction
        // exists and the non-empty trimmed text differs from it, so mode "1" and new introductions
        // leave directly.
        introduction = et_introduction.getText().toString().trim();
        if ("0".equals(isLetter)){
            super.back();
        } else if (!introduction.isEmpty()){
            if(introInfoBean != null && !introduction.equals(introInfoBean.getIntroText())){
                showAlertDialog(getString(R.string.save_your_changes), getString(R.string.cm_save), getString(R.string.cm_cancel));
            }else{
                super.back();
            }
        }else{
            super.back();
        }
    }

    /**
     * The dialog cannot be cancelled from outside; Save runs confirm(null), which still applies
     * the length checks, and Cancel closes the screen without saving.
     */
    public void showAlertDialog(String messageStr,String sureString,final String cancelString){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setMessage(messageStr)
                .setPositiveButton(sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                        //点击保存时
                        confirm(null);
                    }
                })
                .setNegativeButton(cancelString, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mAlertDialog.dismiss();
                        // 点击取消时，关闭对话框，关闭Activity
                        finish();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

}

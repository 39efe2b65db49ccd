/*
 * Lets the user write a penpal circle post of up to 999 characters with up to nine pictures, pick
 * one person to remind, and switch who can see it, then publish it. Pictures come from the camera
 * through TakePictureManager or from the multi-select ImagePicker and are collected in imageList,
 * which also feeds the photo grid. Publishing opens a loading dialog and uploads any pictures
 * through OSSUtil. It then joins the returned URLs into one string and posts it with the text, the
 * visibility value and the reminded user id. If the server returns a positive reward amount, a
 * feedback screen comes first. A RESULT_OK from that screen, or a zero amount, finishes this
 * screen with RESULT_OK.
 */
package com.elteza.penpals.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.mine.adapter.ImageGridAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.photo.TakePictureManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发布笔友圈
 */
public class AddCircleActivity extends BaseActivity {

    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;
    private static final int REQUEST_CODE_AT_LIST = 10002;
    private static final int REQUEST_CODE_FEEDBACK = 10005;

    private ImageGridAdapter mAdapter;
    /**
     * Selected pictures in the order they were added. This list is passed to the adapter, and
     * every nine-picture check counts it.
     */
    private List<ImageBean> imageList = new ArrayList<>();
    private List<String> imagePathList = new ArrayList<>();
    private TakePictureManager takePictureManager;

    @BindView(R.id.rl_iv)
    RelativeLayout rl_iv;
    @BindView(R.id.et_count)
    EditText et_count;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.tv_jurisdiction)
    TextView tv_jurisdiction;
    @BindView(R.id.tv_remind)
    TextView tv_remind;

    private String content;
    private String atList; // 提醒的人
    private int jurisdiction = 0; // 权限   0对所有人开放可看 1仅笔友可见

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_circle;
    }

    @Override
    public void initView() {
        super.initView();
        // 沉浸式
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // 相机
        if ("1".equals(getIntent().getStringExtra("canSendPicture"))) {
            rl_iv.setVisibility(View.VISIBLE);
        }
        takePictureManager = new TakePictureManager(this);

        rv_photo.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ImageGridAdapter(R.layout.item_image_select, 9);
        mAdapter.setNewData(imageList);
        // Tapping a picture's remove icon drops that position from the adapter and redraws the
        // grid.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean imageBean = (ImageBean) adapter.getItem(position);
            if (view.getId() == R.id.iv_remove) {
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageBean imageBean = (ImageBean) adapter.getItem(position);
            // A tap at a position past the last picture opens the picker, unless nine are already
            // chosen. The picker's limit is the room left: with 3 pictures, for example, it may
            // return at most 6.
            if (position >= imageList.size() && imageList.size() != 9) {
                ImagePicker imagePicker = new ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(9 - (CommonUtil.listIsNullOrEmpty(imageList) ? 0 : imageList.size()))
                        .needCamera(false);
                imagePicker.start(AddCircleActivity.this, REQUEST_CODE_LOCAL_PHOTO);
            }
        });
        rv_photo.setAdapter(mAdapter);

        // 发表的内容--999字
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than 999 characters is cut to its first 999. Pasting 1005
                // characters, for example, keeps 999 and moves the cursor to the end. The setText
                // call runs this listener again, but the text is then exactly 999 long, so it
                // stops there.
                String editable = s.toString();
                if (editable.length() > 999) {
                    et_count.setText(editable.substring(0, 999));
                    et_count.requestFocus();
                    et_count.setSelection(et_count.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_keyboard, R.id.tv_issue, R.id.iv_camera, R.id.iv_photo, R.id.tv_remind, R.id.tv_jurisdiction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:// 关闭
                finish();
                break;
            case R.id.iv_keyboard:// 键盘
                // Makes the text box focusable and gives it focus before toggling the soft
                // keyboard, so typing goes into the post text.
                et_count.setFocusable(true);
                et_count.setFocusableInTouchMode(true);
                et_count.requestFocus();
                //打开键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.iv_camera: // 拍照
                if (imageList.size() < 9) {
                    takePictureManager.startTakeWayByCarema();
                    // The callback is registered after the camera is started. On success it adds
                    // the saved file's path as a new picture and shows the grid.
                    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                        @Override
                        public void successful(boolean isTailor, File outFile, Uri filePath) {
                            String path = filePath.toString();
                            ImageBean imageBean = new ImageBean();
                            imageBean.setImagePath(outFile.toString());
                            imageList.add(imageBean);
                            mAdapter.setNewData(imageList);
                            rv_photo.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void failed(int requestType, List<String> deniedPermissions) {
                        }
                    });
                } else {
                    ToastUtil.showToast(mContext, "笔友圈仅能发布9张图片，请删除部分图片!");
                }
                break;
            case R.id.iv_photo: // 图片
                if (imageList.size() < 9) {
                    ImagePicker imagePicker = new ImagePicker()
                            .pickType(ImagePickType.MULTI) // 多选：MULTI
                            .maxNum(9 - (CommonUtil.listIsNullOrEmpty(imageList) ? 0 : imageList.size()))  // 设置要选择的图片的最大数
                            .needCamera(false);  // 是否需要在开始处添加相机
                    imagePicker.start(this, REQUEST_CODE_LOCAL_PHOTO);  // REQUEST_CODE_LOCAL_PHOTO即为 Activity 中的 requestCode
                } else {
                    ToastUtil.showToast(mContext, "笔友圈仅能发布9张图片，请删除部分图片!");
                }
                break;
            case R.id.tv_issue:  //发布
                // The text is trimmed first, so a post of only spaces counts as empty and is
                // refused.
                content = et_count.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(mContext, "请说一说你的想法");
                    return;
                }
                if (imageList.size() > 9) {
                    ToastUtil.showToast(mContext, "最多上传9张图片，请删除部分图片后上传");
                    return;
                }
                // The loading dialog stays open through upload and posting. addCircle's
                // callbacks and a failed upload close it.
                LoadingUtil.show(mContext, "正在发布，请稍候...");
                // With pictures, addCircle runs only from the upload's success callback. Without
                // any, it runs at once with an empty image string.
                if (imageList.size() > 0) {
                    uploadImages();
                } else {
                    addCircle("");
                }
                break;
            case R.id.tv_remind: //提醒的人
                startActivityForResult(new Intent(mContext, RemindActivity.class), REQUEST_CODE_AT_LIST);
                break;
            case R.id.tv_jurisdiction: // 展示权限
                // Toggles visibility between 0 (everyone) and 1 (penpals only) and swaps the label
                // and icon to match. setBounds is needed because setCompoundDrawables draws each
                // drawable at the bounds it already has.
                if (jurisdiction == 0) {
                    jurisdiction = 1;
                    tv_jurisdiction.setText("仅笔友可见");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_lock);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_jurisdiction.setCompoundDrawables(drawable, null, null, null);
                } else {
                    jurisdiction = 0;
                    tv_jurisdiction.setText("所有人可见");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_public);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_jurisdiction.setCompoundDrawables(drawable, null, null, null);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also handed to TakePictureManager, which drives the camera flow.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to TakePictureManager before the request code checks, whatever
        // its code or result code.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOCAL_PHOTO:  // 图片
                    if (data == null) {
                        return;
                    }
                    // Picked images are appended after those already chosen; then the grid is
                    // refreshed and shown.
                    List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                    if (!CommonUtil.listIsNullOrEmpty(imageBeans)) {
                        imageList.addAll(imageBeans);
                    }
                    mAdapter.setNewData(imageList);
                    rv_photo.setVisibility(View.VISIBLE);
                    break;
                case REQUEST_CODE_AT_LIST:  // 选择提醒的人
                    if (data == null) {
                        return;
                    }
                    // Only one reminded user is kept: a new choice replaces both the stored id and
                    // the name shown.
                    atList = data.getStringExtra("userId");
                    tv_remind.setText(data.getStringExtra("userName"));
                    break;
                case REQUEST_CODE_FEEDBACK: // 任务反馈
                    // Reached when the reward feedback screen returns RESULT_OK. The post has
                    // already succeeded, so this screen closes with RESULT_OK too.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * 发布笔友圈
     */
    private void addCircle(String imgPath) {
        // Posts the text, the joined image URLs, the visibility value and the reminded user id
        // with the current token. atList is still null if nobody was picked.
        ServeManager.addCircle(this, MyApplication.getToken(), content, imgPath, jurisdiction, atList).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    // On code 0 the data field is read as a reward amount. A value of "2.5", for
                    // example, opens the feedback screen with that amount, while "0" shows a
                    // success toast and finishes.
                    String money = response.body().getData().toString();
                    if (Double.parseDouble(money) > 0) { // 跳转反馈界面
                        startActivityForResult(new Intent(mContext, BaseFeedbackActivity.class)
                                .putExtra("integral", money)
                                .putExtra("stay", 2), REQUEST_CODE_FEEDBACK); // 动画切换
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                    } else { // 直接发布
                        ToastUtil.showToast(mContext, "发布成功！");
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "发布失败，请检查网络!");
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        OSSUtil.getInstance().uploadImages(mContext, MediaTypeEnum.PenpalCircle.getValue(), imageList, new OSSUtil.OSSUploadListener() {
            @Override
            public void onSuccess(List<String> resUrls) {
                // ListToStringUtil joins the uploaded URLs into the single string that addCircle
                // sends.
                String imgPath = ListToStringUtil.listToString(resUrls);
                addCircle(imgPath);
            }

            @Override
            public void onFailure(String e) {
                // Closes the loader and shows the upload error message through runOnUiThread;
                // nothing is posted.
                LoadingUtil.closeLoading();
                runOnUiThread(() -> ToastUtil.showToast(mContext, e));
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_close);
    }
}

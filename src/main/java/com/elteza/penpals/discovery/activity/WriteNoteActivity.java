/*
 * Lets the user write a private message to another user, with at most one picture and an optional
 * postal address, and sends it to the server. initView reads the intent extras and caps the text
 * at 599 characters. Taps go through onClick to pick, preview or remove a picture or an address,
 * and onActivityResult stores the choices in imagePath, imageList and addressId. send checks the
 * remaining message count and the text. It then posts at once, or first fetches an upload token
 * (getOssConfig), uploads the image (upload) and posts with the uploaded path (addLeaveMessage).
 * After a successful post it opens BaseFeedbackActivity, and when that page returns RESULT_OK this
 * screen also finishes with RESULT_OK.
 */
package com.elteza.penpals.discovery.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.OssAuthBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.dialog.PhotoChooseDialog;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.mine.activity.SelectAddressActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.photo.TakePictureManager;
import com.elteza.penpals.upload.OSSManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteNoteActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.et_introduction)
    EditText et_introduction;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_remove)
    ImageView iv_remove;
    @BindView(R.id.cl_envelope)
    ConstraintLayout cl_envelope;
    @BindView(R.id.tv_zipcode)
    TextView tv_zipcode;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_recipient)
    TextView tv_recipient;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_pic)
    RelativeLayout iv_pic;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Defaults to true when the extra is absent; only the R.id.photo button checks it before
     * picking a picture.
     */
    private boolean isFriend;
    private String userName;
    private String userId;

    private TakePictureManager takePictureManager;
    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;
    private PhotoChooseDialog mPhotoChooseDialog;
    private String imagePath;
    /**
     * Holds the local picker's result; imagePath is the one picture that gets sent, either the
     * camera file or the first entry of this list.
     */
    private List<ImageBean> imageList = new ArrayList<>();
    /**
     * True once a picture is chosen, so a tap on the picture opens a preview instead of the
     * picker; iv_remove sets it back to false.
     */
    private boolean photoStare;
    private static final int REQUEST_CODE_SELECT_ADDRESS = 1005;
    /**
     * Id of the chosen address as a String, or null when none is chosen; addLeaveMessage uses it
     * to pick the message type.
     */
    private String addressId;
    private AddressListBean address;
    private String content;//未读消息内容
    private int messageNumber;//留言次数
    private String introduction;
    /**
     * These three request codes tell the results apart in onActivityResult; camera results go to
     * takePictureManager instead.
     */
    private static final int REQUEST_CODE_FEEDBACK = 10005;


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_write_note;
    }

    @Override
    public void initView() {
        super.initView();
        isFriend = getIntent().getBooleanExtra("isFriend", true);
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        content = getIntent().getStringExtra("msgContent");//未读消息内容
        messageNumber = getIntent().getIntExtra("messageNumber", -1);//留言数量
        titleBar.setTitle("私信@" + userName);

        // A null or empty unread message hides the quoted-message box.
        if (TextUtils.isEmpty(content)) {
            ll_content.setVisibility(View.GONE);
        } else {
            ll_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }

        // Created before any click because onRequestPermissionsResult and onActivityResult call it
        // without a null check.
        takePictureManager = new TakePictureManager(this);

        et_introduction.addTextChangedListener(new TextWatcher() {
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
                // Up to 599 characters the counter shows, for example, "12/599". At 600 the text
                // is replaced by its first 599 characters, and that setText runs this watcher
                // again, so the counter then reads "599/599".
                if (temp.length() <= 599) {
                    tv_number.setText(temp.length() + "/" + 599);
                } else {
                    et_introduction.setText(temp.subSequence(0, 599));
                }
            }
        });

    }

    @OnClick({R.id.iv_keyboard, R.id.photo, R.id.iv_remove, R.id.iv_address, R.id.iv_delet, R.id.iv_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_keyboard:
                // The field is made focusable before requestFocus, otherwise it could not take
                // focus.
                et_introduction.setFocusable(true);
                et_introduction.setFocusableInTouchMode(true);
                et_introduction.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.photo:
                // Non-friends get a toast and can neither pick nor preview a picture from this
                // button.
                if (isFriend) {
                    if (photoStare) {
                        List<String> imgUrlList = new ArrayList<>();
                        imgUrlList.add(imagePath);
                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        intent.putExtra("index", 0);
                        intent.putExtra("imageList", (Serializable) imgUrlList);
                        startActivity(intent);
                    } else {
                        addPhoto();
                    }
                } else {
                    ToastUtil.showToast(mContext, "你们还不是笔友,不能发送图片");
                }
                break;
            case R.id.iv_photo:
                if (photoStare) {
                    List<String> imgUrlList = new ArrayList<>();
                    imgUrlList.add(imagePath);
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("index", 0);
                    // Same preview as R.id.photo but with an extra state of 1, and this branch has
                    // no friend check.
                    intent.putExtra("state", 1);
                    intent.putExtra("imageList", (Serializable) imgUrlList);
                    startActivity(intent);
                } else {
                    addPhoto();
                }
                break;
            case R.id.iv_remove:
                // Resets the picture state so the next send posts text only and the next tap on
                // the picture opens the picker again.
                photoStare = false;
                imagePath = null;
                imageList.clear();
                iv_remove.setVisibility(View.GONE);
                GlideUtils.load(mContext, "", iv_photo, R.mipmap.icon_image_add);
                break;
            case R.id.iv_address:
                startActivityForResult(new Intent(mContext, SelectAddressActivity.class), REQUEST_CODE_SELECT_ADDRESS);
                break;
            case R.id.iv_delet:
                // Only the id is cleared; the address bean stays, but send reads only addressId,
                // so the next post goes without an address.
                addressId = null;
                cl_envelope.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 发送
     */
    public void send(View view) {
        // -1 means the extra was absent and the tap is ignored. A count of 0 or less opens the
        // feedback page with the leave_message_out_up tip. Any positive count checks the text and
        // sends.
        if (messageNumber != -1) {
            if (messageNumber > 0) {
                introduction = et_introduction.getText().toString().trim();
                if (TextUtils.isEmpty(introduction)) {
                    ToastUtil.showToast(mContext, "留言内容不能为空！");
                    return;
                }
                // The check runs on the trimmed text, so spaces at either end do not count towards
                // the 599 limit.
                if (introduction.length() > 599) {
                    ToastUtil.showToast(mContext, "留言内容最多为599个字符，请删除部分内容后留言！");
                    return;
                }
                // Stays open through the token request and upload. It is closed when a request
                // or the upload ends.
                LoadingUtil.show(mContext,"正在上传...");
                // With no picture the token request and upload are skipped and the post carries an
                // empty picture URL.
                if (TextUtils.isEmpty(imagePath)) {
                    addLeaveMessage("");
                } else {
                    getOssConfig();
                }
            } else {
                startActivityForResult(new Intent(mContext, BaseFeedbackActivity.class).putExtra("stay", TipsType.leave_message_out_up.getType()), REQUEST_CODE_FEEDBACK);
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so a camera permission request started by takePictureManager can go on once
        // the user answers.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void addPhoto() {
        // The dialog and its listener are built once and reused on later taps.
        if (mPhotoChooseDialog == null) {
            mPhotoChooseDialog = new PhotoChooseDialog();
            Bundle bundle = new Bundle();
            bundle.putString("dialogTitle", "选择图片");
            mPhotoChooseDialog.setArguments(bundle);
            mPhotoChooseDialog.setOnOperateListener(new PhotoChooseDialog.OnOperateListener() {
                @Override
                public void takePhoto() {
                    takePictureManager.startTakeWayByCarema();
                    // The callback is set right after the capture starts. On success it stores the
                    // file path, shows the preview and sets photoStare; on failure nothing
                    // changes.
                    takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                        @Override
                        public void successful(boolean isTailor, File outFile, Uri filePath) {
                            imagePath = outFile.toString();
                            iv_pic.setVisibility(View.VISIBLE);
                            iv_remove.setVisibility(View.VISIBLE);
                            GlideUtils.load(mContext, imagePath, iv_photo, R.mipmap.icon_image_add);
                            photoStare = true;
                        }

                        @Override
                        public void failed(int errorCode, List<String> deniedPermissions) {

                        }
                    });
                }

                @Override
                public void localPhoto() {
                    ImagePicker imagePicker = new ImagePicker();
                    // Asks for 1 minus the pictures already held: an empty list allows 1 and a
                    // list of one allows 0.
                    int maxCount = CommonUtil.listIsNullOrEmpty(imageList) ? 0 : imageList.size();
                    imagePicker.pickType(ImagePickType.MULTI).maxNum(1 - maxCount).needCamera(false).start(WriteNoteActivity.this, REQUEST_CODE_LOCAL_PHOTO);
                }
            });
        }
        mPhotoChooseDialog.show(getSupportFragmentManager(), "mPhotoChooseDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to takePictureManager first, whatever its code or result, so
        // camera results are handled there.
        takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOCAL_PHOTO) {
                // 获取用户返回的图片列表
                ArrayList<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
                // An empty or null pick keeps the previous list.
                if (!CommonUtil.listIsNullOrEmpty(list)) {
                    imageList.clear();
                    imageList.addAll(list);
                }
                if (imageList != null) {
                    if (imageList.size() > 0) {
                        // Only the first picture is used; picking two shows the toast below and
                        // sends the first.
                        imagePath = imageList.get(0).getImagePath();
                        iv_pic.setVisibility(View.VISIBLE);
                        iv_remove.setVisibility(View.VISIBLE);
                        GlideUtils.load(mContext, imagePath, iv_photo, R.mipmap.icon_image_add);
                    }
                    if (imageList.size() > 1) {
                        ToastUtil.showToast(mContext, "只能上传一张图片，选择多张默认传第一张图片！");
                    }
                    photoStare = true;
                }
            } else if (requestCode == REQUEST_CODE_SELECT_ADDRESS) {//选择寄信地址
                if (data != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    address = (AddressListBean) data.getSerializableExtra("addressListBean");
                    if (address != null) {
                        // The numeric id becomes a String by concatenation, so addressId is
                        // non-empty from here on.
                        addressId = address.getId() + "";
                        cl_envelope.setVisibility(View.VISIBLE);
                        tv_zipcode.setText(address.getZipcode());
                        tv_recipient.setText(address.getReceiveName() + "收");
                        tv_mobile.setText(address.getMobile());
                        // The phone number shows only when the address allows it.
                        tv_mobile.setVisibility(address.isShowMobile() ? View.VISIBLE : View.GONE);
                        tv_time.setText("更新于" + sdf.format(address.getUpdateTime()));
                        tv_address.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getCountyName() + address.getDetailAddress());
                    }
                }
            } else if (requestCode == REQUEST_CODE_FEEDBACK) {//从留言反馈页面返回后关闭
                // The feedback page returned OK, so this screen closes and passes RESULT_OK on to
                // its caller.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void addLeaveMessage(String picUrl){
        // Type 1 is text only, 2 text with picture, 3 text with address, 4 text with both; for
        // example an empty picUrl with addressId "12" gives 3.
        int type = 1;
        if(!TextUtils.isEmpty(picUrl) && TextUtils.isEmpty(addressId)){
            type = 2;
        }
        if(TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(addressId)){
            type = 3;
        }
        if(!TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(addressId)){
            type = 4;
        }
        // introduction was set in send before this call; picUrl is "" when no picture was sent and
        // addressId may be null.
        ServeManager.addLeaveMessage(this, MyApplication.getToken(), userId, introduction, picUrl, addressId, type).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0 opens the feedback page with one message fewer left, for example 3
                // becomes 2. Code 1001 calls logion(). Any other body shows the server's message,
                // and a null body only closes the loading dialog.
                if (response.body() != null && response.body().getCode() == 0) {
                    startActivityForResult(new Intent(mContext, BaseFeedbackActivity.class).putExtra("messageNumber", messageNumber - 1).putExtra("stay", 0), REQUEST_CODE_FEEDBACK);
                    overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "请求失败，请检查网络!");
            }
        });
    }
    private void getOssConfig() {
        ServeManager.ossToken(this, MyApplication.getToken()).enqueue(new Callback<BaseBean<OssAuthBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OssAuthBean>> call, Response<BaseBean<OssAuthBean>> response) {
                // On success the loading dialog stays open; it is closed later by the post's
                // response or by an upload failure.
                if (response.body() != null && response.body().getCode() == 0) {
                    upload(response.body().getData());
                    return;
                }
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<OssAuthBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "请求失败，请检查网络!");
            }
        });
    }

    private void upload(OssAuthBean data) {
        // The manager is built from the temporary credentials in the token response.
        OSSManager manager = OSSManager.getInstance(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        // The second path given to onSuccess is the one sent as picUrl.
        manager.upload(this, "penpals-images", MediaTypeEnum.MessageBoard.getValue(), imagePath, new OSSManager.OnUploadListener() {
            @Override
            public void onSuccess(String uploadPath, String path) {
                addLeaveMessage(path);
            }

            @Override
            public void onFailure() {
                // A failed upload only closes the loading dialog; the picture stays chosen, so the
                // user can tap send again.
                LoadingUtil.closeLoading();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one after the feedback page, uses the close animation.
        overridePendingTransition(0, R.anim.activity_close);
    }
}

/*
 * Shows one postcard that the user is due to send and lets them record that it was sent with a
 * photo. initView reads the record ids from the Intent, and initData fetches the detail record.
 * The response fills the profile, counters and recipient address, and is kept in
 * detailPostcardBean for the click handlers. Taking or choosing a photo starts a chain: crop, then
 * upload to OSS, then confirmSend with the stored id and image path, then toSuccess. The image
 * field is shared by setView, the upload and the preview click, and the click handlers that need
 * the record do nothing until the detail request has returned data.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.DetailPostcardBean;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.find.activity.BaseFeedbackActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideEngine;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ImageFileCropEngine;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PermissionUtils;
import com.elteza.penpals.utils.PictureSelectorUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.penpals.utils.ad.ADUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendingDetailActivity extends BaseActivity {

    /**
     * Request code constant for a local photo pick; the photo flows below report back through
     * PictureSelector callbacks instead of request codes.
     */
    private static final int REQUEST_CODE_LOCAL_PHOTO = 1001;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_post_id)
    TextView tv_post_id;
    @BindView(R.id.iv_upload)
    RoundedImageView iv_upload;


    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_take_up)
    TextView tv_take_up;
    @BindView(R.id.tv_send_piece)
    TextView tv_send_piece;
    @BindView(R.id.tv_mail_address)
    TextView tv_mail_address;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_constellation)
    ImageView iv_constellation;
    @BindView(R.id.tv_pen_no)
    TextView tv_pen_no;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_write)
    ImageView iv_write;

    /**
     * postId is only shown in tv_post_id, while id is the record key sent to both detailPostcard
     * and confirmSend. Both come from Intent extras and may be null if the caller omitted them.
     */
    private String postId,id;
    /**
     * Stays null until detailPostcard gets a body with non-null data, so every handler that reads
     * it checks for null first or is reached only through setView.
     */
    private DetailPostcardBean detailPostcardBean;
    /**
     * Relative media path that is appended to the media base URL for display. It comes from the
     * server in setView when state is 1, or from the first URL of a finished upload. A non-empty
     * value is what lets a tap on iv_upload open the preview.
     */
    private String image;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sending_postcard_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        // detailPostcard sends id to the server, so the extras have to be read here, before the
        // request goes out.
        postId = getIntent().getStringExtra("postId");
        id = getIntent().getStringExtra("id");
        tv_post_id.setText(postId);
    }

    @Override
    public void initData() {
        super.initData();
        // The only place the detail request is started; confirmSend does not refresh the record
        // afterwards.
        detailPostcard();
    }

    /**
     * One handler covers every bound click. The name, age and constellation views share the
     * profile branch, so any of the three opens the same screen.
     */
    @OnClick({R.id.iv_add, R.id.iv_photo_sample,R.id.iv_upload,R.id.tv_copy,R.id.iv_write,R.id.iv_constellation,R.id.tv_age,R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                choiceAsset();
                break;
            case R.id.iv_photo_sample:
                startActivity(new Intent(mContext, ColumnActivity.class));
                break;
            case R.id.iv_upload:
                // ImagePreviewActivity receives a one-item list with start index 0. Without an
                // image the tap is ignored rather than opening an empty preview.
                if (!TextUtils.isEmpty(image)){
                    List<String> oneImages = new ArrayList<>();
                    oneImages.add(image);
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putExtra("index", 0);
                    intent.putExtra("imageList", (Serializable) oneImages);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.iv_write:
                if (detailPostcardBean != null) {
                    Map<String, Object> map = Maps.newHashMap();
                    // The user id is held as a String on the bean and is parsed to long for the
                    // link parameters passed to LinkUtil.
                    map.put("userId", Long.parseLong(detailPostcardBean.getUserId()));
                    LinkUtil.toLink(mContext, "/flutter/user/letter/list", map);
                }

                break;
            case R.id.tv_copy:
                copyAddress();
                break;
            case R.id.iv_constellation:
            case R.id.tv_age:
            case R.id.tv_name:
                if (detailPostcardBean!=null){
                    startActivity(new Intent(mContext, UserProfileActivity.class)
                            .putExtra("userId",detailPostcardBean.getUserId()));
                }

                break;
        }
    }


    /**
     * Copies the full address including the POSTID line (omitPostId false), unlike the on-screen
     * text from setView, and then confirms with a toast.
     */
    private void copyAddress() {
        if (detailPostcardBean == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", getAddressString(false));
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showToast(this, "收片地址复制成功");
    }

    /**
     * 拼接收件地址
     *
     * @param omitPostId 为 true 时不包含 postId
     * @return 地址文本
     */
    private String getAddressString(boolean omitPostId) {
        // Province, city, county and detail address are joined with single spaces. The phone line
        // is added only when isShowMobile is true, so the copied text has four or five lines.
        String address = detailPostcardBean.getReceiverProvinceName() + " " + detailPostcardBean.getReceiverCityName() + " " + detailPostcardBean.getReceiverCountyName() + " " + detailPostcardBean.getReceiverDetailAddress();
        String copyAddress = "邮编:" + detailPostcardBean.getZipcode() + "\n" + address;
        copyAddress += "\n收件人:" + detailPostcardBean.getReceiverName();
        if (detailPostcardBean.isShowMobile()) {
            copyAddress += "\n手机号:" + detailPostcardBean.getReceiverMobile();
        }
        if (!omitPostId) {
            // Example result with omitPostId false: "邮编:100000\nA B C D\n收件人:X\nPOSTID:CN-1".
            copyAddress += "\nPOSTID:" + detailPostcardBean.getPostId();
        }
        return copyAddress;
    }

    /**
     * Action sheet with camera at position 0 and album at position 1; cancel falls through both
     * branches. Before each choice, a missing permission shows an explanation alert whose button 1
     * continues to shoot or selectAsset, and whose other button does nothing.
     */
    private void choiceAsset() {
        EventUtil.onEvent("login_click_register_avatar");
        new AlertView(getString(R.string.cm_slowchat_tips), "请勿上传明信片背面照片(带个人信息面)!!!", getString(R.string.cm_cancel), null, new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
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
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera), null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext, AlertView.Style.Alert, new OnItemClickListener() {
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


    /**
     * Opens the camera with the same crop options as the album flow. The first result's available
     * path, which is the cropped file when cropping ran, goes to uploadImage.
     */
    private void shoot() {
        EventUtil.onEvent("moment_select_photo");

        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result means no cropped image came back, so the user gets a
                        // toast and nothing is uploaded. Cancel is a no-op.
                        if (CollectionUtils.isNotEmpty(result)) {
                            LocalMedia localMedia = result.get(0);
                            uploadImage(localMedia.getAvailablePath());
                        } else {
                            ToastUtil.showToast(mContext, "未获取到剪切后的图片");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }

    /**
     * Gallery variant of shoot, limited to one image. It uses a Glide image engine and the shared
     * picker style and language.
     */
    private void selectAsset() {
        EventUtil.onEvent("moment_select_photo");


        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setCropEngine(ImageFileCropEngine.engine(ImageFileCropEngine.buildOptions(false)))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // setMaxSelectNum(1) means only index 0 can exist here. An empty list is
                        // handled with the same toast as the camera path.
                        if (CollectionUtils.isNotEmpty(result)) {
                            LocalMedia localMedia = result.get(0);
                            uploadImage(localMedia.getAvailablePath());
                        } else {
                            ToastUtil.showToast(mContext, "未获取到剪切后的图片");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }


    /**
     * Uploads the file under the Postcrossing media type. On success the first returned URL
     * becomes image before the server has confirmed the send, and confirmSend then records it. On
     * failure the message is toasted and the loading indicator is closed.
     */
    private void uploadImage(String path) {
        OSSUtil.getInstance()
                .uploadImage(mContext, MediaTypeEnum.Postcrossing.getValue(),
                        path, new OSSUtil.OSSUploadListener() {
                            @Override
                            public void onSuccess(List<String> resUrls) {
                                if (CollectionUtils.isNotEmpty(resUrls)) {
                                    // With two URLs back, only the first one is kept; any extra
                                    // entries are dropped.
                                    image = resUrls.get(0);
                                    confirmSend();
                                } else {
                                    ToastUtil.showToast(mContext, "上传图片失败");
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                ToastUtil.showToast(mContext, message);
                                LoadingUtil.closeLoading();
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {

                            }
                        });
    }


    private void detailPostcard() {

        // The body is read only after ResponseUtil accepts it. Code 1001 leads to logion, any
        // other non-null body shows its message, and a null body that is not accepted produces no
        // feedback. Network failure shows the generic networking-fail string.
        ServeManager.detailPostcard(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<DetailPostcardBean>>() {
            @Override
            public void onResponse(Call<BaseBean<DetailPostcardBean>> call, Response<BaseBean<DetailPostcardBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body()) ) {
                    detailPostcardBean = response.body().getData();
                    if (detailPostcardBean!=null){
                        setView();
                    }
                } else if (response.body()!=null&&response.body().getCode()==1001){
                    logion();
                }else if (response.body()!=null){
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<DetailPostcardBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
    /**
     * Fills the header from detailPostcardBean, which the caller has already checked for null.
     */
    private void setView(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tv_name.setText(detailPostcardBean.getUserName());
        // Sex 0 selects the boy background and icon; every other value, including unknown ones,
        // selects the girl set.
        tv_age.setBackgroundResource(detailPostcardBean.getSex() == 0 ? R.drawable.shapee_boy_bg :
                R.drawable.shapee_girl_bg);
        Drawable drawable = mContext.getResources().getDrawable(detailPostcardBean.getSex() == 0
                ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_age.setText(UserInfoUtil.getAge(detailPostcardBean.getAge()));
        iv_constellation.setImageResource(UserInfoUtil.getConstellation(detailPostcardBean.getConstellation()));
        tv_pen_no.setText("笔号：" + detailPostcardBean.getPenNo());
        // The location shows only when both names are present, for example "A-B"; if either is
        // null the field is cleared.
        if (detailPostcardBean.getProvinceName() != null && detailPostcardBean.getCityName() != null) {
            tv_address.setText(detailPostcardBean.getProvinceName() + "-" + detailPostcardBean.getCityName());
        } else {
            tv_address.setText("");
        }
        // joinDateTime is formatted as epoch milliseconds with yyyy-MM-dd. A value of 0 is treated
        // as unknown and leaves the field empty instead of showing the 1970 epoch date.
        if (detailPostcardBean.getJoinDateTime() == 0) {
            tv_time.setText("");
        } else {
            tv_time.setText(sdf.format(detailPostcardBean.getJoinDateTime()) + "加入");
        }
        tv_send_piece.setText(detailPostcardBean.getSendAmount() + "");
        tv_take_up.setText(detailPostcardBean.getReceiveAmount() + "");

        // The on-screen address leaves out the POSTID line that the copied text includes.
        String copyAddress = getAddressString(true);
        tv_mail_address.setText(copyAddress);
        tv_content.setText(detailPostcardBean.getPcIntroduction());
        // State 1 means a photo is already on record, so it is loaded and kept in image for the
        // preview. The title uses the pending-send wording only for state 0 and the in-transit
        // wording for every other state.
        if (detailPostcardBean.getState()==1){
            image = detailPostcardBean.getImage();
            GlideUtils.load(mContext, UrlConfig.onServer("https://media-bucket.example/") + detailPostcardBean.getImage(), iv_upload, PlaceholderUtil.getPlaceholder());
        }
        titleBar.setTitle(detailPostcardBean.getState()==0?"待发片":"寄送中");
    }

    private void confirmSend() {
        // Sends the record id and the uploaded path. On acceptance it shows the new image and runs
        // toSuccess, and every path ends by closing the loading indicator.
        ServeManager.confirmSend(this, MyApplication.getToken(), id, image).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body()) ) {
                    GlideUtils.load(mContext, UrlConfig.onServer("https://media-bucket.example/") + image, iv_upload, PlaceholderUtil.getPlaceholder());

                    toSuccess();

                    // Posted so that subscribers elsewhere can reload their postcard counts after
                    // a successful send.
                    EventBus.getDefault().post(new BaseEvent<>("event_apply_reload_pc_count"));
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }
    @Override
    public void back() {
        setResult(RESULT_OK);
        super.back();
    }

    /**
     * When ADUtil decides an ad should show, opens the feedback screen with the pc_update_success
     * tip type and a bottom-to-top entry animation. Otherwise it only toasts the success string.
     */
    private void toSuccess(){
        if (ADUtil.needShowAD(mContext)) {
            startActivity(new Intent(mContext, BaseFeedbackActivity.class)
                    .putExtra("stay", TipsType.pc_update_success.getType())
            );
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        } else {
            ToastUtil.showToast(mContext, getString(R.string.update_success));
        }
    }
}

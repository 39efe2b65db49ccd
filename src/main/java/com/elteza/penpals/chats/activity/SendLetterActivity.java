/*
 * Runs the screen where the user writes a letter to the pen pal whose id arrives in the "userId"
 * extra. Opening the screen restores a cached draft, shows the recipient's details from cache and
 * then from the server, loads the shared letter history, and picks a default stamp. The chosen
 * stamp decides which attachments are allowed. Picked images or a video go into mediaList, a
 * recorded voice goes into audioPath, and letterType records which one is active. Sending runs
 * through preSendLetter, then preUpload and an upload method, then sendLetter. The upload results
 * are held in the images, audio and video fields, and mSending stops a second post from starting
 * while one is in flight.
 */
package com.elteza.penpals.chats.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.bean.letter.SendLetterDetailBean;
import com.elteza.penpals.bean.letter.SendLetterResultBean;
import com.elteza.penpals.bean.mine.MyStampListBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.AttachmentChooseDialog;
import com.elteza.penpals.dialog.RecordAudioDialog;
import com.elteza.penpals.dialog.StampsDialog;
import com.elteza.penpals.discovery.adapter.PicAdapter;
import com.elteza.penpals.enums.AttachmentType;
import com.elteza.penpals.enums.LetterAttachmentType;
import com.elteza.penpals.enums.MediaTypeEnum;
import com.elteza.penpals.mine.activity.StampShopActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.upload.OSSUtil;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.CommonUtils;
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
import com.elteza.penpals.utils.PlayerUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.utils.SensitiveWordsUtils;
import com.elteza.penpals.view.SoftKeyboardStateHelper;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.utils.VideoCompressorUtil;
import com.elteza.penpals.view.LetterAttachmentView;
import com.elteza.uikit.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

/**
 * Implementing EasyPermissions.PermissionCallbacks routes permission results to
 * onPermissionsGranted and onPermissionsDenied at the end of the class.
 */
public class SendLetterActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * CacheUtil key that selectStamp sets to true; once it is stored, initView keeps iv_hint
     * hidden on every later visit.
     */
    public static final String SELECT_STAMP_HINT = "select_stamp_hint";

    private PicAdapter mAdapter;
    private AttachmentChooseDialog attachmentChooseDialog;
    private RecordAudioDialog recordAudioDialog;
    private StampsDialog chooseStampsDialog;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_answer_letter)
    ImageView iv_answer_letter;
    @BindView(R.id.iv_camera_letter)
    ImageView iv_camera_letter;
    /**
     * Recipient id read from the intent. It keys the draft cache and the detail cache, is passed
     * to the profile screen and is sent as the "receiver" parameter.
     */
    private String userId;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_send_name)
    TextView tv_send_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_comment_hint)
    TextView tv_comment_hint;
    @BindView(R.id.tv_huifu)
    TextView tv_huifu;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.v_attachment)
    LetterAttachmentView v_attachment;
    @BindView(R.id.iv_choose)
    ImageView iv_choose;
    @BindView(R.id.iv_hint)
    ImageView iv_hint;
    //贴纸
    @BindView(R.id.iv_stamp)
    ImageView iv_stamp;
    @BindView(R.id.cl_response)
    ConstraintLayout cl_response;
    @BindView(R.id.sv_rite)
    ScrollView sv_rite;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.view_point)
    TextView view_point;

    private List<ImageBean> imageList = new ArrayList<>();
    /**
     * Holds the chosen images or the single chosen video. shoot appends to it, while selectAsset
     * replaces it with the picker's full selection. A recorded voice is never added here, so the
     * list stays empty for voice letters.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Starts as TEXT and changes when media is picked, audio is recorded or a stamp is chosen. It
     * decides whether sending needs an upload, which file uploadAVFile picks, and which temporary
     * file clearCache deletes.
     */
    private LetterAttachmentType letterType = LetterAttachmentType.TEXT;
    private String message;

    /**
     * These three hold the server URLs returned by the uploads; images is a comma-joined list.
     * preUpload empties all three before each attempt, so values from a failed attempt are not
     * resent.
     */
    private String images = "";
    private String video = "";
    private String audio = "";
    /**
     * File produced by RecordAudioDialog. It stays set after the voice attachment is removed, and
     * uploadAVFile falls back to it whenever no compressed video path is available.
     */
    private File audioPath;
    /**
     * Path of the compressed video. processVideo empties it when compression starts and sets it
     * only on success, so it stays empty while compression is still running or after compression
     * fails.
     */
    private String videoOutPath;

    private static final int REQUEST_CODE_SHOP = 1001;
    private boolean compressDone = false;
    /**
     * Video length taken from LocalMedia.getDuration when a video is picked, and 0 for images. It
     * is sent unchanged as the "duration" parameter.
     */
    private long duration = 0;
    /**
     * The stamp currently in use. Its annex type and image amount limit what can be attached, and
     * its id is sent as "stampId". It stays null until the stamp list loads or the user picks one,
     * and preSendLetter refuses to send while it is null.
     */
    private MyStampListBean.UserStampListBean userStamp;
    /**
     * Pen name from the detail bean, saved with every draft write; it is still null if the user
     * types before any detail has loaded.
     */
    private String senderName;
    private MyStampListBean myStampListBean;
    /**
     * Set at the start of sendLetter and cleared in both network callbacks, so repeated confirm
     * taps or upload callbacks produce at most one post at a time.
     */
    private boolean mSending = false;

    /**
     * Request code for LetterDetailActivity; onActivityResult only reads the quoted letter for
     * this code.
     */
    private static final int REQUEST_CODE_NAIL_CHOOSE = 10033;

    @Override
    public void initData() {
        // Starts the stamp request, so a default stamp can be chosen without the user opening the
        // stamp dialog.
        super.initData();
        letterboxMyStamp();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sendmail;
    }

    @Override
    protected void onDestroy() {
        // Stops any audio playback and deletes the temporary attachment file for the current
        // letterType before the activity goes away.
        PlayerUtil.getInstance().closeMediaplayer();
        clearCache();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The attachment view is paused and resumed together with the activity; the null check
        // avoids a crash if the lifecycle call comes before the views are bound.
        if (v_attachment != null) {
            v_attachment.activityPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (v_attachment != null) {
            v_attachment.activityResume();
        }
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finish, so the cache cleanup and the close animation run as
        // they do for the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissActivity();
        }
        Log.i(TAG, keyCode + "退出事件code");
        return false;
    }

    private void dismissActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Because finish cleans up, a successful send also deletes the local temp files after the
        // upload; onDestroy runs clearCache a second time.
        clearCache();
        // The exit animation is set right after super.finish so it applies to this activity
        // closing.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void initView() {
        super.initView();
        // userId may be null if the extra is missing; draft saving below is skipped in that case,
        // but the network requests still use it.
        userId = getIntent().getStringExtra("userId");
        EventUtil.onEvent("letter_enter_write");

        //输入框弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        v_attachment.setVisibility(View.GONE);

        iv_hint.setVisibility(CacheUtil.getBoolean(mContext, SELECT_STAMP_HINT) ? View.GONE : View.VISIBLE);
        // Three-column grid used only for the images of the quoted letter.
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new PicAdapter(R.layout.item_photo);
        rv_image.setAdapter(mAdapter);
        // setData runs before the text watcher is attached, so filling the views here does not
        // save anything to the draft cache.
        setData();
        // On each edit, the watcher turns the send button on or off and saves the whole text as
        // the draft for this recipient. The draft is saved together with senderName, so the draft
        // is kept even if the screen is closed without sending.
        et_comment.addTextChangedListener(new TextWatcher() {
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
                // temp is the sequence handed to beforeTextChanged; the send button is enabled
                // only while it has a length above zero.
                if (temp.length() > 0) {
                    iv_answer_letter.setSelected(true);
                    iv_answer_letter.setEnabled(true);
                } else {
                    iv_answer_letter.setSelected(false);
                    iv_answer_letter.setEnabled(false);
                }
                String content = s.toString();
                content = StringUtils.isEmpty(content) ? "" : content;
                if (StringUtils.isNotEmpty(userId)) {
                    CacheUtil.putLetter(mContext, CacheUtil.getUserCacheKey(), content, userId, senderName, "");
                }
            }
        });

        tv_comment.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Restores the saved draft. The watcher is already attached at this point, so setText
        // saves the same text back to the cache once.
        String letter = CacheUtil.getLetter(mContext, CacheUtil.getUserCacheKey(), userId);
        if (StringUtils.isNotEmpty(letter)) {
            et_comment.setText(letter);
            iv_answer_letter.setSelected(true);
            iv_answer_letter.setEnabled(true);
        }
        // Keyboard listening must be set up before showKeyboard so that the open event can hide
        // the attachment view.
        softKeyboardManager();
        showKeyboard();
    }

    /**
     * Clears the quoted-letter fields and shows the cached detail at once, then asks the server
     * again. On a valid response it overwrites the cache and the views and only then requests the
     * letter history. If the detail request fails, list stays null and showPreviewLetter reports
     * that there is no letter record.
     */
    private void setData() {
        tv_comment.setText("");
        tv_time.setText("");

        // The cache key is built from "send_letter_detail_key" followed by the user id, so each
        // recipient has its own cached entry.
        String sendLetter = CacheUtil.getString(mContext, CacheUtil.createKey("send_letter_detail_key" + userId));
        if (StringUtils.isNotEmpty(sendLetter)) {
            mSendDetailBean = new Gson().fromJson(sendLetter, SendLetterDetailBean.class);
            setSendLetterDetail();
        }

        ServeManager.sendDetail(mContext, MyApplication.getToken(), userId).enqueue(new Callback<BaseBean<SendLetterDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<SendLetterDetailBean>> call, Response<BaseBean<SendLetterDetailBean>> response) {
                // Views and cache are touched only when ResponseUtil.handleResponseBody accepts
                // the body; network failures are ignored silently.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    mSendDetailBean = response.body().getData();
                    if (mSendDetailBean != null) {
                        String json = new Gson().toJson(mSendDetailBean);
                        CacheUtil.put(mContext, CacheUtil.createKey("send_letter_detail_key" + userId), json);
                        setSendLetterDetail();
                    }
                    // Called even when the data is null, so the history loads whenever the detail
                    // request itself succeeds.
                    mutualLetterList();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<SendLetterDetailBean>> call, Throwable t) {
            }
        });

    }

    /**
     * Null until the cache or the server provides it; setSendLetterDetail is only called after a
     * non-null value is set.
     */
    private SendLetterDetailBean mSendDetailBean;

    /**
     * Fills the recipient name, the sender label and the avatar. It reads the quoted letter from
     * the intent on each call, so it runs once for the cached detail and once for the server
     * detail.
     */
    private void setSendLetterDetail() {
        tv_name.setText(mSendDetailBean.getPenName());
        tv_send_name.setText(mSendDetailBean.getPenName());
        senderName = mSendDetailBean.getPenName();

        GlideUtils.load(mContext, UrlConfig.onServer("https://media.example/") + mSendDetailBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());

        letterListBean = (LetterListBean) getIntent().getSerializableExtra("mutualLetterListBean");
        if (letterListBean != null) {
            tv_time.setText(TimeUtil.getTimeString(letterListBean.getActualArriveTime()));
            tv_comment.setText(letterListBean.getMessage());
            // Type 1 letters carry comma-separated image URLs: "a.jpg,b.jpg" splits into two
            // entries in the grid.
            if (letterListBean.getType() == 1 && StringUtils.isNotEmpty(letterListBean.getImages())) {
                List<String> asList = Arrays.asList(letterListBean.getImages().split(","));
                if (CollectionUtils.isNotEmpty(asList)) {
                    mAdapter.setNewData(asList);
                }
            }

            // The selected state of iv_choose marks that a quoted letter is present.
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }

    }

    @OnClick({R.id.iv_close, R.id.iv_stamp, R.id.iv_camera_letter, R.id.iv_choose,
            R.id.iv_answer_letter, R.id.iv_finsh, R.id.tv_comment_hint, R.id.iv_avatar, R.id.tv_examine, R.id.cl_response,
            R.id.tv_comment, R.id.tv_name})
    public void onClick(View view) {
        // A single handler serves every bound clickable view, dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_close:
                //点击关闭发送信件
                EventUtil.onEvent("letter_close_by_user");
                hideKeyBoard();
                dismissActivity();
                break;
            case R.id.iv_stamp:
                //点击贴纸
                selectStamp();
                hideKeyBoard();
                break;
            case R.id.iv_camera_letter:
                //添加附件
                if (userStamp != null && userStamp.getAnnexType() == AttachmentType.IMAGES.getType()) {
                    choiceAsset(SelectMimeType.ofImage());
                } else {
                    ToastUtil.showToast(mContext, getString(R.string.can_not_attachment));
                }
                break;
            case R.id.cl_response:
                // Tapping the reply area slides the writing panel down so the quoted letter can be
                // read in full.
                showHintView();

                break;
            case R.id.tv_comment_hint:
                // With false, showWriteView does nothing if the writing panel is already showing.
                showWriteView(false);
                break;
            case R.id.tv_comment:
                //点击多行展开文本
                showHintView();
                break;
            case R.id.iv_finsh:
                //点击展开
                showWriteView(true);
                break;
            case R.id.iv_answer_letter:
                //发送信件
                preSendLetter();
                break;
            case R.id.iv_choose:
                //查看引用信件
                showLetter();
                hideKeyBoard();
                break;
            case R.id.tv_examine:
                showPreviewLetter();

                hideKeyBoard();
                break;
            case R.id.iv_avatar:
            case R.id.tv_name:
                //点击查看笔友的详情
                startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", userId));
                break;
            default:
                break;
        }
    }

    private LetterListBean letterListBean;

    /**
     * When the keyboard opens, the attachment view is hidden. When it closes, the attachment view
     * comes back only if the writing panel sv_rite is visible and mediaList has items.
     */
    private void softKeyboardManager() {
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(getWindow().getDecorView());
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                attachmentViewStatus(false);
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (sv_rite.getVisibility() != View.VISIBLE) {
                    attachmentViewStatus(false);
                } else {
                    attachmentViewStatus(true);
                }
            }
        });
    }

    /**
     * Gives focus to the text field, asks the window to keep the keyboard visible and moves the
     * cursor after the last character. The attachment view is hidden while typing.
     */
    private void showKeyboard() {
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (!TextUtils.isEmpty(et_comment.getText())) {
            et_comment.setSelection(et_comment.getText().length());
        }
        attachmentViewStatus(false);
    }

    /**
     * Turning focusability off before requestFocus moves focus away from the text field, so the
     * hidden keyboard does not reopen for it.
     */
    private void hideKeyBoard() {
        et_comment.setFocusable(false);
        et_comment.setFocusableInTouchMode(false);
        et_comment.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // When showHintView has collapsed the writing panel, attachments are hidden outright;
        // otherwise attachmentViewStatus decides.
        if (isShowDingView) {
            v_attachment.setVisibility(View.GONE);
        } else {
            attachmentViewStatus(false);
        }
        //设为true重新获取焦点，已确保下次编辑时候仍然会自动弹出键盘
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
    }

    /**
     * Shows the attachment view only when visible is true and mediaList has items. A voice
     * recording alone leaves mediaList empty, so this method hides the view in that case.
     */
    private void attachmentViewStatus(boolean visible) {
        if (CollectionUtils.isNotEmpty(mediaList)) {
            if (visible) {
                v_attachment.setVisibility(View.VISIBLE);
            } else {
                v_attachment.setVisibility(View.GONE);
            }
        } else {
            v_attachment.setVisibility(View.GONE);
        }
    }

    /**
     * Set to true at the end of showHintView and to false in showWriteView; hideKeyBoard reads it
     * to pick how attachments are hidden.
     */
    private boolean isShowDingView;

    @Override
    public void initListener() {
        super.initListener();
        // The attachment view reports delete, preview and re-record actions here; each action
        // edits mediaList and the temp files, and falls back to a text letter once nothing is
        // left.
        v_attachment.setOperationAttachmentListener(new LetterAttachmentView.OnOperationAttachmentListener() {
            @Override
            public void deleteAttachment(int type, int position) {
                //删除附件
                if (type == AttachmentType.IMAGES.getType()) {
                    // position indexes mediaList directly, so the view's item order must match the
                    // list.
                    mediaList.remove(position);
                    if (CollectionUtils.isNotEmpty(mediaList)) {
                        v_attachment.setImage(mContext, mediaList);
                        v_attachment.setVisibility(View.VISIBLE);
                    } else {
                        v_attachment.setVisibility(View.GONE);
                    }
                } else if (type == AttachmentType.VOICE.getType()) {
                    //语音附件在此不做处理
                } else if (type == AttachmentType.VIDEO.getType()) {
                    if (mediaList != null) {
                        // A video is the only item, so the whole list is cleared. clearCache runs
                        // while letterType is still VIDEO, so the compressed file is deleted
                        // before the type is reset below.
                        mediaList.clear();
                        clearCache();
                    }
                }
                //如果已经没有了附件 移除类型为文字 隐藏查看附件布局
                if (CollectionUtils.isEmpty(mediaList)) {
                    v_attachment.setVisibility(View.GONE);
                    letterType = LetterAttachmentType.TEXT;
                }
            }

            @Override
            public void previewAttachment(int type, int position) {
                //预览图片
                PictureSelectorUtil.preview(mContext, position, mediaList, new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int deletePosition) {
                        if (CollectionUtils.isNotEmpty(mediaList)) {
                            if (type == AttachmentType.IMAGES.getType()) {
                                mediaList.remove(deletePosition);
                                v_attachment.setImage(mContext, mediaList);
                            } else if (type == AttachmentType.VOICE.getType()) {
                                // For voice only the recorded file is deleted; the list holds no
                                // voice entry.
                                clearCache();
                            } else if (type == AttachmentType.VIDEO.getType()) {
                                mediaList.remove(deletePosition);
                                clearCache();
                            }
                            //如果已经没有了附件 移除类型为文字 隐藏查看附件布局
                            if (CollectionUtils.isEmpty(mediaList)) {
                                v_attachment.setVisibility(View.GONE);
                                letterType = LetterAttachmentType.TEXT;
                            }
                        }
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                });
            }

            // Action sheet where index 0 records again and index 1 deletes the voice. Deleting
            // clears mediaList and runs clearCache while letterType is still VOICE, so audioPath
            // is deleted before the type becomes TEXT.
            @Override
            public void voiceReStartRecord() {
                //重新录制 取消
                new AlertView(null, null, getString(R.string.cm_cancel), null,
                        new String[]{getString(R.string.re_record_voice), getString(R.string.delete_voice)},
                        mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            if (mediaList != null) {
                                mediaList.clear();
                            }
                            clearCache();
                            if (CollectionUtils.isEmpty(mediaList)) {
                                v_attachment.setVisibility(View.GONE);
                                letterType = LetterAttachmentType.TEXT;
                            }
                        } else if (position == 0) {
                            selectAudio();
                        }
                    }
                }).show();


            }
        });
    }

    /**
     * 附件类型选择
     */
    private void attachmentType() {
        // Lets the user choose an attachment kind allowed by the current stamp, then routes images
        // and video to choiceAsset and voice to selectAudio. The dialog object is created once and
        // reused, and setData passes in the current stamp on every open.
        hideKeyBoard();
        if (attachmentChooseDialog == null) {
            attachmentChooseDialog = new AttachmentChooseDialog();
        }
        attachmentChooseDialog.setData(userStamp, new AttachmentChooseDialog.OnChooseAttachmentTypeListener() {
            @Override
            public void attachmentType(int type) {
                letterType.setType(type);
                if (type == AttachmentType.IMAGES.getType()) {
                    choiceAsset(SelectMimeType.ofImage());
                } else if (type == AttachmentType.VOICE.getType()) {
                    //录音
                    selectAudio();
                } else if (type == AttachmentType.VIDEO.getType()) {
                    choiceAsset(SelectMimeType.ofVideo());
                }
            }
        });
        attachmentChooseDialog.show(getSupportFragmentManager(), "attachmentChooseDialog");
    }

    /**
     * 预发送信
     */
    private void preSendLetter() {
        // Pauses playback and checks the trimmed text and the stamp. It then asks for confirmation
        // with a hint chosen by length: a 5-character letter gets hint_short_letter, while 20
        // characters or more get hint_send_letter. On confirm it shows loading and either sends
        // straight away or uploads first.
        if (PlayerUtil.getInstance().isplay()) {
            PlayerUtil.getInstance().pause();
        }
        hideKeyBoard();
        // Restores the attachment view that the keyboard had hidden, so the user sees what will be
        // sent.
        attachmentViewStatus(true);
        // Trimmed here only for the checks; sendLetter reads and filters the field again.
        message = et_comment.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.showToast(mContext, getString(R.string.letter_cannot_empty));
        } else if (userStamp == null) {
            ToastUtil.showToast(mContext, getString(R.string.stamp_cannot_empty));
        } else {
            String hint = message.length() < 20 ? getString(R.string.hint_short_letter) : getString(R.string.hint_send_letter);
            new AlertView(getString(R.string.cm_slowchat_tips), hint, null, null,
                    new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, SendLetterActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 1) {
                        LoadingUtil.show(mContext, getString(R.string.cm_sending));
                        if (letterType == LetterAttachmentType.TEXT) {
                            sendLetter();
                        } else {
                            //预上传
                            preUpload();
                        }
                    }
                }
            }).show();


        }
    }

    /**
     * Checks the stamp against the attachment before uploading. A stamp with annex type NONE is
     * refused, and so are 4 images on a stamp whose image amount is 3; each refusal closes the
     * loading and shows a toast.
     */
    private void preUpload() {
        images = "";
        audio = "";
        video = "";
        if (letterType != LetterAttachmentType.TEXT) {
            if (userStamp.getAnnexType() == AttachmentType.NONE.getType()) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, getString(R.string.stamp_nonsupport_attachment));
                return;
            }

            if (letterType == LetterAttachmentType.IMAGES && mediaList.size() > userStamp.getImageAmount()) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, getString(R.string.hint_beyond_image_count));
                return;
            }
            LoadingUtil.show(mContext, getString(R.string.cm_sending));
            // Only a non-empty image list goes to uploadImages. Voice, video and an empty image
            // list all go to uploadAVFile, which sends without an attachment when it finds no file
            // path.
            if (letterType == LetterAttachmentType.IMAGES && CollectionUtils.isNotEmpty(mediaList)) {
                //上传图片资源
                uploadImages();
            } else {
                //上传视频 语音
                uploadAVFile();
            }
        } else {
            //没有附件
            duration = 0;
            sendLetter();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        // Uploads every entry of mediaList as letter media and joins the returned URLs into images
        // before sending.
        OSSUtil.getInstance().uploadMedia(mContext, MediaTypeEnum.Letter, mediaList, new OSSUtil.OSSUploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                // Integer percent of bytes sent: 512 of 2048 gives 512*100/2048 = 25. It is logged
                // only in debug mode.
                if (AppUtil.isDebugMode(mContext)) Log.e(TAG, "上传进度:" + (currentSize * 100 / totalSize));
            }

            @Override
            public void onSuccess(List<String> resUrls) {
                if (AppUtil.isDebugMode(mContext))
                    Log.e(TAG, "上传成功:" + resUrls.get(0).toString());
                images = ListToStringUtil.listToString(resUrls);
                video = "";
                audio = "";
                //上传完成进行发送 (the upload reports on its own thread; sending touches the views)
                runOnUiThread(() -> sendLetter());
            }

            @Override
            public void onFailure(String message) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, message);
            }
        });
    }

    /**
     * 上传音视频
     */
    private void uploadAVFile() {
        // The upload category follows letterType; any other type keeps the generic Letter
        // category.
        MediaTypeEnum typeEnum = MediaTypeEnum.Letter;
        if (letterType == LetterAttachmentType.VOICE) {
            typeEnum = MediaTypeEnum.LetterAudio;
        } else if (letterType == LetterAttachmentType.VIDEO) {
            typeEnum = MediaTypeEnum.LetterVideo;
        }

        // The compressed video is used only when letterType is VIDEO and compression has finished;
        // otherwise audioPath is used if it was ever set. Example: a VIDEO letter still
        // compressing with no recording has an empty path, goes to the else branch, and shows
        // upload_fail because mediaList holds the video.
        String path = "";
        if (letterType == LetterAttachmentType.VIDEO && StringUtils.isNotEmpty(videoOutPath)) {
            path = videoOutPath;
        } else if (audioPath != null) {
            path = audioPath.getAbsolutePath();
        }

        if (StringUtils.isNotEmpty(path)) {
            OSSUtil.getInstance().uploadFile(mContext, typeEnum, path, new OSSUtil.OSSUploadListener() {
                @Override
                public void onProgress(long currentSize, long totalSize) {
                    if (AppUtil.isDebugMode(mContext)) Log.e(TAG, "上传进度:" + (currentSize * 100 / totalSize));
                }

                @Override
                public void onSuccess(List<String> resUrls) {
                    // Only the first returned URL is used, stored in the field that matches
                    // letterType; the other two fields are emptied.
                    if (letterType == LetterAttachmentType.VOICE) {
                        audio = resUrls.get(0).toString();
                        video = "";
                        images = "";
                        Log.e(TAG, "audioPath:" + audio);
                    } else if (letterType == LetterAttachmentType.VIDEO) {
                        video = resUrls.get(0).toString();
                        audio = "";
                        images = "";
                    }
                    //上传完成进行发送
                    runOnUiThread(() -> sendLetter());
                }

                @Override
                public void onFailure(String message) {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext, getString(R.string.upload_fail));
                }
            });
        } else {
            // With no file path and no chosen video, the letter goes out text-only. preUpload
            // already emptied images, audio and video.
            if (letterType == LetterAttachmentType.VIDEO && CollectionUtils.isNotEmpty(mediaList)) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, getString(R.string.upload_fail));
                return;
            }
            sendLetter();
        }

    }

    /**
     * 发送信件
     */
    private void sendLetter() {
        // Re-reads the text and replaces sensitive words, then posts every letter field in one
        // request. On code 0 it deletes the draft, broadcasts event_send_letter_success, closes
        // and opens the result screen. Code 2 opens the result screen but keeps this screen and
        // the draft.
        if (mSending) {
            return;
        }
        mSending = true;
        message = et_comment.getText().toString().trim();
        //敏感字过滤
        message = SensitiveWordsUtils.replaceSensitiveWord(message);
        // The send button stays disabled until one of the callbacks below turns it back on.
        iv_answer_letter.setEnabled(false);

        // risk and subType are always sent as 0; voice is sent as audio directly, which preUpload
        // has set to "" at the least.
        Map<String, Object> param = Maps.newHashMap();
        param.put("duration", duration);
        param.put("images", images == null ? "" : images);
        param.put("message", message);
        param.put("receiver", userId);
        param.put("risk", 0);
        //贴纸id
        param.put("stampId", userStamp.getId());
        //发送信件子类型
        param.put("subType", 0);
        param.put("video", video == null ? "" : video);
        param.put("voice", audio);

        // BodyUtil.getBody turns the map into the request body for postLetter.
        ServeManager.postLetter(mContext, BodyUtil.getBody(param)).enqueue(new Callback<BaseBean<SendLetterResultBean>>() {
            @Override
            public void onResponse(Call<BaseBean<SendLetterResultBean>> call, Response<BaseBean<SendLetterResultBean>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null) {
                    SendLetterResultBean bean = response.body().getData();
                    if (response.body().getCode() == 0) {
                        CacheUtil.deleteLetter(mContext, CacheUtil.getUserCacheKey(), userId);
                        EventUtil.onEvent("letter_send_success");
                        EventBus.getDefault().post(new BaseEvent<>("event_send_letter_success"));
                        finish();
                        // The result screen is opened after finish, sliding up from the bottom;
                        // without result data a plain success toast is shown instead.
                        if (bean != null) {
                            Intent intent = new Intent(mContext, SendLetterResultActivity.class);
                            intent.putExtra("resultBean", bean);
                            startActivity(intent);
                            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        } else {
                            ToastUtil.showToast(mContext, getString(R.string.letter_send_success));
                        }
                    } else if (response.body().getCode() == 2) {
                        if (bean != null) {
                            Intent intent = new Intent(mContext, SendLetterResultActivity.class);
                            intent.putExtra("resultBean", bean);
                            startActivity(intent);
                            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        } else {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    } else {
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                } else {
                    // This branch is only reached when the body is null, so the toast always shows
                    // api_fail.
                    EventUtil.onEvent("letter_send_fail");
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
                // Reset after every response, success or not, so a failed send can be retried.
                mSending = false;
                iv_answer_letter.setEnabled(true);
            }

            @Override
            public void onFailure(Call<BaseBean<SendLetterResultBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ResponseUtil.toastThrowable(mContext, t);
                EventUtil.onEvent("letter_send_fail");
                mSending = false;
                iv_answer_letter.setEnabled(true);
            }
        });
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        // Deletes only the temporary file that belongs to the current letterType: the recording
        // for VOICE, the compressed output for VIDEO, or the PathUtil cache for IMAGES. TEXT
        // deletes nothing, so callers must clean up before switching letterType to TEXT.
        if (letterType == LetterAttachmentType.VOICE && audioPath != null && audioPath.exists()) {
            audioPath.delete();
        } else if (letterType == LetterAttachmentType.VIDEO && videoOutPath != null) {
            File file = new File(videoOutPath);
            if (file.exists()) {
                file.delete();
            }
        } else if (letterType == LetterAttachmentType.IMAGES) {
            PathUtil.clearAllCache(mContext);
        }
    }

    /**
     * 拍摄或者从图库选择资源 资源类型
     *
     * @param chooseMode 资源类型
     */
    private void choiceAsset(int chooseMode) {
        // Action sheet with take photo at index 0 and album at index 1. Before either, an image
        // letter that already holds the stamp's image amount is blocked: with an amount of 3 and 3
        // images chosen, the user only gets a toast.
        new AlertView(null, null, getString(R.string.cm_cancel), null,
                new String[]{getString(R.string.cm_take_photo), getString(R.string.cm_album)},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (letterType == LetterAttachmentType.IMAGES && mediaList.size() >= userStamp.getImageAmount()) {
                    hideKeyBoard();
                    ToastUtil.showToast(mContext, getString(R.string.beyond_select_img_count));
                    return;
                }
                if (position == 0) {
                    // Without camera permission, the user sees an explanation first; confirming it
                    // still calls shoot, and cancelling it does nothing.
                    if (!PermissionUtils.hasCameraPermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera),
                                null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                                mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    //拍摄资源
                                    shoot(chooseMode);
                                }
                            }
                        }).show();
                    } else {
                        //拍摄资源
                        shoot(chooseMode);
                    }

                } else if (position == 1) {
                    if (!PermissionUtils.hasStoragePermission(mContext)) {
                        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.permissions_camera),
                                null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)},
                                mContext, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == 1) {
                                    //从图库选择资源
                                    selectAsset(chooseMode);
                                }
                            }

                        }).show();
                    } else {
                        //从图库选择资源
                        selectAsset(chooseMode);
                    }
                }
            }
        }).show();
    }

    /**
     * 拍摄资源
     */
    private void shoot(int chooseMode) {
        // The count check is repeated here because shoot is also reached from the permission
        // alert. The result is appended to mediaList, and the MIME type of the first new item
        // decides between the video path and the image path. Video recording is capped at 30
        // seconds.
        hideKeyBoard();
        if (letterType == LetterAttachmentType.IMAGES && mediaList != null && mediaList.size() >= userStamp.getImageAmount()) {
            ToastUtil.showToast(mContext, getString(R.string.beyond_select_img_count));
            return;
        }
        EventUtil.onEvent("moment_select_photo");

        PictureSelector.create(mContext)
                .openCamera(chooseMode)
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setRecordVideoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> medias) {
                        if (CollectionUtils.isNotEmpty(medias)) {
                            mediaList.addAll(medias);
                            LocalMedia media = medias.get(0);
                            if (StringUtils.startsWith(media.getMimeType(), "video/")) {
                                List<Uri> mVideoList = new ArrayList<>();
                                Uri uri = Uri.parse(media.getAvailablePath());
                                if (media.getAvailablePath() != null && uri != null) {
                                    mVideoList.add(uri);
                                    // Compression runs asynchronously; videoOutPath is only filled
                                    // in once it succeeds.
                                    processVideo(mVideoList);
                                    duration = media.getDuration();
                                    v_attachment.setVideo(mContext, media);
                                    v_attachment.setVisibility(View.VISIBLE);
                                    letterType = LetterAttachmentType.VIDEO;
                                }
                            } else {
                                duration = 0;
                                v_attachment.setImage(mContext, mediaList);
                                v_attachment.setVisibility(View.VISIBLE);
                                letterType = LetterAttachmentType.IMAGES;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从图库选择资源
     *
     * @param chooseMode
     */
    private void selectAsset(int chooseMode) {
        // Opens the gallery with the current mediaList preselected and a maximum of 1, or the
        // stamp's image amount when letterType is IMAGES (up to 3 for a stamp allowing 3). The
        // returned list replaces mediaList. Videos longer than 30 seconds are filtered out.
        hideKeyBoard();
        EventUtil.onEvent("moment_select_photo");

        int count = 1;
        if (letterType == LetterAttachmentType.IMAGES) {
            count = userStamp.getImageAmount();
        }
        PictureSelector.create(mContext)
                .openGallery(chooseMode)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorUtil.defaultStyle(mContext))
                .setSelectedData(mediaList)
                .setLanguage(PictureSelectorUtil.language(mContext))
                .setMaxSelectNum(count)
                .setFilterVideoMaxSecond(30)
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> medias) {
                        if (CollectionUtils.isNotEmpty(medias)) {
                            mediaList = medias;
                            LocalMedia media = medias.get(0);
                            if (StringUtils.startsWith(media.getMimeType(), "video/")) {
                                List<Uri> mVideoList = new ArrayList<>();
                                Uri uri = Uri.parse(media.getAvailablePath());
                                if (media.getAvailablePath() != null && uri != null) {
                                    mVideoList.add(uri);
                                    processVideo(mVideoList);
                                    duration = media.getDuration();
                                    v_attachment.setVideo(mContext, media);
                                    v_attachment.setVisibility(View.VISIBLE);
                                    letterType = LetterAttachmentType.VIDEO;
                                }
                            } else {
                                duration = 0;
                                v_attachment.setImage(mContext, mediaList);
                                v_attachment.setVisibility(View.VISIBLE);
                                letterType = LetterAttachmentType.IMAGES;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 录制音频
     */
    private void selectAudio() {
        // The dialog is created once and reused. The listener is set after show on each call,
        // replacing the previous one; a successful recording stores the file, shows the audio view
        // and sets letterType to VOICE without touching mediaList.
        if (recordAudioDialog == null) {
            recordAudioDialog = new RecordAudioDialog();
        }
        EventUtil.onEvent("letter_click_audio");
        recordAudioDialog.show(getSupportFragmentManager(), "recordAudioDialog");
        recordAudioDialog.setupOnRecordListener(new RecordAudioDialog.OnRecordListener() {
            @Override
            public void onSuccess(File audioFile, int seconds) {
                audioPath = audioFile;
                v_attachment.setAudio(mContext, seconds, audioFile);
                v_attachment.setVisibility(View.VISIBLE);
                v_attachment.audioFile = audioPath;
                letterType = LetterAttachmentType.VOICE;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 压缩视频
     *
     * @param videoList
     */
    private void processVideo(List<Uri> videoList) {
        // Emptying videoOutPath first means an upload attempted before compression finishes finds
        // no path and fails with upload_fail. Failure and cancellation are only logged, so the
        // path stays empty afterwards.
        videoOutPath = "";
        VideoCompressor.start(getApplicationContext(), videoList, false,
                VideoCompressorUtil.storageConfiguration(), VideoCompressorUtil.configuration(), new CompressionListener() {
                    @Override
                    public void onStart(int index) {

                    }

                    @Override
                    public void onSuccess(int index, long size, String path) {
                        if (AppUtil.isDebugMode(mContext))
                            Log.e(TAG, "压缩成功 大小-%:" + size + "-路径:" + path);
                        // Stored as the file to upload and the file clearCache deletes; the
                        // progress bar is set to full.
                        videoOutPath = path;
                        v_attachment.updateVideoProcess(100);
                    }

                    @Override
                    public void onFailure(int index, String failureMessage) {
                        Log.e(TAG, "压缩失败:" + failureMessage);
                    }

                    @Override
                    public void onProgress(int index, float percent) {
                        if (AppUtil.isDebugMode(mContext)) Log.e(TAG, "压缩进度-%:" + percent);
                        // Progress is posted to the UI thread, and the percent is truncated: 42.7
                        // shows as 42.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 更新进度条
                                v_attachment.updateVideoProcess((int) percent);
                            }
                        });
                    }

                    @Override
                    public void onCancelled(int index) {
                        Log.e(TAG, "压缩取消");
                    }
                });

    }

    /**
     * 选择邮票
     */
    private void selectStamp() {
        // Records that the stamp hint has been seen and opens a new stamp dialog with the latest
        // stamp list. Picking a stamp replaces userStamp and reapplies setLetterType; the shop
        // button opens the store. A purchase there comes back through buyStampSuccess, which
        // reloads the list.
        CacheUtil.put(mContext, SELECT_STAMP_HINT, true);
        iv_hint.setVisibility(View.GONE);
        chooseStampsDialog = new StampsDialog();
        chooseStampsDialog.setData(myStampListBean);
        chooseStampsDialog.setOnChooseStampsListener(new StampsDialog.OnChooseStampsListener() {
            @Override
            public void onShop() {
                //选择邮票
                startActivity(new Intent(mContext, StampShopActivity.class));
                chooseStampsDialog.dismiss();
            }

            @Override
            public void onStamp(MyStampListBean.UserStampListBean stamp) {
                userStamp = stamp;
                if (userStamp != null) {
                    setLetterType();
                }
                // The image load is skipped once the activity is destroyed, since the callback can
                // arrive after the screen has closed.
                if (!isDestroyed()) {
                    GlideUtils.load(mContext, stamp.getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
                }
            }
        });
        chooseStampsDialog.show(getSupportFragmentManager(), "chooseStamp");
    }

    /**
     * Maps the stamp's annex type to letterType, and leaves it unchanged for an annex type outside
     * the four checked. The attachment view is shown only when mediaList has items. A stamp with
     * no attachments also empties mediaList, so switching to it drops any chosen media.
     */
    private void setLetterType() {
        if (userStamp.getAnnexType() == AttachmentType.NONE.getType()) {
            letterType = LetterAttachmentType.TEXT;
            v_attachment.setVisibility(View.GONE);
        } else if (userStamp.getAnnexType() == AttachmentType.IMAGES.getType()) {
            letterType = LetterAttachmentType.IMAGES;
        } else if (userStamp.getAnnexType() == AttachmentType.VOICE.getType()) {
            letterType = LetterAttachmentType.VOICE;
        } else if (userStamp.getAnnexType() == AttachmentType.VIDEO.getType()) {
            letterType = LetterAttachmentType.VIDEO;
        }
        if (CollectionUtils.isNotEmpty(mediaList)) {
            v_attachment.setVisibility(View.VISIBLE);
        } else {
            v_attachment.setVisibility(View.GONE);
        }

        if (userStamp.getAnnexType() == AttachmentType.NONE.getType()) {
            v_attachment.setVisibility(View.GONE);//隐藏当前附件
            if (CollectionUtils.isNotEmpty(mediaList)) {
                mediaList.clear();//清除当前所选附件信息
            }
        }
    }

    /**
     * Letters already exchanged with this pen pal, filled by mutualLetterList; it stays null until
     * a non-empty page arrives.
     */
    private List<LetterListBean> list;

    /**
     * 展示引用信件
     */
    private void showLetter() {
        // Shows the quoted letter in the reply area if one is present; otherwise it opens the
        // history so the user can pick one.
        if (letterListBean != null) {
            tv_time.setText(TimeUtil.getTimeString(letterListBean.getActualArriveTime()));
            tv_comment.setText(letterListBean.getMessage());
            cl_response.setVisibility(View.VISIBLE);
        } else {
            showPreviewLetter();
        }
    }

    /**
     * 查看往来信件
     */
    private void showPreviewLetter() {
        // Opens LetterDetailActivity in mode 2 with the whole history; the chosen letter comes
        // back in onActivityResult under REQUEST_CODE_NAIL_CHOOSE.
        if (CollectionUtils.isNotEmpty(list)) {
            Intent intent = new Intent(mContext, LetterDetailActivity.class);
            intent.putExtra("stay", 2);
            intent.putExtra("list", (Serializable) list);
            startActivityForResult(intent, REQUEST_CODE_NAIL_CHOOSE);
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
            EventUtil.onEvent("letter_preview_history");
        } else {
            ToastUtil.showToast(mContext, getString(R.string.toast_no_letter_record));
        }
    }

    /**
     * 展示发信页面
     */
    private void showWriteView(boolean bol) {
        //当前界面已发信页面，不在进行追加动画和状态的更改
        if (sv_rite.getVisibility() == View.VISIBLE && !bol) {
            // Tapping the hint while the writing panel is already showing changes nothing.
            return;
        }
        if (sv_rite.getVisibility() == View.VISIBLE && !bol) {
            cl_response.setVisibility(View.INVISIBLE);
            return;
        }

        //关闭接收信 展示发信页面
        isShowDingView = false;
        // Slides the writing panel up over 200 ms from near the bottom of the screen. If dip2px
        // gives 651 pixels on a 2000-pixel-tall display, the panel starts 1349 pixels down. The
        // keyboard is shown once the slide ends.
        InputMethodManager methodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int heightPixels = dm.heightPixels;
        TranslateAnimation animation = new TranslateAnimation(0, 0, heightPixels - CommonUtils.dip2px(mContext, 217), 0);
        animation.setDuration(200);
        sv_rite.startAnimation(animation);
        //关闭之前的 回复布局
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tv_comment_hint.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before the panel is made visible, so the view ends up
                // in its laid-out position.
                sv_rite.clearAnimation();
                sv_rite.setVisibility(View.VISIBLE);
                // Restores the three-line preview of the quoted letter that showHintView had
                // expanded.
                tv_comment.setMaxLines(3);
                v_attachment.setVisibility(View.VISIBLE);
                // Only a call with bol true hides the reply area when the panel opens.
                if (bol) {
                    cl_response.setVisibility(View.INVISIBLE);
                }
                showKeyboard();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Set while showHintView's slide-down runs so repeated taps don't start overlapping
     * animations; showWriteView does not check it.
     */
    private boolean animating = false;

    /**
     * Acts only while the writing panel is visible. It expands the quoted text to unlimited lines
     * and slides the panel down to the screen height minus 197 dp. At the end it hides the panel
     * and the attachments, shows the hint, sets isShowDingView and hides the keyboard.
     */
    private void showHintView() {
        if (animating) {
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int heightPixels = dm.heightPixels;
        int dip = CommonUtils.dip2px(mContext, 197);
        if (sv_rite.getVisibility() == View.VISIBLE) {
            //开启接收信 隐藏发信布局
            tv_comment.setMaxLines(Integer.MAX_VALUE);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, heightPixels - dip);
            animation.setDuration(200);
            sv_rite.startAnimation(animation);
            animating = true;
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tv_comment_hint.setVisibility(View.VISIBLE);
                    sv_rite.setVisibility(View.GONE);
                    sv_rite.clearAnimation();
                    v_attachment.setVisibility(View.INVISIBLE);

                    animating = false;//动画结束后恢复可用
                    isShowDingView = true;
                    hideKeyBoard();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    //获取我的邮票
    private void letterboxMyStamp() {
        // Marks free stamps and picks the first free stamp as the default, or the first owned
        // stamp if there are no free ones, then applies setLetterType. Running again after a
        // purchase resets userStamp to that first entry, replacing any stamp picked earlier. Code
        // 1001 goes to logion, and any other code shows the server message.
        ServeManager.letterboxMyStamp(mContext, MyApplication.getToken(), "").enqueue(new retrofit2.Callback<BaseBean<MyStampListBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyStampListBean>> call, Response<BaseBean<MyStampListBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    myStampListBean = response.body().getData();
                    if (myStampListBean != null) {
                        if (CollectionUtils.isNotEmpty(myStampListBean.getGratisStampList())) {
                            for (MyStampListBean.UserStampListBean bean : myStampListBean.getGratisStampList()) {
                                bean.setFree(true);
                            }
                            userStamp = myStampListBean.getGratisStampList().get(0);
                            if (!isDestroyed()) {
                                GlideUtils.load(mContext, myStampListBean.getGratisStampList().get(0).getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
                            }
                        } else if (CollectionUtils.isNotEmpty(myStampListBean.getUserStampList())) {
                            userStamp = myStampListBean.getUserStampList().get(0);
                            if (!isDestroyed()) {
                                GlideUtils.load(mContext, myStampListBean.getUserStampList().get(0).getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
                            }
                        }
                        String stampId = "";
                        if (!StringUtils.isEmpty(stampId) && chooseStampsDialog != null) {
                        }
                    }

                    if (userStamp != null) {
                        setLetterType();
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyStampListBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    //获取笔友信件列表
    private void mutualLetterList() {
        // Fetches one page of Constant.PAGE_SIZE letters with this pen pal. Only a non-empty
        // result replaces list, so an empty page keeps what was loaded before; failures are
        // ignored.
        ServeManager.mutualLetterList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, userId, "").enqueue(new retrofit2.Callback<BaseBean<List<LetterListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<LetterListBean>>> call, Response<BaseBean<List<LetterListBean>>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    List<LetterListBean> letterList = response.body().getData();
                    if (CollectionUtils.isNotEmpty(letterList)) {
                        list = letterList;
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<LetterListBean>>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the history screen with data updates the quoted letter;
        // cancelling leaves the current quote as it was.
        if (resultCode == RESULT_OK) {
            if ((requestCode == REQUEST_CODE_NAIL_CHOOSE) && data != null) {
                //从信件列表中查询出来的信件
                EventUtil.onEvent("letter_pin_letter");
                cl_response.setVisibility(View.VISIBLE);
                letterListBean = (LetterListBean) data.getSerializableExtra("mutualLetterListBean");
                if (letterListBean != null) {
                    tv_send_name.setText(letterListBean.getPenName());
                    tv_time.setText(TimeUtil.getTimeString(letterListBean.getActualArriveTime()));
                    tv_comment.setText(letterListBean.getMessage());
                    if (letterListBean.getType() == 1 && !TextUtils.isEmpty(letterListBean.getImages())) {
                        // This local list shadows the field, so the stored history is not changed
                        // by the image split.
                        List<String> list = Arrays.asList(letterListBean.getImages().split(","));
                        if (CollectionUtils.isNotEmpty(list)) {
                            mAdapter.setNewData(list);
                        }
                    }

                    iv_choose.setSelected(true);
                } else {
                    iv_choose.setSelected(false);
                }


            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reopens the recorder after permission is granted, but only when the letter is already in
        // voice mode.
        if (letterType == LetterAttachmentType.VOICE) {
            selectAudio();
        }
    }

    /**
     * 被拒绝触发
     *
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Each denied permission opens the app settings and shows a toast: storage permissions use
        // the read_storage text and all others use the microphone text. Two denied permissions
        // therefore open settings twice.
        for (int i = 0; i < perms.size(); i++) {
            String s = perms.get(i);
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(s)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(s)) {
                appSetting(getString(R.string.read_storage));
            } else {
                appSetting(getString(R.string.allow_microphone));
            }
        }
        Log.i("slowchat", "授权失败");
    }

    private void appSetting(String permissions) {
        AppUtil.openSetting(mContext);
        ToastUtil.showToast(mContext, getString(R.string.you_has_not) + "\n" + permissions + "\n" + getString(R.string.can_not_record));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void buyStampSuccess(BaseEvent result) {
        if (result.getCode().equals("event_buy_stamp_success")) {
            letterboxMyStamp();
        }
    }
}

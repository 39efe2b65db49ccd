/*
 * Shows one pen-pal letter and lets the user step through, reply to, copy, delete or pick it, with
 * the mode chosen by the "stay" extra. Modes 0 and 100 render a single LetterboxDetailBean from
 * the intent. Modes 1 and 2 render entries of a LetterListBean list through initDetail, and
 * subscript is the shared cursor that the arrows, swipes and paging all move. When the cursor sits
 * on the last entry, mutualLetterList fetches another page using dateTime as the cursor, appends
 * it and re-renders. A voice attachment plays through a lazily created MediaPlayer; a background
 * thread posts once-a-second messages to MyHandler, which moves the seek bar on the UI thread,
 * coordinated by mKeepPolling, mSeekBarRun and isChanging.
 */
package com.elteza.penpals.chats.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eric.alertdialoglibrary.AlertView;
import com.eric.alertdialoglibrary.OnItemClickListener;
import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.ImagePreviewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.letter.LetterListBean;
import com.elteza.penpals.bean.letter.LetterboxDetailBean;
import com.elteza.penpals.common.Constant;
import com.elteza.penpals.contacts.activity.UserProfileActivity;
import com.elteza.penpals.dialog.LetterDialog;
import com.elteza.penpals.discovery.adapter.PicAdapter;
import com.elteza.penpals.enums.LetterAttachmentType;
import com.elteza.penpals.enums.LetterType;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.ExoPlayerUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

/**
 * 信件详情
 */
public class LetterDetailActivity extends BaseActivity {
    /**
     * Previous arrow. initView makes it visible only in modes 1 and 2, and initDetail sets its
     * selected state from the position in list.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Stamp image, loaded with Glide; setStampVisible hides it when msgType is 1.
     */
    @BindView(R.id.iv_email)
    ImageView iv_email;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * Reply button, which opens SendLetterActivity. Modes 0, 1 and 2 show it, and initDetail hides
     * it for the user's own letters and for letters whose body is hidden.
     */
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    private PicAdapter mAdapter;

    /**
     * Shown only in mode 2; tapping it returns the current letter to the caller as the activity
     * result.
     */
    @BindView(R.id.iv_choose)
    ImageView iv_choose;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Holds a correspondent's name in modes 0 and 100; tapping it opens LetterListActivity for
     * userId.
     */
    @BindView(R.id.tv_huxin)
    TextView tv_huxin;

    @BindView(R.id.cl_audio)
    ConstraintLayout cl_audio;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    @BindView(R.id.btn_voice_play)
    Button btn_voice_play;

    /**
     * Its maximum is the voice duration in milliseconds, and its progress is the player position
     * in the same unit.
     */
    @BindView(R.id.v_seekBar)
    SeekBar v_seekBar;

    /**
     * The list entry currently on screen in modes 1 and 2. In modes 0 and 100 it stays null until
     * the reply button builds one from letterboxDetailBean.
     */
    private LetterListBean letterListBean;
    /**
     * Filled only in modes 0 and 100, from the "letterboxDetailBean" extra.
     */
    private LetterboxDetailBean letterboxDetailBean;
    /**
     * Replaced by the "list" extra in modes 1 and 2. mutualLetterList appends to it or, on a first
     * load, replaces it.
     */
    private List<LetterListBean> list = Lists.newArrayList();
    /**
     * Index of the shown entry in list. initDetail clamps only its own parameter, so this field
     * keeps whatever value the caller set.
     */
    private int subscript;

    private SimpleDateFormat format;
    /**
     * Mode read from the intent, -1 when the extra is absent. Only the values 0, 1, 2 and 100 fill
     * any views in initView.
     */
    private int stay;
    private LetterDialog letterDialog;
    /**
     * Body of the shown letter, which the copy action puts on the clipboard.
     */
    private String message;
    /**
     * The other party's id, passed to SendLetterActivity, LetterListActivity and mutualLetterList.
     * It is the sender in mode 0, the receiver in mode 100, and in list modes it depends on
     * letterType.
     */
    private String userId;
    /**
     * Letter id and its receiver, which deleteLetter uses to build its request.
     */
    private String id, receiverId;
    /**
     * Paging cursor: the string form of the last loaded letter's actual arrival time. When it is
     * empty, mutualLetterList treats the response as a first load.
     */
    private String dateTime;//信件列表查询时间

    @BindView(R.id.cl_video)
    ConstraintLayout cl_video;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;

    @BindView(R.id.sv_content)
    ScrollView sv_content;

    @BindView(R.id.cl_media_content)
    ConstraintLayout cl_media_content;

    private MediaPlayer mMediaPlayer; // 定义音乐播放器
    /**
     * Milliseconds, taken from the player once preparation finishes.
     */
    private int mDuration; // 定义音乐长度
    private volatile boolean mKeepPolling = false; // 循环改变播放器时长
    /**
     * Generation counter for progress threads. Each updateSeekBar call increments it, and older
     * threads exit once they see that the value no longer matches the one they captured.
     */
    private volatile int mSeekBarRun; // 当前进度线程的序号
    /**
     * True while the user drags the seek bar, so MyHandler skips its updates and does not fight
     * the drag.
     */
    private boolean isChanging = false; // 判断是否按住拖动

    /**
     * Set by initDetail whenever a letter is shown, so the next play tap loads that letter's voice
     * instead of resuming the previous one. setupMediaPlayer clears it once the source is set.
     */
    private boolean nextVoice = false;

    @Override
    public void initView() {
        // Starts with all three media panels hidden; initDetail shows the one that fits the
        // letter's attachment.
        super.initView();
        cl_audio.setVisibility(View.GONE);
        cl_video.setVisibility(View.GONE);
        rv_image.setVisibility(View.GONE);
        stay = getIntent().getIntExtra("stay", -1);
        // Pattern gives year/month/day with a 24-hour hour:minute, and is used for absolute
        // arrival times.
        format = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        // Attached images are laid out three per row.
        rv_image.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new PicAdapter(R.layout.item_photo);
        rv_image.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("index", position);
                // The cast relies on the runtime list being Serializable; the lists set here come
                // from Arrays.asList, which is.
                intent.putExtra("imageList", (Serializable) adapter.getData());
                mContext.startActivity(intent);
            }
        });

        // Mode 0 shows a single received letter from the sender's side, with the correspondent
        // link and the reply button.
        if (stay == 0) {
            letterboxDetailBean = (LetterboxDetailBean) getIntent().getSerializableExtra("letterboxDetailBean");
            tv_huxin.setVisibility(View.VISIBLE);
            iv_write.setVisibility(View.VISIBLE);
            if (letterboxDetailBean != null) {
                tv_name.setText(letterboxDetailBean.getSenderName());
                tv_time.setText(format.format(letterboxDetailBean.getActualArriveTime()));
                tv_address.setText(letterboxDetailBean.getSendProvince() + "-" + letterboxDetailBean.getSendCity());
                GlideUtils.load(mContext, letterboxDetailBean.getStampImage(), iv_email, PlaceholderUtil.getPlaceholder());
                tv_content.setText(letterboxDetailBean.getMessage());
                message = letterboxDetailBean.getMessage();
                userId = letterboxDetailBean.getSenderId();
                tv_huxin.setText(letterboxDetailBean.getSenderName());
                id = letterboxDetailBean.getId();
                receiverId = letterboxDetailBean.getReceiverId();
                // Images come as one comma-separated string, so "a.jpg,b.jpg" becomes two grid
                // items.
                if (letterboxDetailBean.getType() == 1 && !TextUtils.isEmpty(letterboxDetailBean.getImages())) {
                    List<String> pic = Arrays.asList(letterboxDetailBean.getImages().split(","));
                    mAdapter.setNewData(pic);
                }
                setStampVisible(letterboxDetailBean.getMsgType());
            }
        } else if (stay == 1) {
            // Mode 1 starts at the "po" index, or 0 when that extra is absent.
            list = (List<LetterListBean>) getIntent().getSerializableExtra("list");
            subscript = getIntent().getIntExtra("po", 0);
            iv_back.setVisibility(View.VISIBLE);
            iv_next.setVisibility(View.VISIBLE);
            iv_write.setVisibility(View.VISIBLE);
            initDetail(subscript);
        } else if (stay == 2) {
            // Mode 2 is the picking mode. It drops every entry with letterType 1 and state 1
            // before showing the first remaining one.
            list = (List<LetterListBean>) getIntent().getSerializableExtra("list");
            iv_back.setVisibility(View.VISIBLE);
            iv_next.setVisibility(View.VISIBLE);
            iv_choose.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    LetterListBean letterListBean = list.get(i);
                    if (letterListBean.getLetterType() == 1 && letterListBean.getState() == 1) {
                        list.remove(i);
                        // Steps back because removal shifts the next entry into index i. For
                        // example, with the first two entries matching, i=0 removes the first, i
                        // becomes -1 and then 0, and the former second entry is checked next.
                        i--;
                    }
                }
                subscript = 0;
                initDetail(subscript);
            }
        } else if (stay == 100) {
            // Mode 100 has no copy/delete menu, and the correspondent fields use the receiver
            // rather than the sender.
            iv_more.setVisibility(View.GONE);
            tv_huxin.setVisibility(View.VISIBLE);
            letterboxDetailBean = (LetterboxDetailBean) getIntent().getSerializableExtra("letterboxDetailBean");
            if (letterboxDetailBean != null) {
                tv_name.setText(letterboxDetailBean.getSenderName());
                tv_time.setText(format.format(letterboxDetailBean.getActualArriveTime()));
                tv_address.setText(letterboxDetailBean.getSendProvince() + "-" + letterboxDetailBean.getSendCity());
                tv_content.setText(letterboxDetailBean.getMessage());
                message = letterboxDetailBean.getMessage();
                userId = letterboxDetailBean.getReceiverId();
                tv_huxin.setText(letterboxDetailBean.getReceiverName());
                id = letterboxDetailBean.getId();
                receiverId = letterboxDetailBean.getReceiverId();
                // Skips the Glide load once the activity is destroyed.
                if (!isDestroyed()) {
                    GlideUtils.load(mContext, letterboxDetailBean.getStampImage(), iv_email, PlaceholderUtil.getPlaceholder());
                }
                //type为1时附带图片
                if (letterboxDetailBean.getType() == 1 && !TextUtils.isEmpty(letterboxDetailBean.getImages())) {
                    List<String> pic = Arrays.asList(letterboxDetailBean.getImages().split(","));
                    mAdapter.setNewData(pic);
                }
                setStampVisible(letterboxDetailBean.getMsgType());
            }
        }
    }

    /**
     * Renders list[po]: it clamps the index, marks the letter read, sets the arrow states and
     * header, decides whether the body is visible, and picks the media panel. An empty or null
     * list leaves the screen unchanged.
     */
    private void initDetail(int po) {
        if (CollectionUtils.isNotEmpty(list)) {
            // Clamps a too-large index to the last one; with three letters, po 5 becomes 2.
            if (po > list.size() - 1) {
                po = list.size() - 1;
            }
            letterListBean = list.get(po);
            // Only the receiver's view reports the letter as read.
            if (letterListBean.getReceiverId().equals(MyApplication.getCurrentUser().getId())) {
                read(letterListBean.getId());
            }

            // On the last entry both arrows are selected, on the first neither, and in the middle
            // only back is selected.
            if (po == list.size() - 1) {//当前最后一条信件
                iv_back.setSelected(true);
                iv_next.setSelected(true);
            } else if (po == 0) {
                iv_back.setSelected(false);
                iv_next.setSelected(false);
            } else {
                iv_back.setSelected(true);
                iv_next.setSelected(false);
            }

            // Overrides the states above for a one-letter list. Index 0 first hits the last-entry
            // branch (both selected), then ends with back unselected and next selected.
            if (list.size() == 1) {
                iv_back.setSelected(false);
                iv_next.setSelected(true);
            }

            tv_name.setText(letterListBean.getPenName());
            tv_address.setText(letterListBean.getSendProvince() + "-" + letterListBean.getSendCity());

            // An incoming letter that has not reached state 2 shows only the hint, with no body,
            // menu or action buttons.
            if (letterListBean.getLetterType() == 1 && letterListBean.getState() != 2) {
                sv_content.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
                iv_write.setVisibility(View.GONE);
                iv_choose.setVisibility(View.GONE);
            } else {
                sv_content.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
                // Mode 2 offers picking instead of replying.
                if (stay == 2) {
                    iv_choose.setVisibility(View.VISIBLE);
                } else {
                    iv_write.setVisibility(View.VISIBLE);
                }
            }
            // For letterType 0 the other party is the receiver and replying is hidden; otherwise
            // it is the letter's userId.
            if (letterListBean.getLetterType() == 0) {
                userId = letterListBean.getReceiverId();
                iv_write.setVisibility(View.GONE);
            } else {
                userId = letterListBean.getUserId();
            }
            // State 1 shows a relative arrival from TimeUtil followed by the after-delivery text;
            // any other state shows the absolute time.
            tv_time.setText(letterListBean.getState() == 1 ? (TimeUtil.getArrivalTime(letterListBean.getActualArriveTime()) + getString(R.string.after_delivery)) : format.format(letterListBean.getActualArriveTime()));
            GlideUtils.load(mContext, letterListBean.getImage(), iv_email, PlaceholderUtil.getPlaceholder());
            message = letterListBean.getMessage();
            tv_content.setText(message == null ? "" : message);
            id = letterListBean.getId();
            receiverId = letterListBean.getReceiverId();
            nextVoice = true;



            LetterListBean letterBean = letterListBean;

            //0:自己发的信，1:对方主动的信
            cl_media_content.setVisibility(View.VISIBLE);
            // The user's own letters show their attachment whatever the state; for incoming
            // letters the branches below also require state 2.
            if (letterListBean.getLetterType() == LetterType.SEND.getType()) {
                if (letterBean.getType() == LetterAttachmentType.IMAGES.getType() && StringUtils.isNotEmpty(letterBean.getImages())) {
                    List<String> pic = Arrays.asList(letterBean.getImages().split(","));
                    mAdapter.setNewData(pic);
                    rv_image.setVisibility(View.VISIBLE);
                    cl_video.setVisibility(View.GONE);
                    cl_audio.setVisibility(View.GONE);
                } else if (letterBean.getType() == LetterAttachmentType.VIDEO.getType() && StringUtils.isNotEmpty(letterBean.getVideo())) {
                    cl_video.setVisibility(View.VISIBLE);
                    rv_image.setVisibility(View.GONE);
                    cl_audio.setVisibility(View.GONE);
                    // Cover URL is the server base returned by UrlConfig.onServer joined with the
                    // stored video path.
                    String videoCover = UrlConfig.onServer("https://cdn.example/") + letterBean.getVideo();
                    GlideUtils.load(mContext, videoCover, iv_video_cover, PlaceholderUtil.getPlaceholder());

                } else if (letterBean.getType() == LetterAttachmentType.VOICE.getType() && StringUtils.isNotEmpty(letterBean.getVoice())) {
                    cl_video.setVisibility(View.GONE);
                    rv_image.setVisibility(View.GONE);
                    cl_audio.setVisibility(View.VISIBLE);
                } else {//仅文本
                    cl_media_content.setVisibility(View.GONE);
                }
            } else {
                // Incoming letter: attachments appear only once its state is 2 and the matching
                // field is non-empty.
                if (letterBean.getType() == LetterAttachmentType.TEXT.getType()) {
                    cl_media_content.setVisibility(View.GONE);
                    rv_image.setVisibility(View.GONE);
                    cl_video.setVisibility(View.GONE);
                    cl_audio.setVisibility(View.GONE);

                } else if (letterBean.getType() == LetterAttachmentType.IMAGES.getType()) {
                    if ((letterBean.getState() == 2 && !TextUtils.isEmpty(letterBean.getImages()))) {
                        List<String> pic = Arrays.asList(letterBean.getImages().split(","));
                        mAdapter.setNewData(pic);
                        rv_image.setVisibility(View.VISIBLE);
                        cl_video.setVisibility(View.GONE);
                        cl_audio.setVisibility(View.GONE);
                    } else {//仅文本
                        rv_image.setVisibility(View.GONE);
                        cl_video.setVisibility(View.GONE);
                        cl_audio.setVisibility(View.GONE);
                    }
                } else if (letterBean.getType() == LetterAttachmentType.VIDEO.getType()) {
                    if (letterBean.getState() == 2 && StringUtils.isNotEmpty(letterBean.getVideo())) {
                        cl_video.setVisibility(View.VISIBLE);
                        rv_image.setVisibility(View.GONE);
                        cl_audio.setVisibility(View.GONE);
                        // Incoming videos get their cover URL from GlideUtils.parseVideo rather
                        // than from the base-URL join used above.
                        String videoCover = GlideUtils.parseVideo(letterListBean.getVideo());
                        GlideUtils.load(mContext, videoCover, iv_video_cover, PlaceholderUtil.getPlaceholder());
                    } else {//仅文本
                        cl_media_content.setVisibility(View.GONE);
                        rv_image.setVisibility(View.GONE);
                        cl_audio.setVisibility(View.GONE);
                    }
                } else if (letterBean.getType() == LetterAttachmentType.VOICE.getType()) {
                    if (letterBean.getState() == 2 && StringUtils.isNotEmpty(letterBean.getVoice())) {
                        cl_video.setVisibility(View.GONE);
                        rv_image.setVisibility(View.GONE);
                        cl_audio.setVisibility(View.VISIBLE);
                    } else {//仅文本
                        cl_media_content.setVisibility(View.GONE);
                        rv_image.setVisibility(View.GONE);
                        cl_audio.setVisibility(View.GONE);
                    }
                }
            }

            setStampVisible(letterListBean.getMsgType());
        }
    }

    /**
     * msgType为1时隐藏邮票，否则显示
     */
    private void setStampVisible(int msgType) {
        // INVISIBLE keeps the stamp's space in the layout, unlike GONE, so the header does not
        // shift when it is hidden.
        if (msgType == 1) {
            iv_email.setVisibility(View.INVISIBLE);
        } else {
            iv_email.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_next, R.id.iv_write, R.id.iv_close, R.id.iv_more, R.id.iv_video_cover, R.id.tv_huxin, R.id.tv_name, R.id.iv_choose, R.id.btn_voice_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://上一个
                // At index 0 the tap does nothing.
                if (subscript > 0) {
                    --subscript;
                    initDetail(subscript);
                }
                break;
            case R.id.iv_next://下一个
                if (CollectionUtils.isNotEmpty(list)) {
                    // Below the last index it steps forward. On the last entry it sets dateTime to
                    // that entry's arrival time and requests another page, which mutualLetterList
                    // appends before re-rendering the same index.
                    if (subscript < list.size() - 1) {
                        ++subscript;
                        initDetail(subscript);
                    } else {//当前最后一条信件
                        if (CollectionUtils.isNotEmpty(list)) {
                            dateTime = list.get((list.size() - 1)).getActualArriveTime() + "";
                            mutualLetterList();
                        }
                    }
                }
                break;
            case R.id.iv_write://一条信件写信
                // In modes 0 and 100 no list entry exists, so the reply target is built from the
                // single letter's sender name, sender id, message and arrival time.
                if (letterListBean == null && letterboxDetailBean != null) {
                    letterListBean = new LetterListBean();
                    letterListBean.setPenName(letterboxDetailBean.getSenderName());
                    letterListBean.setUserId(letterboxDetailBean.getSenderId());
                    letterListBean.setMessage(letterboxDetailBean.getMessage());
                    letterListBean.setActualArriveTime(letterboxDetailBean.getActualArriveTime());
                }
                startActivity(new Intent(mContext, SendLetterActivity.class).putExtra("userId", userId).putExtra("mutualLetterListBean", letterListBean));
                overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_more:
                // Built once and reused. The callbacks read the message field when they fire, so
                // copy always takes the letter currently shown.
                if (letterDialog == null) {
                    letterDialog = new LetterDialog();
                    letterDialog.setOnLetterListener(new LetterDialog.OnLetterListener() {
                        @Override
                        public void copy() {
                            // A null or empty body copies nothing and shows no toast.
                            if (!TextUtils.isEmpty(message)) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", message);
                                clipboard.setPrimaryClip(clip);
                                ToastUtil.showToast(mContext, getString(R.string.letter_copy_success));
                            }
                        }

                        @Override
                        public void delete() {
                            showDeleteLetter();

                        }
                    });
                }
                letterDialog.show(getSupportFragmentManager(), "letterDialog");

                break;
            case R.id.tv_huxin:
                startActivity(new Intent(mContext, LetterListActivity.class).putExtra("userId", userId));
                break;
            case R.id.tv_name:
                // Opens a profile only in single-letter modes and only when the sender is someone
                // other than the current user.
                if (letterboxDetailBean != null && !MyApplication.getCurrentUser().getId().equals(letterboxDetailBean.getSenderId())) {
                    startActivity(new Intent(mContext, UserProfileActivity.class).putExtra("userId", letterboxDetailBean.getSenderId()));
                }
                break;
            case R.id.iv_choose:
                // Hands the shown entry back to the caller under "mutualLetterList Bean" with
                // RESULT_OK, then closes.
                Intent intent = new Intent();
                intent.putExtra("mutualLetterListBean", letterListBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_video_cover:
                // Plays the current entry's video path; in single-letter modes letterListBean is
                // normally null here and the tap is ignored.
                if (letterListBean != null) {
                    ExoPlayerUtil.play(mContext, letterListBean.getVideo());
                }
                break;

            case R.id.btn_voice_play:
                if (letterListBean != null) {
                    // The button's selected state means "playing". Pausing sets mKeepPolling to
                    // false, which ends the progress thread's loop.
                    if (btn_voice_play.isSelected()) {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                            mKeepPolling = false;
                            btn_voice_play.setSelected(false);
                        }

                    } else {
                        btn_voice_play.setSelected(true);
                        // Reloads from scratch when no player exists, when it is already playing,
                        // or when the letter changed since the last load. Otherwise it resumes the
                        // paused player and starts a fresh polling thread.
                        if (mMediaPlayer == null || mMediaPlayer.isPlaying() || nextVoice) {
                            // Stops any running progress thread; onPrepared sets the flag back to
                            // true once the new source is ready.
                            mKeepPolling = false;
                            setupMediaPlayer();
                            // 使用MediaPlayer来播放文件

                        } else {//如果暂停就恢复播放

                            mKeepPolling = true;

                            mMediaPlayer.start();
                            // 启动线程来改变拖动条时长信息和拖动条的进度
                            updateSeekBar();
                        }
                    }


                }
                break;
            default:
                break;
        }
    }


    /**
     * Reuses one player: it stops it if playing, resets it, sets the voice URL and prepares it
     * asynchronously, and onPrepared starts playback. The prepared, completion and seek-bar
     * listeners are attached again on every call, replacing the earlier ones.
     */
    private void setupMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }

        // Voice URL is the server base joined with the stored voice path.
        String path = UrlConfig.onServer("https://cdn.example/") + letterListBean.getVoice();
        Uri uri = Uri.parse(path);
        try {
            // 首先要重置播放器
            mMediaPlayer.reset();
            // 设置播放的地址
            mMediaPlayer.setDataSource(this, uri);
            // 准备播放
            mMediaPlayer.prepareAsync();
            // Cleared only after the source was set without an exception, so a failed load is
            // retried on the next tap.
            nextVoice = false;
        } catch (IOException e) {
            // On failure the button goes back to the not-playing state and a network error toast
            // appears.
            btn_voice_play.setSelected(false);
            ToastUtil.showToast(mContext, getString(R.string.cm_netwroking_fail));
        }

        // 当MediaPlayer准备完成后回调的监听
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.e(TAG, "准备完成,开始播放");
                mMediaPlayer.start();

                // 通过mMediaPlayer来获取音乐长度时长信息
                mDuration = mMediaPlayer.getDuration();

                // 更新时长
                updateTime(mDuration);

                // 拖动条的最大值即为总的时长
                v_seekBar.setMax(mDuration);

                // 设置为true，则启动线程进行更新拖动条位置，否则不更新
                mKeepPolling = true;

                // 启动线程来改变拖动条时长信息和拖动条的进度
                updateSeekBar();
            }
        });

        // 当mMediaPlayer播放完成后回调的监听，设置其进度条始位置为0
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Clears mKeepPolling so the thread stops after its current sleep. Unselecting the button
            // sends the next tap down the resume path, which restarts playback from the beginning.
            @Override
            public void onCompletion(MediaPlayer mp) {


                // 通知线程停止改变进度条。
                mKeepPolling = false;

                // 重设拖动条的最大值即为总的时长
                v_seekBar.setMax(mDuration);


                // 重设拖动条位置到开头
                v_seekBar.setProgress(0);

                // 更新time显示
                updateTime(mDuration);

                btn_voice_play.setSelected(false);
            }
        });

        // 为拖动条设置回调改变监听
        v_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 用户拖动且播放器未创建时，记录进度
                if (fromUser && mMediaPlayer == null) {
                    Log.i(TAG, String.format("-- %02d---", seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
                // 通知线程停止更新拖动条的进度
                Log.i(TAG, "准备拖动进度");
                isChanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                if (AppUtil.isDebugMode(mContext)) {
                    Log.i(TAG, "结束拖动进度");
                    Log.i(TAG, String.format("-- %02d---", arg0.getProgress()));
                }

                // 当拖动条停止后，mMediaPlayer改变到相应的进度
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.seekTo(arg0.getProgress());
                } else {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.seekTo(arg0.getProgress());
                        // 更新time显示
                        updateTime(mDuration - mMediaPlayer.getCurrentPosition());
                    }
                }

                // Cleared last, so handler updates resume only after the seek has been issued.
                isChanging = false;
            }
        });
    }

    /**
     * Each call starts a new thread that posts an update once a second while mKeepPolling holds and no
     * newer thread has started. Duration is read once at start; the handler reads the position. The
     * handler was created with the activity, so it applies the updates on that thread.
     */
    public void updateSeekBar() {
        final int duration = mMediaPlayer.getDuration();
        // Captures this thread's generation. If a resume starts another thread, the counter moves
        // from 1 to 2, and the older thread exits on its next loop check.
        final int run = ++mSeekBarRun;
        // 开启线程，更新进度条的位置和当前的播放时长
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mKeepPolling is checked only before each sleep, so one more message can follow a
                // pause. The handler's isPlaying check keeps it from moving the bar.
                while (mKeepPolling && run == mSeekBarRun) {

                    try {
                        Thread.sleep(1 * 1000); // 此线程1s运行一次
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }

                    // 通知句柄，改变拖动条的位置，和音乐时长的显示
                    Message message = Message.obtain();
                    Bundle data = new Bundle();
                    // Sends the duration captured at start; the handler computes the remaining
                    // time from it.
                    data.putInt("duration", duration);
                    message.what = UPDATE_SEEK_BAR;
                    Log.i(TAG, "playend -change");
                    message.setData(data);
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * Formats milliseconds as two-digit minutes and seconds using TimeUtil's split; %02d pads
     * single digits, so 5 becomes "05".
     */
    public void updateTime(int mduration) {
        // 更新time
        String timeStr = String.format("%02d:%02d", TimeUtil.getMinute(mduration), TimeUtil.getSecond(mduration));
        if (StringUtils.isNotEmpty(timeStr)) {
            tv_voice_time.setText(timeStr);
        }

    }

    private static final int REQUEST_CODE_WRITE = 101;
    /**
     * Message code that MyHandler reacts to; messages with any other code are ignored.
     */
    private static final int UPDATE_SEEK_BAR = 102;

    // 定义句柄，来更新拖动条位置和音乐时间时长
    public MyHandler mHandler = new MyHandler(this);

    /**
     * An inner class, so handleMessage reads the enclosing activity's fields directly. It runs on
     * the thread of the looper it was created with.
     */
    public class MyHandler extends Handler {
        WeakReference<LetterDetailActivity> weakReference;

        public MyHandler(LetterDetailActivity activity) {
            this.weakReference = new WeakReference<LetterDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // 改变拖动条的位置，和音乐时间时长
            if (msg.what == UPDATE_SEEK_BAR) {
                //如果拉动进度条时，不更新播放进度条
                if (isChanging) {
                    return;
                }
                Log.e(TAG, "playing");
                Bundle data = msg.getData();
                int duration = data.getInt("duration");

                //正在播放时才更新
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    int currentPosition = mMediaPlayer.getCurrentPosition();
                    Log.e(TAG, "play:" + currentPosition);
                    v_seekBar.setProgress(currentPosition);
                    // Shows the remaining time; for example, duration 90000 and position 31000
                    // display 59000 ms.
                    updateTime(duration - currentPosition);
                }

            }
        }
    }

    @Override
    public void back() {
        // Only delegates to BaseActivity.
        super.back();
    }

    /**
     * Confirmation dialog: button index 0 is cancel and does nothing, and index 1 confirms and
     * runs deleteLetter.
     */
    private void showDeleteLetter() {
        new AlertView(getString(R.string.cm_slowchat_tips), getString(R.string.tips_delete_letter),
                null, null, new String[]{getString(R.string.cm_cancel), getString(R.string.cm_confrim)}, mContext,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 1:
                                deleteLetter();
                                break;

                        }
                    }
                }).show();
    }

    private void deleteLetter() {
        //letterType代表信件类型：0:自己发的信，1:对方主动的信
        int letterType = MyApplication.getCurrentUser().getId().equals(receiverId) ? 1 : 0;
        ServeManager.deleteLetter(mContext, MyApplication.getToken(), id, letterType)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // Code 0 posts the deleted id so other screens can drop it, then closes.
                        // Code 1001 routes to logion. Other codes show the server message, and a
                        // null body shows nothing.
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(mContext, getString(R.string.cm_delete_success));
                            EventBus.getDefault().post(new BaseEvent<String>("event_delete_letter", id));
                            finish();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

                    }
                });
    }

    /**
     * 查询当前写信人的信件列表
     */
    private void mutualLetterList() {
        // Asks for up to PAGE_SIZE letters with userId, using dateTime as the cursor. An empty
        // response body list changes nothing.
        ServeManager.mutualLetterList(mContext, MyApplication.getToken(), Constant.PAGE_SIZE, userId, dateTime)
                .enqueue(new Callback<BaseBean<List<LetterListBean>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<LetterListBean>>> call, Response<BaseBean<List<LetterListBean>>> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            List<LetterListBean> data = response.body().getData();
                            if (CollectionUtils.isNotEmpty(data)) {
                                // With no cursor, the page replaces the list and the first entry
                                // is shown.
                                if (TextUtils.isEmpty(dateTime)) {//第一次进
                                    list = data;
                                    subscript = 0;
                                    initDetail(subscript);
                                } else {
                                    // A short page is appended without moving the cursor. A full
                                    // page also moves dateTime to its last entry, so the next
                                    // request continues from there.
                                    if (data.size() < Constant.PAGE_SIZE) {//查询到最后一页了
                                        list.addAll(data);
                                        // Re-renders the same index, which is still the old last
                                        // entry; the next tap or swipe then moves into the
                                        // appended letters.
                                        initDetail(subscript);
                                    } else {
                                        list.addAll(data);
                                        initDetail(subscript);
                                        dateTime = data.get((data.size() - 1)).getActualArriveTime() + "";
                                    }
                                }
                            }
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else {
                            // A null body falls back to the generic network failure text.
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.cm_netwroking_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<LetterListBean>>> call, Throwable t) {
                        ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the closing animation on every exit path that calls finish.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    protected void onDestroy() {
        // Stops any progress thread, releases the player, and drops queued progress messages so
        // none runs after the player is gone.
        mKeepPolling = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //标记已读
    private void read(String id) {
        // On success, posts events that reload sessions and clear the tab bar unread badge. Code
        // 1001 routes to logion, and network failures are ignored silently.
        ServeManager.read(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    EventBus.getDefault().post(new BaseEvent<String>("event_reload_session"));
                    EventBus.getDefault().post(new BaseEvent<>("event_clear_tabbar_unread"));

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {


            }
        });
    }

    /**
     * Finger coordinates at touch down and touch up, used to detect horizontal swipes.
     */
    private float mPosX, mPosY, mCurPosX, mCurPosY;//手指滑动

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        //手指滑动实现跳转页面
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPosX = event.getX();
            mPosY = event.getY();
        }

        // A horizontal move of more than 50 px counts as a swipe; for example, down at x=300 and
        // up at x=220 gives 80, a left swipe. Mode 0 ignores swipes.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mCurPosX = event.getX();
            mCurPosY = event.getY();
            if (stay != 0) {
                if (list != null) {
                    // A left swipe shows the next letter and at the last one fetches another page,
                    // like next; a right swipe stops at the first.
                    if (mPosX - mCurPosX > 50) {//向左滑
                        if (subscript < list.size() - 1) {
                            initDetail(++subscript);
                        } else {
                            if (CollectionUtils.isNotEmpty(list)) {
                                dateTime = list.get((list.size() - 1)).getActualArriveTime() + "";
                                mutualLetterList();
                            }
                        }
                    } else if (mCurPosX - mPosX > 50) {//向右滑
                        if (subscript > 0) {
                            initDetail(--subscript);
                        }

                    }
                }
            }
        }
        // Returns the base result whether or not a swipe was handled.
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // The activity posts EventBus events but has no subscriber methods of its own.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_email_details;
    }

}

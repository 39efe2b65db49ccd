/*
 * Shows the single attachment of a letter being written, which is either a horizontal strip of
 * images, a voice clip with a play button, seek bar and remaining time, or a video cover with a
 * processing bar. setImage, setAudio and setVideo pick the visible panel and record type, and
 * every preview or delete click passes that type back through OnOperationAttachmentListener. For
 * audio, setAudio calls audioEvent, which gets a MediaPlayer from PlayerUtil when storage
 * permission is held. play then toggles between start and pause, and each start launches a thread
 * that posts the playback position to MyHandler once a second to move the seek bar and the time.
 * The host calls activityPause and activityResume from its own lifecycle.
 */
package com.elteza.penpals.view;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.elteza.penpals.R;
import com.elteza.penpals.chats.adpater.ShowPictureAdapter;
import com.elteza.penpals.enums.AttachmentType;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.PlayerUtil;
import com.elteza.penpals.utils.TimeUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class LetterAttachmentView extends RelativeLayout {

    /**
     * 附件类型
     */
    private int type;
    /**
     * 语音秒数
     */
    private int time;
    //音频
    private static final String TAG = "AudioPlay";
    /**
     * The message code that tells MyHandler a position update has arrived.
     */
    private static final int UPDATE_SEEK_BAR = 102;
    public File audioFile;
    private MediaPlayer mediaPlayer;
    private int duration;
    private boolean isPlaying = false, isPause = false, isStop = false;
    /**
     * True while the user drags the seek bar, so MyHandler drops position updates that would fight
     * the drag.
     */
    private boolean isChanging = false;
    /**
     * Checked by the polling loop before each tick and cleared on pause, on completion and on
     * activity pause, so the loop stops at its next check.
     */
    private volatile boolean keepPolling = false;
    /**
     * The most recently started polling thread. Older threads end when they see they are not it.
     */
    private volatile Thread pollingThread;
    /**
     * True while playback is paused by activityPause and not yet resumed by activityResume.
     */
    private boolean pausedByActivity = false;

    /**
     * View
     */
    private RecyclerView rv_images;
    private ConstraintLayout cl_audio, cl_video;
    private Button btn_audio_play;
    private TextView tv_record, tv_audio_time;
    private SeekBar v_seekBar;


    /**
     * adapter
     */
    private ShowPictureAdapter mAdapter;
    /**
     * Created during field initialisation, so it uses the looper of the thread that builds the
     * view, normally the main thread, which is why handleMessage may touch the views.
     */
    public MyHandler mHandler = new MyHandler(this);
    private OnOperationAttachmentListener operationAttachmentListener;

    private List<LocalMedia> imageList;

    private ImageView iv_video_cover, iv_delete_video;

    private Button btn_video_play;

    private ProgressBar videoProgressBar;
    private TextView tv_video_processing;
    private String videoPath;

    public LetterAttachmentView(Context context) {
        super(context);
        init(context, null);
    }


    public LetterAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LetterAttachmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LetterAttachmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 暂停音频
     */
    public void activityPause() {
        // Only acts while audio is actually playing; pausedByActivity marks the pause so that
        // activityResume restarts only this kind of pause.
        if (mediaPlayer!=null && mediaPlayer.isPlaying()) {
            keepPolling = false;
            isPause = true;
            isPlaying = false;
            pausedByActivity = true;
            btn_audio_play.setSelected(false);
            mediaPlayer.pause();
        }
    }

    /**
     * 恢复播放音频
     */
    public void activityResume() {
        // Restarts only a pause made by activityPause, and only after playback has moved past the
        // start (progress above 1). The flag is reset in every case, so a later resume cannot
        // restart audio that the user paused.
        if (mediaPlayer != null && pausedByActivity && v_seekBar.getProgress() > 1) {
            play();
        }
        pausedByActivity = false;
    }

    /**
     * Binds the views and keeps both the audio and the video panels hidden until a setter chooses
     * one. Clicks on images forward their adapter position, while the video delete and cover
     * clicks always send position 0 because a video is a single item.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_letter_attachment, this);
        /**
         * 绑定实例
         */
        rv_images = findViewById(R.id.rv_images);
        cl_audio = findViewById(R.id.cl_audio);
        cl_video = findViewById(R.id.cl_video);


        rv_images.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowPictureAdapter(R.layout.item_image_remove);
        rv_images.setAdapter(mAdapter);

        //audio
        btn_audio_play = findViewById(R.id.btn_play);
        tv_record = findViewById(R.id.tv_record);
        tv_audio_time = findViewById(R.id.tv_time);
        v_seekBar = findViewById(R.id.v_seekBar);

        //video
        iv_video_cover = findViewById(R.id.iv_video_cover);
        btn_video_play = findViewById(R.id.btn_video_play);
        videoProgressBar = findViewById(R.id.progressBar);
        tv_video_processing = findViewById(R.id.tv_processing);
        iv_delete_video = findViewById(R.id.iv_delete_video);
        cl_audio.setVisibility(View.GONE);
        cl_video.setVisibility(View.GONE);

        //图片删除按钮点击
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (operationAttachmentListener != null) {
                    operationAttachmentListener.deleteAttachment(type, position);
                }
            }
        });

        //图片预览
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (operationAttachmentListener != null) {
                    operationAttachmentListener.previewAttachment(type, position);
                }
            }
        });

        //删除video
        iv_delete_video.setOnClickListener(v -> {
            if (operationAttachmentListener != null) {
                operationAttachmentListener.deleteAttachment(type, 0);
            }
        });

        iv_video_cover.setOnClickListener(v -> {
            if (operationAttachmentListener != null) {
                operationAttachmentListener.previewAttachment(type, 0);
            }
        });

    }

    /**
     * 音频事件处理
     */
    private void audioEvent() {
        // Runs again on each setAudio, replacing the player reference and all three listeners.
        setupMediaplayer();

        btn_audio_play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tries the setup again on click, because storage permission may have been granted
                // after setAudio ran.
                if (mediaPlayer == null) {
                    setupMediaplayer();
                }
                // 无存储权限或无音频文件时播放器仍为空
                if (mediaPlayer != null) {
                    play();
                }
            }
        });

        tv_record.setOnClickListener(v -> {
            if (operationAttachmentListener != null) {
                operationAttachmentListener.voiceReStartRecord();
            }
        });

        v_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (mediaPlayer == null) {
                        Log.i(TAG, String.format("-- %02d---", seekBar.getProgress()));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.i(TAG, "准备拖动进度");
                isChanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(AppUtil.isDebugMode(getContext())){
                    Log.i(TAG, "结束拖动进度");
                    Log.i(TAG, String.format("-- %02d---", seekBar.getProgress()));
                }

                // Both branches seek to the dragged position. When paused or stopped, no polling
                // runs, so the time is refreshed here; with a duration of 30000 dragged to 12000,
                // updateTime gets 18000.
                if (mediaPlayer != null && isPlaying) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                } else if (mediaPlayer != null) {
                    // 设置音乐开始播放的初始化位置
                    mediaPlayer.seekTo(seekBar.getProgress());
                    updateTime(duration - mediaPlayer.getCurrentPosition());
                }
                isChanging = false;
            }
        });
    }

    /**
     * Needs both storage permissions and a non-null audioFile. Otherwise mediaPlayer is left as it
     * was, which is null the first time.
     */
    private void setupMediaplayer() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE};
        boolean hasStoragePermission = EasyPermissions.hasPermissions(getContext(), perms);
        if (hasStoragePermission) {
            if (null != audioFile) {
                // The player comes from the shared PlayerUtil instance for this path, and the
                // listeners are attached right away so that prepare and completion events reach
                // this view.
                mediaPlayer = PlayerUtil.getInstance().playDataSource(audioFile.getPath());
                mediaPlayerListener();
            }
        }
    }

    /**
     * Toggles on isPlaying and expects a non-null mediaPlayer, which both callers check first.
     * Before starting it shows the remaining time from the current position; for example, a
     * duration of 30000 at position 0 passes 30000 to updateTime.
     */
    private void play() {
        if (isPlaying) {
            keepPolling = false;
            isPlaying = false;
            isPause = true;
            btn_audio_play.setSelected(false);
            mediaPlayer.pause();
        } else {
            //播放
            isPlaying = true;
            keepPolling = true;
            //设置ui
            btn_audio_play.setSelected(true);
            updateTime(duration - mediaPlayer.getCurrentPosition());
            mediaPlayer.start();
            // Each start launches a polling thread that runs while keepPolling stays true and no newer
            // one has started.
            updateSeekBar();
        }
    }

    /**
     * duration and the seek bar's maximum are only known once onPrepared fires, and until then
     * duration stays 0. On completion, playback flags and polling are cleared, the bar returns to
     * 0 and the full duration is shown again.
     */
    private void mediaPlayerListener() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                duration = mediaPlayer.getDuration();
                v_seekBar.setMax(duration);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
                isPause = false;
                isStop = true;
                keepPolling = false;
                Log.i(TAG, "playend" + duration);
                v_seekBar.setMax(duration);
                v_seekBar.setProgress(0);
                updateTime(duration);
                btn_audio_play.setSelected(false);
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
            }
        });
    }


    /**
     * Takes the duration from the player once, then polls on a background thread: it sleeps one
     * second, reads the position and posts it as a Bundle. Because the loop also requires
     * pollingThread to be itself, a quick pause and play ends the older thread instead of leaving
     * two posting. The loop condition is checked before the sleep, so one more message can follow
     * a pause, and MyHandler ignores it because isPlaying is then false.
     */
    public void updateSeekBar() {

        final int duration = mediaPlayer.getDuration();
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                while (keepPolling && pollingThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    int position = mediaPlayer.getCurrentPosition();

                    Message m = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", duration);
                    bundle.putInt("currentPosition", position);
                    m.what = UPDATE_SEEK_BAR;
                    Log.i(TAG, "playend -change");
                    m.setData(bundle);
                    mHandler.sendMessage(m);
                }
            }
        });
        // Assigned before start so that the new thread passes its own identity check on the first
        // loop.
        pollingThread = thread;
        thread.start();
    }

    /**
     * Formats the value as two-digit minutes and seconds through TimeUtil and shows it in the
     * audio time label.
     */
    public void updateTime(int duration) {
        String s = String.format("%02d:%02d", TimeUtil.getMinute(duration), TimeUtil.getSecond(duration));
        if (StringUtils.isNotEmpty(s)) {
            tv_audio_time.setText(s);
        }
    }

    /**
     * Runs on the view's looper. It drops updates while the user drags, and it moves the bar and
     * time only while isPlaying is true.
     */
    public class MyHandler extends Handler {
        WeakReference weakReference;

        public MyHandler(LetterAttachmentView activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_SEEK_BAR) {

                if (isChanging) {
                    return;
                }

                Log.i(TAG, "playing");
                Bundle bundle = msg.getData();
                int duration = bundle.getInt("duration");
                int position = bundle.getInt("currentPosition");
                if (isPlaying) {
                    v_seekBar.setProgress(position);
                    updateTime(duration - position);
                }
            }
        }
    }

    /**
     * type is the AttachmentType value of the shown panel; position is the image index, or 0 for
     * video.
     */
    public interface OnOperationAttachmentListener {
        void previewAttachment(int type, int position);

        void deleteAttachment(int type, int position);

        void voiceReStartRecord();
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Shows only the video panel and loads the cover image from the media's available path with
     * Glide.
     */
    public void setVideo(Context context, LocalMedia media) {
        videoPath = media.getAvailablePath();
        rv_images.setVisibility(View.GONE);
        cl_audio.setVisibility(View.GONE);
        cl_video.setVisibility(View.VISIBLE);

        type = AttachmentType.VIDEO.getType();
        //设置第一帧标识
        GlideUtils.load(context, media.getAvailablePath(), iv_video_cover,
                PlaceholderUtil.getPlaceholder());
    }

    /**
     * Ignored unless a video is shown. The bar and label appear for each update, and at 100 or
     * above the label text is set and both are hidden again.
     */
    public void updateVideoProcess(int progress) {
        if (type == AttachmentType.VIDEO.getType()) {
            if (null != videoProgressBar && null != tv_video_processing) {
                videoProgressBar.setVisibility(View.VISIBLE);
                tv_video_processing.setVisibility(View.VISIBLE);
                videoProgressBar.setProgress(progress);
                if (progress >= 100) {
                    tv_video_processing.setText(R.string.video_processed);
                    videoProgressBar.setVisibility(GONE);
                    tv_video_processing.setVisibility(GONE);
                }
            }

        }
    }

    /**
     * The time is shown before the player is prepared, and audioEvent sets up the player and its
     * listeners for the new file.
     */
    public void setAudio(Context context, int time, File file) {
        // 时长
        this.time = time;
        this.audioFile = file;
        rv_images.setVisibility(View.GONE);
        cl_audio.setVisibility(View.VISIBLE);
        cl_video.setVisibility(View.GONE);

        updateTime(time);
        audioEvent();
        type = AttachmentType.VOICE.getType();
    }

    /**
     * The context argument is not used; the call goes straight to the one-argument overload.
     */
    public void setImage(Context context,List<LocalMedia> imageList) {
        setImage(imageList);
    }

    public void setImage(List<LocalMedia> imageList) {
        this.imageList = imageList;
        rv_images.setVisibility(View.VISIBLE);

        cl_audio.setVisibility(View.GONE);
        cl_video.setVisibility(View.GONE);
        type = AttachmentType.IMAGES.getType();
        // A null or empty list leaves the adapter's earlier data in place even though the image
        // strip is made visible.
        if (null != imageList && imageList.size() > 0) {
            mAdapter.setNewData(imageList);
        }
    }

    public void setOperationAttachmentListener(OnOperationAttachmentListener listener) {
        this.operationAttachmentListener = listener;
    }
}

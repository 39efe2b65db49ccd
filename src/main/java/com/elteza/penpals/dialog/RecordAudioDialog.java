/*
 * Runs a bottom-sheet dialog that records one MP3 voice clip through the shared RecordManager
 * singleton and hands the file and its length to an OnRecordListener. The record button toggles
 * start, pause and resume in doPlay. A CountDownTimer sized to the remaining time budget updates
 * the mm:ss label and forces a stop at the limit. Elapsed time is kept in currentRecordTime and
 * refreshed only at pause, stop and on each tick, from timerBaseTime plus the clock since
 * timerStartAt. Stopping makes the manager deliver the file to onResult, where isCancel and
 * isTimeout decide whether the file is deleted, reported, or kept for a later done or cancel tap.
 */
package com.elteza.penpals.dialog;

import android.Manifest;
import android.app.Dialog;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.PathUtil;
import com.elteza.penpals.utils.TimeUtil;
import com.elteza.penpals.view.AudioWaveView;
import com.elteza.uikit.utils.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class RecordAudioDialog extends DialogFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_cancel;
    private TextView tv_done;
    private Button btn_record;
    private Dialog dialog;
    private OnRecordListener onRecordListener;
    /**
     * The singleton is shared, so the listeners this dialog sets on it are set again in onResume
     * and cleared in onDestroy.
     */
    final RecordManager recordManager = RecordManager.getInstance();
    /**
     * isStart means recording right now. isPause is set on pause but not cleared on resume; only
     * doStop clears it. So isPause marks a clip that was started and paused at least once, not one
     * that is paused now.
     */
    private boolean isStart = false;
    private boolean isPause = false;
    /**
     * Set by the cancel button so that onResult deletes the file and dismissDialog reports
     * onCancel. The done button and initRecord clear it.
     */
    private boolean isCancel = false;
    /**
     * Set when the timer runs out. It blocks further recording in record() and keeps onResult from
     * closing the dialog, so the timed-out file waits for done or cancel.
     */
    private boolean isTimeout = false;
    /**
     * Reset only in initRecord, so only the first tick of the dialog's first timer skips the label
     * update.
     */
    private boolean isfirst = false;
    private float maxRecordTime = 180200;//录制最大时间,millisInFuture+200(偏差系数)
    /**
     * Elapsed recording time in ms. It is measured from the clock while the timer runs and is kept
     * across pause and resume, so a resumed timer only gets the remaining budget.
     */
    private int currentRecordTime = 0;//录制的时间
    /**
     * Milliseconds already recorded when the running timer started; updateRecordTime adds the
     * clock time since timerStartAt to it.
     */
    private int timerBaseTime = 0;
    /**
     * SystemClock.elapsedRealtime() at timer start. This clock keeps counting through deep sleep
     * and ignores wall-clock changes.
     */
    private long timerStartAt = 0;
    private CountDownTimer downTimer;
    /**
     * The last file delivered by onResult. It stays null until the manager reports one, and
     * dismissDialog reports success only when it is set.
     */
    private File audioFile;
    private AudioWaveView audioWaveView;
    public static final int REQUEST_PERMISSION_AUDIO = 1001;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // initView must run before initRecord, because initRecord styles the audioWaveView that
        // initView looks up.
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        initRecord();
        //获取Window
        Window window = dialog.getWindow();
        //获取LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the bottom edge at full width, with the activity behind it dimmed
        // at half strength.
        params.gravity = Gravity.BOTTOM;
        params.alpha = 1;
        params.dimAmount = 0.5f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置LayoutParams
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment is removed in a separate transaction before it is shown. Any exception is
        // swallowed, so a failed show leaves no dialog and raises no error.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop already stops a running clip, so doStop here acts only if isStart is still set.
        // The listeners are then set again on the shared manager so this dialog gets the
        // callbacks.
        if (isStart)
            doStop();
        initRecordEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a running clip is stopped here. Its file then reaches onResult, which, with neither
        // cancel nor timeout set, closes the dialog and reports the file. A clip that is only
        // paused stays paused until onDestroy.
        if (isStart)
            doStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downTimer != null)
            downTimer.cancel();
        // A recording left running or paused is ended and the listeners are released. A result
        // still owed to done or cancel can arrive after the dismissed dialog is gone, so the
        // result listener stays for it.
        if (isStart || isPause || !isRemoving())
            recordManager.setRecordResultListener(null);
        // The result listener was cleared just above, so this stop ends the clip without reporting
        // its file.
        if (isStart || isPause)
            doStop();
        recordManager.setRecordStateListener(null);
        recordManager.setRecordSoundSizeListener(null);
        recordManager.setRecordFftDataListener(null);
    }

    /**
     * 初始化view
     */
    private void initView() {

        View view = View.inflate(getActivity(), R.layout.dialog_record_audio, null);

        dialog.setContentView(view);
        // Outside taps do not close the dialog; it is closed through cancel, done, an error or a
        // delivered result.
        dialog.setCanceledOnTouchOutside(false);
        tv_title = view.findViewById(R.id.tv_title);
        tv_time = view.findViewById(R.id.tv_time);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_done = view.findViewById(R.id.tv_done);
        btn_record = view.findViewById(R.id.btn_record);
        audioWaveView = view.findViewById(R.id.audioWaveView);

        tv_cancel.setOnClickListener(this);
        tv_done.setOnClickListener(this);
        btn_record.setOnClickListener(this);
    }

    private void initRecord() {
        // Resets the elapsed time and every flag so that a newly created dialog starts from zero.
        currentRecordTime = 0;
        isCancel = false;
        isStart = false;
        isPause = false;
        isTimeout = false;
        isfirst = false;

        // Sets up the shared manager for MP3 output at 44100 Hz with 16-bit PCM samples, written
        // to the directory returned by PathUtil.getCahcePath.
        recordManager.init(MyApplication.getInstance(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);

        recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(44100));
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));

        audioWaveView.setStyle(audioWaveView.getUpStyle(), AudioWaveView.ShowStyle.getStyle("STYLE_HOLLOW_LUMP"));
        audioWaveView.setStyle(audioWaveView.getDownStyle(), AudioWaveView.ShowStyle.getStyle("STYLE_HOLLOW_LUMP"));
        recordManager.changeRecordDir(PathUtil.getCahcePath(getContext(), PathUtil.AUDIO_PATH));
        initRecordEvent();
    }

    private void initRecordEvent() {
        //录音状态
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                switch (state){
                    case PAUSE:

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                // Closes with isCancel as it stands. An error after cancel reports onCancel;
                // otherwise any audioFile already delivered is reported as a success.
                dismissDialog();
                ToastUtil.showToast(getContext(), "录制失败");
                Log.i("slowchat", error);
            }
        });
        //录音中..db
        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
            }
        });
        //录音结束
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                audioFile = result;
                // If cancel was pressed but the result is not a regular file, the else branch
                // still calls dismissDialog, which reports onCancel because isCancel is set.
                if (isCancel && result.isFile()) {
                    result.delete();
                    dismissDialog();
                } else {
                    // After a timeout the dialog stays open holding audioFile, so the user chooses
                    // done or cancel.
                    if (!isTimeout) {
                        dismissDialog();
                    }
                }
            }
        });
        recordManager.setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] data) {
                // Each FFT frame from the recorder goes straight to the wave view for drawing.
                audioWaveView.setWaveData(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                isCancel = true;
                EventUtil.onEvent("letter_record_delete");
                // While recording or paused, stopping lets onResult delete the file and close the
                // dialog. Otherwise the file a timeout left is deleted and the dialog closes
                // directly; an earlier file, already reported, is kept.
                if (isStart || isPause)
                    doStop();
                else {
                    if (isTimeout && audioFile != null && audioFile.isFile())
                        audioFile.delete();
                    dismissDialog();
                }
                break;
            case R.id.tv_done:
                // Clearing isTimeout lets onResult close the dialog for a clip stopped here.
                isCancel = false;
                isTimeout = false;
                EventUtil.onEvent("letter_record_confirm");
                doStop();
                // Reports success now only if audioFile is already set, as after a timeout. A file
                // still to come from this stop is reported by onResult, which onDestroy leaves
                // registered. If nothing was recorded, the dialog just closes.
                dismissDialog();
                break;
            case R.id.btn_record:
                record();
                EventUtil.onEvent("letter_record_start");
                break;
        }
    }

    public void setupOnRecordListener(OnRecordListener onRecordListener) {
        this.onRecordListener = onRecordListener;
    }

    private void dismissDialog() {
        // Each call reports one outcome: onCancel when isCancel is set, otherwise onSuccess with
        // the file and the elapsed milliseconds, skipped while no file exists. The dialog closes
        // either way.
        if (isCancel) {
            if (onRecordListener != null)
                onRecordListener.onCancel();
        } else {
            if (onRecordListener != null && audioFile != null) {
                onRecordListener.onSuccess(audioFile, currentRecordTime);
            }
        }
        dismiss();
    }

    private void record() {
        // All three permissions must be held. Otherwise they are requested, and since
        // onPermissionsGranted only logs, the user taps record again after granting.
        String[] perm = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perm)) {
            // Example: 180200 ms already recorded, or a timer that has finished, blocks further
            // recording and shows a toast instead.
            if (currentRecordTime >= maxRecordTime || isTimeout) {
                ToastUtil.showToast(getContext(), getString(R.string.beyond_voice_record_time));
                return;
            }
            // The button's selected state flips with each accepted tap, showing running versus
            // paused.
            btn_record.setSelected(!btn_record.isSelected());
            doPlay();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.record_voice_permission), REQUEST_PERMISSION_AUDIO, perm);
        }
    }

    private void updateRecordTime() {
        // Example: 5000 ms banked at resume plus 3000 ms on the clock since timerStartAt gives
        // 8000 ms.
        currentRecordTime = timerBaseTime + (int) (SystemClock.elapsedRealtime() - timerStartAt);
    }

    private void doStop() {
        // Time is banked only while running. A paused clip already banked its time in doPlay, and
        // adding the clock again would count the pause.
        if (isStart)
            updateRecordTime();
        recordManager.stop();
        // The manager is stopped even when nothing is running, for example when done is pressed
        // before any recording.
        isPause = false;
        isStart = false;
        if (downTimer != null)
            downTimer.cancel();
    }

    private void doPlay() {
        // Pausing banks the elapsed time and cancels the timer. Resuming starts a new timer on the
        // remaining budget, and isPause chooses resume over a fresh start.
        if (isStart) {
            updateRecordTime();
            recordManager.pause();
            isPause = true;
            isStart = false;
            if (downTimer != null)
                downTimer.cancel();
        } else {
            if (isPause)
                recordManager.resume();
            else
                recordManager.start();
            isStart = true;
            setTimer();
        }
    }

    private void setTimer() {
        // Example: with 60000 ms recorded, the new timer runs 180200 - 60000 = 120200 ms, ticking
        // every 1000 ms.
        int millisInFuture = (int) (maxRecordTime - currentRecordTime);
        timerBaseTime = currentRecordTime;
        timerStartAt = SystemClock.elapsedRealtime();
        downTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // CountDownTimer ticks once right at start. That first tick of the first timer is
                // skipped; later ticks refresh the label from the clock.
                if (!isfirst)
                    isfirst = true;
                else {
                    updateRecordTime();
                    tv_time.setText(String.format("%02d:%02d", TimeUtil.getMinute(currentRecordTime), TimeUtil.getSecond(currentRecordTime)));
                }
            }

            @Override
            public void onFinish() {
                // The flag is set before doStop so that onResult keeps the dialog open, and the
                // button flips back to its idle state.
                isTimeout = true;
                btn_record.setSelected(!btn_record.isSelected());
                EventUtil.onEvent("letter_record_stop");
                doStop();
            }
        };
        downTimer.start();
    }

    public interface OnRecordListener {
        /**
         * time is the recorded length in milliseconds.
         */
        void onSuccess(File file, int time);

        void onCancel();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.i("slowchat", "授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only while the fragment is attached: it calls AppUtil.openSetting and shows a toast
        // asking for the recording permission.
        if (getContext() != null) {
            AppUtil.openSetting(getContext());
            ToastUtil.showToast(getContext(), getString(R.string.record_voice_permission));
        }
        Log.i("slowchat", "授权失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into a call to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

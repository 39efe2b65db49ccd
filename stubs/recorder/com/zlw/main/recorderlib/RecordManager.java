// Stand-in for the zlw RecordManager library (not served on Maven Central): only the members this app calls, written from its callers.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;

/**
 * Records with android.media.MediaRecorder. MediaRecorder has no MP3 encoder, so the file is AAC in
 * an MPEG-4 container (.m4a). The result is reported after stop, on the main thread.
 */
public class RecordManager {

    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private RecordConfig config = new RecordConfig();
    private MediaRecorder recorder;
    private File file;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        context = application;
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        config = recordConfig;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    /**
     * The listener is dropped, so no sound-size callbacks ever arrive, whereas RecordManager
     * reports the input level while recording.
     */
    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    /**
     * Dropped as well: no FFT data is produced, unlike RecordManager, which feeds this listener
     * during recording.
     */
    public void setRecordFftDataListener(RecordFftDataListener listener) {
    }

    public void start() {
        if (recorder != null) {
            return;
        }
        File dir = config.getRecordDir() != null ? new File(config.getRecordDir()) : context.getCacheDir();
        dir.mkdirs();
        file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Only the config's sample rate reaches MediaRecorder; its encoding setting is not
            // used here.
            recorder.setAudioSamplingRate(config.getSampleRate());
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            notifyState(RecordState.RECORDING);
        } catch (Exception e) {
            release();
            if (stateListener != null) {
                stateListener.onError("record start failed: " + e.getMessage());
            }
        }
    }

    public void pause() {
        if (recorder != null) {
            recorder.pause();
            notifyState(RecordState.PAUSE);
        }
    }

    public void resume() {
        if (recorder != null) {
            recorder.resume();
            notifyState(RecordState.RECORDING);
        }
    }

    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            release();
            if (stateListener != null) {
                stateListener.onError("record stop failed: " + e.getMessage());
            }
            return;
        }
        release();
        notifyState(RecordState.STOP);
        File result = file;
        main.post(() -> {
            notifyState(RecordState.FINISH);
            if (resultListener != null) {
                resultListener.onResult(result);
            }
        });
    }

    private void release() {
        recorder.release();
        recorder = null;
    }

    private void notifyState(RecordState state) {
        if (stateListener != null) {
            stateListener.onStateChange(state);
        }
    }
}

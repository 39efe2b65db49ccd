package com.elteza.penpals.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared MediaPlayer for voice attachments.
 */
public class PlayerUtil {

    private static PlayerUtil instance;
    private MediaPlayer mediaPlayer;

    public static synchronized PlayerUtil getInstance() {
        if (instance == null) {
            instance = new PlayerUtil();
        }
        return instance;
    }

    /** Releases the previous player and prepares a new one on the file; the caller starts it. */
    public MediaPlayer playDataSource(String path) {
        closeMediaplayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    public boolean isplay() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (isplay()) {
            mediaPlayer.pause();
        }
    }

    public void closeMediaplayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

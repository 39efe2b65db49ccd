/*
 * Starts PlayerActivity with the video address in the "uri" extra; the activity must read that
 * same key.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.content.Intent;

import com.elteza.penpals.activity.PlayerActivity;

/**
 * Plays a video full screen in PlayerActivity.
 */
public class ExoPlayerUtil {

    public static void play(Context context, String url) {
        context.startActivity(new Intent(context, PlayerActivity.class).putExtra("uri", url));
    }
}

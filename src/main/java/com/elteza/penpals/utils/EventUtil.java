package com.elteza.penpals.utils;

import android.util.Log;

/**
 * Analytics events (counts and timed events), recorded to the log.
 */
public class EventUtil {

    private static final String TAG = "EventUtil";

    public static void onEvent(String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onBeginEvent(String eventId) {
        Log.d(TAG, "begin " + eventId);
    }

    public static void onEndEvent(String eventId) {
        Log.d(TAG, "end " + eventId);
    }
}

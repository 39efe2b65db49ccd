// Stand-in for the Umeng SDK (not served on Maven Central in a usable form): only the members this app calls, written from its callers.
package com.umeng.commonsdk.utils;

import android.content.Context;

public final class UMUtils {
    private UMUtils() {
    }

    /** The app runs in one process here. */
    public static boolean isMainProgress(Context context) {
        return true;
    }
}

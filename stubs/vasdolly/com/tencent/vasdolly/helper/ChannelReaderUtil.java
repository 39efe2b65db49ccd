// Stand-in for VasDolly's helper (not served on Maven Central): only the members this app calls, written
// from its callers. No channel is written in the package here.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}

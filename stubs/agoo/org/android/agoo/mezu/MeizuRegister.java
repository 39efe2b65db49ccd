// Stand-in for the Umeng push vendor channel (agoo) library (not served on Maven Central): only the members this app calls, written from its callers. No push service here.
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}

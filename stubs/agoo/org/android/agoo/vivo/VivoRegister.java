// Stand-in for the Umeng push vendor channel (agoo) library (not served on Maven Central): only the members this app calls, written from its callers. No push service here.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}

// Stand-in for the Umeng push vendor channel (agoo) library (not served on Maven Central): only the members this app calls, written from its callers. No push service here.
package com.taobao.agoo;

import android.content.Context;

public final class TaobaoRegister {
    private TaobaoRegister() {
    }

    public static void setAccsConfigTag(Context context, String tag) {
    }
}

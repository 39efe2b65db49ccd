// Stand-in for the Umeng push vendor channel (agoo) library (not served on Maven Central): only the members this app calls, written from its callers. No push service here.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}

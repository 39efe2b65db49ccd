// Stand-in for the taobao ACCS library (not served on Maven Central): only the members this app calls, written from its callers. No push connection here.
package com.taobao.accs;

import android.content.Context;

public final class ACCSClient {
    private ACCSClient() {
    }

    public static void init(Context context, AccsClientConfig config) {
    }
}

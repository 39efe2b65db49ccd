// Stand-in for the Umeng SDK (not served on Maven Central in a usable form): only the members this app calls, written from its callers.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}

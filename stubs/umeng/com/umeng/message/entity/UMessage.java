// Stand-in for the Umeng SDK (not served on Maven Central in a usable form): only the members this app calls, written from its callers.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}

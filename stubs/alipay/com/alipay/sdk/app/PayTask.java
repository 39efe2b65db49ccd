// Stand-in for the Alipay SDK (not run here: the served one hands off to the Alipay app or its web page and
// blocks until they answer): only the members this app calls, written from its callers. Payment stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers at once as a payment the user cancelled (resultStatus 6001). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}

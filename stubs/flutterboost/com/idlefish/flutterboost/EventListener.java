// Stand-in for FlutterBoost, the host of the Flutter pages (not served on Maven Central): only the members this app calls, written from its callers. Pages are recorded, not drawn.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}

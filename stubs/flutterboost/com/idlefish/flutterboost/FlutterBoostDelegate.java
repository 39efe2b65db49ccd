// Stand-in for FlutterBoost, the host of the Flutter pages (not served on Maven Central): only the members this app calls, written from its callers. Pages are recorded, not drawn.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}

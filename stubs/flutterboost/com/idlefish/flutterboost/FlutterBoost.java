// Stand-in for FlutterBoost, the host of the Flutter pages (not served on Maven Central): only the members this app calls, written from its callers. Pages are recorded, not drawn.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tests read openedRoutes and sentEvents, and play the Flutter side with sendEventToNative and
 * pushNativeRoute. setup() starts afresh, as a new process would.
 */
public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    /** Routes opened with open(), in order: pageName() and arguments(). */
    public final List<FlutterBoostRouteOptions> openedRoutes = Collections.synchronizedList(new ArrayList<>());
    /** Events sent with sendEventToFlutter, in order: key and arguments. */
    public final List<Map.Entry<String, Map<String, Object>>> sentEvents = Collections.synchronizedList(new ArrayList<>());
    /** Listeners added with addEventListener, by event key. */
    public final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    private FlutterEngine engine = new FlutterEngine();
    private FlutterBoostDelegate delegate;
    private Activity topActivity;

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        openedRoutes.clear();
        sentEvents.clear();
        listeners.clear();
        engine = new FlutterEngine();
        topActivity = null;
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public void open(FlutterBoostRouteOptions options) {
        openedRoutes.add(options);
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
        }
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        list.add(listener);
        return () -> list.remove(listener);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        sentEvents.add(new AbstractMap.SimpleImmutableEntry<>(key, args));
    }

    /** As a Flutter page does: the event reaches each listener of its key. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> list = listeners.get(key);
        if (list != null) {
            for (EventListener listener : list) {
                listener.onEvent(key, args);
            }
        }
    }

    /** As a Flutter page does: a native route is handed to the delegate. */
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        if (delegate != null) {
            delegate.pushNativeRoute(options);
        }
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}

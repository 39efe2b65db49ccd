// Stand-in for the Flutter engine embedding (not served on Maven Central): only what FlutterBoost callers and Pigeon-generated code use. Messages are recorded; no Dart side answers.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}

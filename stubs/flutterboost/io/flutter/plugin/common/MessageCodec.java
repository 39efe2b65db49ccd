// Stand-in for the Flutter engine embedding (not served on Maven Central): only what FlutterBoost callers and Pigeon-generated code use. Messages are recorded; no Dart side answers.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}

// Stand-in for the Flutter engine embedding (not served on Maven Central): only what FlutterBoost callers and Pigeon-generated code use. Messages are recorded; no Dart side answers.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tests read sentMessages (channel and encoded message, decoded with the sender's codec) and call
 * messageHandlers (by channel) as Dart would. Nothing sent is ever answered.
 */
public class DartExecutor implements BinaryMessenger {
    public final List<Map.Entry<String, ByteBuffer>> sentMessages = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, BinaryMessageHandler> messageHandlers = new ConcurrentHashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        sentMessages.add(new AbstractMap.SimpleImmutableEntry<>(channel, message));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            messageHandlers.remove(channel);
        } else {
            messageHandlers.put(channel, handler);
        }
    }
}

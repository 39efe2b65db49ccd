// Stand-in for the Flutter engine embedding (not served on Maven Central): only what FlutterBoost callers and Pigeon-generated code use. Messages are recorded; no Dart side answers.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Writes null, booleans, Integer, Long, Double, String, byte[], List and Map; subclasses add types 128 and up. */
public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTE_ARRAY = 8;
    private static final byte LIST = 12;
    private static final byte MAP = 13;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    /** Reads a copy, so a recorded message can be decoded again. */
    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer buffer = message.duplicate();
        buffer.rewind();
        // Byte order is fixed little-endian here, while Flutter's codec uses the device's native
        // byte order.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Bytes left over after the value are ignored here, while Flutter's codec throws on them.
        return readValue(buffer);
    }

    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            stream.write(INT);
            writeLong(stream, (Integer) value, 4);
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeLong(stream, (Long) value, 8);
        } else if (value instanceof Double) {
            stream.write(DOUBLE);
            // Doubles get no padding to an eight-byte boundary here, unlike Flutter's codec.
            writeLong(stream, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            stream.write(STRING);
            writeBytes(stream, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(BYTE_ARRAY);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            stream.write(LIST);
            writeLong(stream, list.size(), 4);
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(MAP);
            writeLong(stream, map.size(), 4);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    protected final Object readValue(ByteBuffer buffer) {
        return readValueOfType(buffer.get(), buffer);
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case LIST: {
                int size = buffer.getInt();
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = buffer.getInt();
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted, type " + type);
        }
    }

    private static void writeLong(ByteArrayOutputStream stream, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            stream.write((int) (value >>> (8 * i)));
        }
    }

    private static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        // Lengths, and likewise list and map sizes, always take four bytes here, while Flutter's
        // codec writes a size below 254 in one byte, else a marker byte and two or four bytes.
        writeLong(stream, bytes.length, 4);
        stream.write(bytes, 0, bytes.length);
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return bytes;
    }
}

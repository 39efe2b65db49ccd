/*
 * Carries messages between native code and Flutter over named channels: Api answers three Flutter
 * calls, uploadAsset with an Asset argument and getDraftLetter and getClientData with none, each
 * with a Response, and FlutterApi pushes a Response to Flutter. Asset and Response cross as lists
 * of their fields in declaration order, marked by PigeonCodec with a tag byte so the other side
 * rebuilds the right class. Api.setUp must have run on a messenger before Flutter's calls can be
 * answered.
 */
package com.elteza.penpals.flutter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Pigeon messages between the native side and the Flutter pages: Api (Flutter asks native to
 * upload an asset, for the cached draft letters and for the client data) and FlutterApi (native
 * sends a Response event to Flutter). Asset and Response travel as lists of their fields.
 */
public class PigeonsApi {

    /**
     * Asset travels as [type, path]; toList and fromList must keep that order.
     */
    public static class Asset {
        private Long type;
        private String path;

        public Long getType() {
            return type;
        }

        public void setType(Long type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        ArrayList<Object> toList() {
            return new ArrayList<>(Arrays.asList(type, path));
        }

        static Asset fromList(List<Object> list) {
            Asset asset = new Asset();
            Object type = list.get(0);
            // The standard codec decodes a small integer as Integer rather than Long, so it is
            // read as Number: a type of 3 arrives as Integer 3 and is stored as 3L, and null stays
            // null.
            asset.setType(type == null ? null : ((Number) type).longValue());
            asset.setPath((String) list.get(1));
            return asset;
        }
    }

    /**
     * Response travels as [code, data, target]; the index order here must match the Flutter side.
     */
    public static class Response {
        private Long code;
        private String data;
        private String target;

        public Long getCode() {
            return code;
        }

        public void setCode(Long code) {
            this.code = code;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        ArrayList<Object> toList() {
            return new ArrayList<>(Arrays.asList(code, data, target));
        }

        /**
         * Reads by position, so a list shorter than three fails, as does a data or target that is
         * not a String.
         */
        static Response fromList(List<Object> list) {
            Response response = new Response();
            Object code = list.get(0);
            response.setCode(code == null ? null : ((Number) code).longValue());
            response.setData((String) list.get(1));
            response.setTarget((String) list.get(2));
            return response;
        }
    }

    private static class PigeonCodec extends StandardMessageCodec {
        static final PigeonCodec INSTANCE = new PigeonCodec();

        @Override
        @SuppressWarnings("unchecked")
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            switch (type) {
                // The tag is followed by the field list in standard encoding, so reading that list
                // and rebuilding the object mirrors writeValue.
                case (byte) 128:
                    return Asset.fromList((List<Object>) readValue(buffer));
                case (byte) 129:
                    return Response.fromList((List<Object>) readValue(buffer));
                default:
                    return super.readValueOfType(type, buffer);
            }
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof Asset) {
                // write keeps the low 8 bits, and (byte) 128 on the read side is the same byte, so
                // the tags line up.
                stream.write(128);
                writeValue(stream, ((Asset) value).toList());
            } else if (value instanceof Response) {
                stream.write(129);
                writeValue(stream, ((Response) value).toList());
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    /** Called by the Flutter pages. */
    public interface Api {
        Response uploadAsset(Asset arg);

        Response getDraftLetter();

        Response getClientData();

        /**
         * Both directions must use this one codec, or the Asset and Response tags would not be
         * understood.
         */
        static MessageCodec<Object> getCodec() {
            return PigeonCodec.INSTANCE;
        }

        /** Answers the Flutter pages' calls on messenger with api; a null api stops answering. */
        @SuppressWarnings("unchecked")
        static void setUp(BinaryMessenger messenger, Api api) {
            // Each name gets its own channel under the fixed prefix, which the Flutter side must
            // use too.
            String[] names = {"uploadAsset", "getDraftLetter", "getClientData"};
            for (String name : names) {
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.Api." + name, getCodec());
                if (api == null) {
                    channel.setMessageHandler(null);
                    continue;
                }
                // The loop variable is final for each pass, so each handler keeps its own name and
                // dispatches on it.
                channel.setMessageHandler((message, reply) -> {
                    ArrayList<Object> wrapped = new ArrayList<>();
                    try {
                        Response output;
                        if (name.equals("uploadAsset")) {
                            // Arguments arrive as a list; uploadAsset's Asset is its first
                            // element, already rebuilt by the codec.
                            output = api.uploadAsset((Asset) ((List<Object>) message).get(0));
                        } else if (name.equals("getDraftLetter")) {
                            output = api.getDraftLetter();
                        } else {
                            output = api.getClientData();
                        }
                        // A success reply is a one-element list holding the Response, which may be
                        // null.
                        wrapped.add(0, output);
                    } catch (RuntimeException exception) {
                        // An error reply has three elements, the exception text, its class's
                        // simple name and null, so its length differs from a success reply's one.
                        wrapped.add(exception.toString());
                        wrapped.add(exception.getClass().getSimpleName());
                        wrapped.add(null);
                    }
                    reply.reply(wrapped);
                });
            }
        }
    }

    /** Calls into the Flutter pages. */
    public static class FlutterApi {
        private final BinaryMessenger binaryMessenger;

        public FlutterApi(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        public interface Reply<T> {
            void reply(T reply);
        }

        /**
         * Opens a channel per call and sends arg as a one-element list; callback, if not null,
         * gets null once Flutter replies, whatever the reply holds.
         */
        public void sendEventToFlutter(Response arg, Reply<Void> callback) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.FlutterApi.sendEventToFlutter", Api.getCodec());
            channel.send(new ArrayList<>(Arrays.asList(arg)), reply -> {
                if (callback != null) callback.reply(null);
            });
        }
    }
}

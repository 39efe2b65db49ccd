/*
 * Tests the Pigeon API that native code registers for the Flutter pages, by calling its handlers
 * the way Dart would. call encodes the arguments with the API codec, hands them to the handler
 * registered on the engine's Dart executor, and decodes the Response from the reply. One test
 * writes a small PNG, uploads it through uploadAsset, and follows the key sent back to Flutter
 * into the object store. The other checks that getDraftLetter returns an empty result with no
 * draft and the cached fields once one is stored.
 */
package com.elteza.penpals.core;

import android.graphics.Bitmap;

import com.elteza.penpals.enums.AttachmentType;
import com.elteza.penpals.flutter.PigeonsApi;
import com.elteza.penpals.utils.CacheUtil;
import com.idlefish.flutterboost.FlutterBoost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The native API that the Flutter pages call over Pigeon. */
public class PigeonTest extends ShellTest {

    /** Calls an Api method the way the Dart side does and returns its Response. */
    private static PigeonsApi.Response call(String method, Object... args) {
        // Handlers are keyed by channel name, dev.flutter.pigeon.Api. followed by the method name.
        // An unregistered method gives a null handler and the call below throws.
        BinaryMessenger.BinaryMessageHandler handler = FlutterBoost.instance().getEngine().getDartExecutor()
                .messageHandlers.get("dev.flutter.pigeon.Api." + method);
        List<Object> message = new ArrayList<>(List.of(args));
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // The reply is only read after onMessage returns, so this works when the handler replies
        // before returning; a later reply would leave reply empty.
        handler.onMessage(PigeonsApi.Api.getCodec().encodeMessage(message), reply::set);
        // The reply is a list whose first element is the Response.
        return (PigeonsApi.Response) ((List<?>) PigeonsApi.Api.getCodec().decodeMessage(reply.get())).get(0);
    }

    /** An image the Flutter letter page picked goes to the object store; its key goes back to Flutter. */
    @Test
    public void uploadedAssetGoesToTheStoreAndBackToFlutter() throws IOException {
        signedIn("Wil");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stamp.png");
        // An 8 by 8 bitmap is enough to produce a real PNG file for the upload path to read.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PigeonsApi.Asset asset = new PigeonsApi.Asset();
        asset.setType((long) AttachmentType.IMAGES.getType());
        asset.setPath(image.getAbsolutePath());
        // Code 1 here is the immediate answer to the call; the upload's own result arrives later
        // as a message to Flutter.
        assertEquals(Long.valueOf(1), call("uploadAsset", asset).getCode());

        DartExecutor dart = FlutterBoost.instance().getEngine().getDartExecutor();
        // Waits until the native side has sent a message on a channel ending in
        // sendEventToFlutter, then decodes the first such message.
        waitFor(() -> dart.sentMessages.stream().anyMatch(m -> m.getKey().endsWith("sendEventToFlutter")));
        ByteBuffer sent = dart.sentMessages.stream().filter(m -> m.getKey().endsWith("sendEventToFlutter")).findFirst().get().getValue();
        PigeonsApi.Response response = (PigeonsApi.Response) ((List<?>) PigeonsApi.Api.getCodec().decodeMessage(sent)).get(0);
        assertEquals(Long.valueOf(1), response.getCode());
        // The data in that message is the stored key without the penpals-images/ prefix, which the
        // store uses on its side.
        assertTrue(core().uploads.containsKey("penpals-images/" + response.getData()));
    }

    @Test
    public void draftLettersComeFromTheCache() {
        signedIn("Yan");
        // With no draft cached yet, the data is an empty string, not a JSON list.
        assertEquals("", call("getDraftLetter").getData());
        // The draft is stored under the signed-in user's cache key, which is where getDraftLetter
        // reads from.
        CacheUtil.putLetter(RuntimeEnvironment.getApplication(), CacheUtil.getUserCacheKey(), "Half a letter", "1001", "Zoe", "");
        String drafts = call("getDraftLetter").getData();
        assertTrue(drafts.contains("\"message\":\"Half a letter\"") && drafts.contains("\"userName\":\"Zoe\""));
    }
}

// Stand-in for the LightCompressor library (not served on Maven Central): only the members this app calls, written from its callers.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.StorageConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** No transcoding here: each video is copied unchanged to the output file and reported as compressed. */
public class VideoCompressor {

    public static void start(Context context, List<Uri> uris, boolean isStreamable,
                             StorageConfiguration storageConfiguration, Configuration configuration,
                             CompressionListener listener) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < uris.size(); i++) {
                final int index = i;
                main.post(() -> listener.onStart(index));
                String name = uris.size() > 1 ? index + "_" + storageConfiguration.getFileName() : storageConfiguration.getFileName();
                File out = new File(outputDir(app, storageConfiguration.getSaveAt()), name);
                try {
                    copy(app, uris.get(i), out);
                    // Progress is reported once, as 100, after the whole copy; LightCompressor
                    // reports it step by step while it transcodes.
                    listener.onProgress(index, 100f);
                    main.post(() -> listener.onSuccess(index, out.length(), out.getAbsolutePath()));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> listener.onFailure(index, String.valueOf(e.getMessage())));
                }
            }
        }, "VideoCompressor").start();
    }

    private static File outputDir(Context context, String saveAt) {
        if (saveAt == null) {
            return context.getFilesDir();
        }
        File dir = new File(saveAt);
        return dir.isAbsolute() ? dir : new File(context.getFilesDir(), saveAt);
    }

    private static void copy(Context context, Uri source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // A bare path (no scheme) is read as a file.
        try (InputStream in = source.getScheme() == null ? new FileInputStream(source.getPath())
                : context.getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }
}

/*
 * Names cache subfolders and turns picked media into readable file paths, copying into the image
 * subfolder when no path is available. clearAllCache empties the whole internal cache, subfolders
 * included, and getCahcePath recreates a subfolder on its next use.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Folders of the app's cache (images, audio, video) and file paths of picked media.
 */
public class PathUtil {

    public static final String IMAGE_PATH = "image";
    public static final String AUDIO_PATH = "audio";
    public static final String VIDEO_PATH = "video";

    /** The folder sub of the app's cache, created when missing. */
    public static String getCahcePath(Context context, String sub) {
        File dir = new File(context.getCacheDir(), sub);
        // mkdirs runs on every call, so folders removed by clearAllCache come back.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The file path of a picked media uri; content without a file path is copied to the cache. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        // A bare path or a file uri already names the file, so its path is returned without a
        // query.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Providers that lack the DATA column, return no row or throw fall through to copying.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        // The copy is named by the current time in milliseconds, inside the cache's image folder.
        File file = new File(getCahcePath(context, IMAGE_PATH), String.valueOf(System.currentTimeMillis()));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
    }

    public static void deleteFile(String path) {
        if (path != null) new File(path).delete();
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Folder contents are removed first because File.delete fails on a non-empty folder.
            if (file.isDirectory()) deleteDir(file);
            file.delete();
        }
    }
}

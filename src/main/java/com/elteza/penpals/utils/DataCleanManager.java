/*
 * Sums file sizes under the internal and external cache folders recursively and formats the total.
 * It can also delete everything inside those folders while leaving the folders themselves.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache folders, and clearing them.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // A missing external cache folder (null) counts as 0 bytes.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // 1536 bytes gives "1.50KB" and 3145728 gives "3.00MB"; below 1024 the result is plain
            // bytes, such as "512B".
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024d / 1024d);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first, since File.delete fails on a non-empty folder.
                delete(child);
            }
            child.delete();
        }
    }
}

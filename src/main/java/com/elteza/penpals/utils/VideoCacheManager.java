/*
 * Keeps one process-wide ExoPlayer SimpleCache for video in a video_cache folder under the app's
 * files directory, capped by least-recently-used eviction. getCache creates it lazily;
 * releaseCache and clearCache release it and drop the reference so the next getCache builds a new
 * one, and clearCache also deletes the folder. SimpleCache allows only one instance per folder,
 * which is why the instance is shared, released before the folder is deleted, and guarded by
 * synchronized methods. getCacheSize asks the live cache when one exists and otherwise sums file
 * sizes on disk.
 */
package com.elteza.penpals.utils;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCacheManager {
    private static final String CACHE_DIR_NAME = "video_cache";
    /**
     * 500 * 1024 * 1024 is 524,288,000, which still fits in int arithmetic before it is widened to
     * long.
     */
    private static final long MAX_CACHE_SIZE = 500 * 1024 * 1024; // 500MB
    private static Cache sCache;

    /**
     * Get or create the video cache
     */
    public static synchronized Cache getCache(Context context) {
        // Only the first call's context is used; later calls return the existing cache whatever
        // context they pass.
        if (sCache == null) {
            File cacheDir = new File(context.getFilesDir(), CACHE_DIR_NAME);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            LeastRecentlyUsedCacheEvictor evictor = 
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE);
            
            StandaloneDatabaseProvider databaseProvider = 
                    new StandaloneDatabaseProvider(context);

            sCache = new SimpleCache(cacheDir, evictor, databaseProvider);
        }
        return sCache;
    }

    /**
     * Release cache resources
     */
    public static synchronized void releaseCache() {
        if (sCache != null) {
            try {
                sCache.release();
                // Cleared only after release returns; if release throws, the reference is kept and
                // the exception is only printed.
                sCache = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clear all video cache
     */
    public static synchronized void clearCache(Context context) {
        try {
            if (sCache != null) {
                // Released first so the cache stops using its files before they are deleted.
                sCache.release();
                sCache = null;
            }
            
            File cacheDir = new File(context.getFilesDir(), CACHE_DIR_NAME);
            if (cacheDir.exists()) {
                deleteDirectory(cacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursively delete directory
     */
    private static void deleteDirectory(File directory) {
        // Children are removed before the directory itself, since File.delete fails on a non-empty
        // directory; if listFiles returns null, only the final delete is tried.
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectory(file);
                    } else {
                        file.delete();
                    }
                }
            }
            directory.delete();
        }
    }

    /**
     * Get cache size in bytes
     */
    public static long getCacheSize(Context context) {
        // With no live cache, the fallback below walks the folder and adds up each file's length,
        // returning 0 when the folder is absent.
        if (sCache != null) {
            return sCache.getCacheSpace();
        }
        
        File cacheDir = new File(context.getFilesDir(), CACHE_DIR_NAME);
        return getDirectorySize(cacheDir);
    }

    /**
     * Calculate directory size
     */
    private static long getDirectorySize(File directory) {
        long size = 0;
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += getDirectorySize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        }
        return size;
    }
}

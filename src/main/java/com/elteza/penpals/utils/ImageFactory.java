package com.elteza.penpals.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageFactory {

    /**
     * Blocking network call. Only HTTP 200 is decoded; other codes, IO errors or undecodable data
     * give null.
     */
    public static Bitmap getBitmapByUrl(String path) {
        HttpURLConnection conn;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");

            if (conn.getResponseCode() == 200) {
                InputStream fis = conn.getInputStream();
                try {
                    return BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                    conn.disconnect();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Decodes the image scaled down by a sample size derived from the target width.
     */
    public static Bitmap compressImageFromFile(String srcPath, float desWidth) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // First pass reads only the dimensions into outWidth and outHeight without allocating
        // pixels.
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        // Keeps the aspect ratio: 4000x3000 with desWidth 1000 gives desHeight 750 and be 4.
        // Square images keep be 1.
        float desHeight = desWidth * h / w;
        int be = 1;
        if (w > h && w > desWidth) {
            be = (int) (newOpts.outWidth / desWidth);
        } else if (w < h && h > desHeight) {
            be = (int) (newOpts.outHeight / desHeight);
        }
        if (be <= 0) be = 1;
        // The decoder rounds inSampleSize down to a power of two, so be 3 decodes like 2.
        newOpts.inSampleSize = be;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }

    /**
     * Re-encodes at quality 100, then 90, 80 and so on until the output fits or quality reaches
     * 0. The limit is 500 KB, or 1024 KB for "slowchat-album", but falls back to 500 KB when the
     * first encode exceeds 11 MB.
     */
    public static ByteArrayOutputStream compressImage(Bitmap image, String bucketName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        int maxKb = 500;
        if (bucketName.equals("slowchat-album")) {
            maxKb = 1024;
        }
        if (baos.toByteArray().length / 1024 > 11 * 1024) {//11MB
            maxKb = 500;
        }
        // Lower the JPEG quality step by step until the size limit is met
        while (baos.toByteArray().length / 1024 > maxKb && options > 0) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int size = baos.toByteArray().length;
        }
        new BitmapFactory.Options().inJustDecodeBounds = false;
        return baos;
    }
}

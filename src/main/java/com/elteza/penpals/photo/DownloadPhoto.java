/*
 * Saves bitmaps to a shared folder and the system gallery, and turns image URLs into bitmaps.
 * saveImageToPhotos writes a JPEG under external storage and registers it with MediaStore. Only
 * when size is 0 does it close the loading indicator and post a success event. returnBitMap
 * resolves relative paths against the image server, then fetches and decodes the image on the
 * calling thread, returning null on any failure.
 */
package com.elteza.penpals.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.utils.LoadingUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import com.elteza.penpals.network.UrlConfig;

public class DownloadPhoto {

    // 保存图片到本地
    public static void saveImageToPhotos(Context context, Bitmap bmp, int size) {
        // A size of 0 makes this call end the loading indicator and post
        // event_download_image_success; any other value skips both.
        if (bmp == null) {
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "PenpalPhotos");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A dash-free random UUID gives 32 hex characters, followed by the current epoch millis
        // (13 digits today), so repeated saves never overwrite each other.
        String name = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // Quality 100 keeps the highest JPEG quality; an IOException during the write returns
            // before the gallery step.
            FileOutputStream fos = new FileOutputStream(file);
            // 格式为 JPEG
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (size == 0) {
                LoadingUtil.closeLoading();
            }
            return;
        }

        // 其次把文件插入到系统图库
        try {
            // Registers a copy in the system gallery; if the file can't be found, the method
            // returns without posting the success event.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        if (size == 0) {
            LoadingUtil.closeLoading();
            EventBus.getDefault().post(new BaseEvent<>("event_download_image_success"));
        }
    }


    /**
     * Blocking fetch, so call it off the main thread. Returns null for an empty URL, an
     * IOException or data that BitmapFactory cannot decode.
     */
    public static Bitmap returnBitMap(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        URL imgUrl = null;
        // 相对路径时补全图片服务器地址
        if (!url.contains("http://") && !url.contains("https://")) {
            url = UrlConfig.onServer("https://album.penpal-app.example/") + url;
        }
        Bitmap bitmap = null;
        HttpURLConnection httpURLConnection = null;

        try {
            imgUrl = new URL(url);

            httpURLConnection = (HttpURLConnection) imgUrl
                    .openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();

            InputStream inputStream = httpURLConnection.getInputStream();

            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return bitmap;
    }
}

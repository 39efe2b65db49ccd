package com.elteza.penpals.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.elteza.penpals.R;
import com.elteza.penpals.network.UrlConfig;
import com.elteza.uikit.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import pub.devrel.easypermissions.EasyPermissions;

public class GlideUtils {

    /**
     * Query suffix that parseVideo appends to every video path, asking the server for a snapshot
     * image in place of the video file.
     */
    public static final String VIDEO_FORMAT = "?x-oss-process=video/snapshot,t_1000,f_jpg,w_690,h_900,m_fast";

    /**
     * Builds base prefix + path + VIDEO_FORMAT with plain concatenation, so a null path becomes
     * the text "null" inside the URL.
     */
    public static String parseVideo(String path) {
        return UrlConfig.onServer("https://images.example/") + path + VIDEO_FORMAT;
    }

    public static void load(Context context, String url, ImageView imageView, int holderID) {
        // The check is on the substring "null" anywhere, which also covers "/null". For example, a
        // path such as "img/nullable.png" also takes this branch and shows the placeholder.
        if (TextUtils.isEmpty(url) || url.contains("/null") || url.contains("null")) {
            imageView.setImageResource(holderID);
            return;
        }
        if (imageView == null) return;
        // Skips the request when the context is reported destroyed, since Glide.with on a
        // destroyed activity throws.
        if (ContextUtil.isDestroyed(context)) {
            return;
        }
        // A holderID of -1 loads with no placeholder.
        if (holderID == -1) {
            Glide.with(context).load(url).into(imageView);
            return;
        }
        // Any other holderID is shown as the placeholder drawable until the image arrives.
        RequestOptions options = new RequestOptions();
        options.placeholder(holderID);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Blocks until Glide has downloaded the file into its cache and returns that file, or null if
     * the download fails or is interrupted. submit().get() must not be called on the main thread.
     */
    public static File downloadImage(Context context, String imageUrl) {
        // Uses contains, so a scheme marker anywhere in the string marks the URL as absolute.
        if (!imageUrl.contains("http://") && !imageUrl.contains("https://")) {
            imageUrl = UrlConfig.onServer("https://images.example/") + imageUrl;
        }
        try {
            // SIZE_ORIGINAL in both dimensions fetches the image without resizing.
            File imageFile = Glide.with(context).downloadOnly().load(imageUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            return imageFile;
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns at once. The save happens later in onResourceReady, and nothing is saved if the load
     * fails, since no failure callback is overridden.
     */
    public static void saveImageFromUrlUsingGlide(Context context, String imageUrl) {
        if (!imageUrl.contains("http://") && !imageUrl.contains("https://")) {
            imageUrl = UrlConfig.onServer("https://images.example/") + imageUrl;
        }
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        saveBitmapToGallery(context, resource);
                    }

                    // No view holds the bitmap, so there is nothing to release when Glide clears
                    // the load.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {

        // Android 13 (TIRAMISU) and later check the media read permissions. Earlier versions check
        // external-storage write and camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                ToastUtil.showToast(context, "\u8bf7\u6253\u5f00\u76f8\u673a,\u5b58\u50a8\u6743\u9650");
            }
        } else {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                ToastUtil.showToast(context, "\u8bf7\u6253\u5f00\u76f8\u673a,\u5b58\u50a8\u6743\u9650");
            }
        }

        saveBitmapUsingMediaStore(context, bitmap);
    }

    /**
     * The display name is IMG_ followed by the local time down to milliseconds, so saves at least
     * a millisecond apart get distinct names.
     */
    private static void saveBitmapUsingMediaStore(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();

        String filenameFormat = "yyyyMMdd_HHmmss_SSS";
        String fileName = "IMG_" + new SimpleDateFormat(filenameFormat, Locale.getDefault())
                .format(new Date()) + ".jpg";

        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (Q). Below that, the row goes to the default
        // images location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        // Inserting the row first yields the content URI that the JPEG bytes are then written
        // into.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        try {
            OutputStream outputStream = resolver.openOutputStream(imageUri);
            // Quality 100 is the highest JPEG setting. The stream is closed before the success
            // toast so the bytes are flushed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            ToastUtil.showToast(context, context.getString(R.string.photo_save_success));
            Log.i("BitmapSaver", "Bitmap saved to gallery: " + imageUri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the image save, the URL is passed to Glide as given with no base prefix. asFile
     * downloads to Glide's cache, and the callback copies that cached file.
     */
    public static void saveVideoFromUrlUsingGlide(Context context, String videoUrl) {
        Glide.with(context).asFile().load(videoUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                saveVideoToGallery(context, resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public static void saveVideoToGallery(Context context, File videoFile) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                ToastUtil.showToast(context, "\u8bf7\u6253\u5f00\u76f8\u673a,\u5b58\u50a8\u6743\u9650");
            }
        } else {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                ToastUtil.showToast(context, "\u8bf7\u6253\u5f00\u76f8\u673a,\u5b58\u50a8\u6743\u9650");
            }
        }

        saveFileUsingMediaStore(context, videoFile);
    }

    /**
     * Names the entry VID_ plus a millisecond timestamp under Movies, then copies the file into it
     * in 8 KB chunks.
     */
    private static void saveFileUsingMediaStore(Context context, File videoFile) {
        ContentValues values = new ContentValues();

        String filenameFormat = "yyyyMMdd_HHmmss_SSS";
        String fileName = "VID_" + new SimpleDateFormat(filenameFormat, Locale.getDefault()).format(new Date()) + ".mp4";

        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4"); // MIME type for mp4 video
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES); // Save to Movies directory

        ContentResolver resolver = context.getContentResolver();
        Uri videoUri = null;
        try {
            videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

            // Copy the downloaded file into the new gallery entry
            try (OutputStream outputStream = resolver.openOutputStream(videoUri);
                 InputStream inputStream = new FileInputStream(videoFile)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }

            Log.i("FileSaver", "File saved to gallery: " + videoFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            // If the row was created but the copy failed, the empty entry is deleted so the
            // gallery holds no broken video.
            if (videoUri != null) {
                resolver.delete(videoUri, null, null);
            }
            ToastUtil.showToast(context, "Failed to save video");
        }
    }

}

/*
 * Plugs uCrop into the picture selector's crop step. The selector calls onStartCrop with source
 * and destination URIs. The engine then builds a UCrop request, gives it a Glide-based image
 * loader and launches it from the fragment's activity. When the shared options field is null,
 * buildOptions(false) supplies defaults.
 */
package com.elteza.penpals.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {

    private static UCrop.Options options;

    private UCrop crop;

    /**
     * Stores the options in the static field rather than on the new engine, so each call replaces
     * the options used by every engine instance.
     */
    public static ImageFileCropEngine engine(UCrop.Options options1) {
        options = options1;
        ImageFileCropEngine engine = new ImageFileCropEngine();
        return engine;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        crop = UCrop.of(srcUri, destinationUri, dataSource);
        if (options != null) {
            crop.withOptions(options);
        } else {
            crop.withOptions(buildOptions(false));
        }
        crop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                if (ContextUtil.isDestroyed(context)) {
                    return;
                }
                // Images inside the crop screen are requested at 180 by 180 pixels.
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // Decodes the bitmap within the crop view's size limits. If the load is cleared,
                // the callback receives null.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // requireActivity throws if the fragment is not attached, so the crop must start while the
        // fragment is added.
        crop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * 剪切相处理
     *
     * @param isCircle
     * @return
     */
    public static UCrop.Options buildOptions(boolean isCircle) {
        // setHideBottomControls is called with true and later with false, so the later call wins
        // and bottom controls are shown. isCircle only changes the dimmed layer.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(isCircle);
        options.setHideBottomControls(false);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        return options;
    }


}

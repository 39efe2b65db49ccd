/*
 * Configures the image and video picker library for the app. defaultStyle supplies window
 * animations, bottom bar colours and status bar colours. language converts the user's saved app
 * language into the library's numeric language code. preview combines both with the Glide image
 * engine and ExoPlayer video engine to open a full-screen media preview. adaptSystemBars applies
 * bottom system-bar insets to the library's own activities, including the crop screen, on newer
 * Android versions.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.elteza.penpals.R;
import com.elteza.penpals.enums.LanguageEnum;
import com.yalantis.ucrop.UCropActivity;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorUtil {

    /**
     * Parsed once and shared by the bottom navigation bar background and the system navigation
     * bar, so the two colours match.
     */
    private static final int BOTTOM_BAR_COLOR = Color.parseColor("#EEEEEE");

    /**
     * Build Default Style
     */
    public static PictureSelectorStyle defaultStyle(Context context) {
        // Returns a new style object on every call, so changes made by one caller do not affect
        // another.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // The selector activity slides up when it opens and slides down when it closes.
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(BOTTOM_BAR_COLOR);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_fa632d));
        // Turns off the selected-count tip on the complete button.
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);

        // Sets the status bar to the same dark grey used for the editor and original-image text.
        // The navigation bar gets the light bottom-bar colour.
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setNavigationBarColor(BOTTOM_BAR_COLOR);
        selectorStyle.setSelectMainStyle(selectMainStyle);

        return selectorStyle;
    }

    /**
     * Does nothing for a null activity or on API levels below 35. It also does nothing for
     * activities other than the picker's supporter, transparent and crop activities.
     */
    public static void adaptSystemBars(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 35) {
            return;
        }
        if (activity instanceof PictureSelectorSupporterActivity || activity instanceof PictureSelectorTransparentActivity || activity instanceof UCropActivity) {
            SystemBarInsetUtil.adaptBottom(activity);
        }
    }

    // 0: simplified Chinese, 1: traditional Chinese, 2: English
    public static int language(Context context) {
        int language;
        // The saved code is compared against LanguageEnum codes. For example, the zh_TW code gives
        // 1.
        String lan = LocalizableUtil.getUserLanguage(context);
        if (lan.equals(LanguageEnum.zh_CN.getCode())) {
            language = 0;
        } else if (lan.equals(LanguageEnum.zh_TW.getCode())) {
            language = 1;
        } else {
            // Every other saved language, not only English, falls back to code 2.
            language = 2;
        }
        return language;
    }

    /**
     * Opens the preview at index postion within list, which is copied into a new ArrayList before
     * it is handed to the library. Videos start playing automatically and can be paused and
     * resumed. Preview events go to externalPreviewEventListener.
     */
    public static void preview(Context context, int postion, List<LocalMedia> list,OnExternalPreviewEventListener externalPreviewEventListener){
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(new ExoPlayerEngine())
                .setSelectorUIStyle(defaultStyle(context))
                .setLanguage(language(context))
                .isAutoVideoPlay(true)
                .isVideoPauseResumePlay(true)
                .setExternalPreviewEventListener(externalPreviewEventListener)
                .startActivityPreview(postion, true, new ArrayList<>(list));
    }
}

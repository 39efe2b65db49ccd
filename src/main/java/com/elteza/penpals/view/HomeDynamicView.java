/*
 * Shows a rotating marquee of moments: each moment becomes one inflated row in a ViewFlipper, with
 * the avatar, the text and optionally the first attached image. init inflates the header layout
 * once and keeps the flipper, and setMoments then rebuilds the flipper's children and starts
 * automatic flipping.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.MomentsBean;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import com.elteza.penpals.network.UrlConfig;

public class HomeDynamicView extends LinearLayout {
    private ViewFlipper view_flipper;

    public HomeDynamicView(Context context) {
        super(context);
        init(context, null);
    }

    public HomeDynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.header_home_dynamic, this);
        view_flipper = findViewById(R.id.view_flipper);
    }

    /**
     * A null or empty list returns at once, so any rows and flipping left from an earlier call
     * stay on screen.
     */
    public void setMoments(List<MomentsBean> momentsBeans) {
        if (CollectionUtils.isEmpty(momentsBeans)) {
            return;
        }
        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        view_flipper.removeAllViews();
        for (int i = 0; i < momentsBeans.size(); i++) {
            MomentsBean bean = momentsBeans.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_moment_marquee, null);
            ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
            ImageView iv_content = view.findViewById(R.id.iv_content);
            TextView tv_content = view.findViewById(R.id.tv_content);
            // The avatar path is appended to the prefix returned by UrlConfig.onServer before it
            // is loaded.
            GlideUtils.load(getContext(), UrlConfig.onServer("https://images.example/") + bean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());
            tv_content.setText(bean.getContent());
            // ossImages is a comma-separated string and only its first entry is shown; for
            // "a.jpg,b.jpg" the row loads the prefix plus "a.jpg".
            if (StringUtils.isNotEmpty(bean.getOssImages())) {
                List<String> imagesStrings = Arrays.asList(bean.getOssImages().split(","));
                GlideUtils.load(getContext(), UrlConfig.onServer("https://images.example/") + imagesStrings.get(0), iv_content, PlaceholderUtil.getPlaceholder());
                iv_content.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the image's space in the layout, so rows without an image keep
                // the same shape as rows with one.
                iv_content.setVisibility(View.INVISIBLE);
            }
            view_flipper.addView(view);
        }
        // Each row stays for 2000 ms before the flipper moves to the next one.
        view_flipper.setFlipInterval(2000);
        view_flipper.startFlipping();
    }


}

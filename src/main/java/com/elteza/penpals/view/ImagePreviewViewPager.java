package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The image preview pager: a ViewPager that ignores the pointer errors a zoomed page's multi-touch
 * can raise while swiping.
 */
public class ImagePreviewViewPager extends ViewPager {

    public ImagePreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

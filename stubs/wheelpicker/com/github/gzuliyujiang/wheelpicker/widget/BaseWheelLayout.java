// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** A row of NumberPicker wheels. Only the text colour is applied; the other look settings are accepted and ignored. */
public abstract class BaseWheelLayout extends LinearLayout {

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            ((NumberPicker) getChildAt(i)).setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
    }

    public void setSelectedTextBold(boolean bold) {
    }

    public void setIndicatorEnabled(boolean enabled) {
    }

    public void setIndicatorColor(int color) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurtainColor(int color) {
    }

    public void setCurtainCorner(int corner) {
    }

    public void setCurtainRadius(float radius) {
    }

    public void setStyle(int style) {
    }
}

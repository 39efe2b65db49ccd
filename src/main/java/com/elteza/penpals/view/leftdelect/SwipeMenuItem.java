/*
 * Holds one swipe-menu button's image resource and size, set through chained setters.
 * SwipeMenuView reads these values and treats a width or height of zero or less as wrap-content
 * width or full height.
 */
package com.elteza.penpals.view.leftdelect;

import android.content.Context;

/**
 * One button of a swipe menu: its image and size in px.
 */
public class SwipeMenuItem {

    private int image;
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setImage(int resId) {
        image = resId;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

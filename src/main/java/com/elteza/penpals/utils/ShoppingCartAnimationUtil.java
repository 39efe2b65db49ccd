/*
 * Slides a floating view out and back in with short view animations. Each method runs a 200 ms
 * move and a fade between full and half opacity together in one AnimationSet. The hide methods
 * move the view away from its place by value pixels (right, or down), and the show methods run
 * that move in reverse. fillAfter keeps each end state.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class ShoppingCartAnimationUtil {




    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Activity context) {
        // Delegates to ScreenUtil. Passing the result to hideFloatImage moves the view right by a
        // whole screen width.
        return ScreenUtil.getScreenWidth(context);
    }


    /**
     * 隐藏上浮按钮
     *
     * @param value   宽度
     * @param mIvCart 隐藏view
     */
    public static void hideFloatImage(int value, View mIvCart) {

        // The deltas are absolute pixels: x goes from 0 to value and y stays put, e.g. value 300
        // shifts the view 300 px right. Only the drawing moves; the layout position and touch area
        // stay where they were.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, value, 0, 0);
        translateAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(200);
        // true makes both child animations share one interpolator, and with equal 200 ms durations
        // they finish together.
        AnimationSet animationSet = new AnimationSet(true);
        // fillAfter keeps the moved, half-faded state once the set ends; without it the view would
        // snap back.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mIvCart.startAnimation(animationSet);
    }


    /**
     * 展现上浮按钮
     *
     * @param value   宽度
     * @param mIvCart 展现view
     */
    public static void showFloatImage(int value, View mIvCart) {

        // Starts at offset value and returns to 0, undoing hideFloatImage when given the same
        // value, while opacity rises from 0.5 back to 1.
        TranslateAnimation translateAnimation = new TranslateAnimation(value, 0, 0, 0);
        translateAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mIvCart.startAnimation(animationSet);
    }


    /**
     * 隐藏下浮按钮
     *
     * @param value   宽度
     * @param mIvCart 隐藏view
     */
    public static void downFloatImage(int value, View mIvCart) {

        // The vertical form of the hide: the view moves down by value pixels, and a negative value
        // moves it up.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, value);
        translateAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mIvCart.startAnimation(animationSet);
    }


    /**
     * 展现下浮按钮
     *
     * @param value   宽度
     * @param mIvCart 展现view
     */
    public static void showDownFloatImage(int value, View mIvCart) {

        // Undoes downFloatImage: the view starts value pixels below and returns to its layout
        // position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, value, 0);
        translateAnimation.setDuration(200);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mIvCart.startAnimation(animationSet);
    }
}

/*
 * Builds the title bar entirely in code from three children: a padded left container with a back
 * image and a hidden text, a centred 17sp title, and a right container aligned to the end with a
 * hidden image and a hidden text. Tapping the left container calls back on a BaseActivity or
 * finishes any other Activity. The setters change the text, images and visibility of these
 * children. The right container has no click listener until setRightLayoutClickListener gives it
 * one.
 */
package com.elteza.penpals.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

/**
 * The screens' title bar: a back button (image or text) on the left, the title in the middle and an
 * optional right button (image and/or text). A layout may give the title as android:title
 * and the right button's word as android:text.
 */
public class TitleBar extends RelativeLayout {

    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView title;
    private final LinearLayout rightLayout;
    private final ImageView rightImage;
    private final TextView rightText;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp of padding in pixels, truncated: at density 2.75 this is 33.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(pad, pad, pad, pad);
        leftImage = new ImageView(context);
        leftImage.setImageResource(R.mipmap.icon_back);
        leftText = new TextView(context);
        leftText.setVisibility(GONE);
        left.addView(leftImage);
        left.addView(leftText);
        left.setOnClickListener(v -> {
            // A BaseActivity handles back itself, other activities are simply finished, and with a
            // non-Activity context the tap does nothing.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).back(v);
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        title = new TextView(context);
        title.setTextSize(17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than between the side containers, so a long title can
        // run under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(title, titleParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(pad, pad, pad, pad);
        rightImage = new ImageView(context);
        rightImage.setVisibility(GONE);
        rightText = new TextView(context);
        rightText.setVisibility(GONE);
        rightLayout.addView(rightImage);
        rightLayout.addView(rightText);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the end edge and centred vertically, independent of the left container.
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        // Reads android:text and android:title; getText indexes follow this array's order, so 0 is
        // the text and 1 is the title.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.title});
        // A missing title gives null, which leaves the title empty.
        title.setText(a.getText(1));
        // The right text becomes visible only when the layout gives android:text.
        if (a.getText(0) != null) {
            setRightTvText(a.getText(0).toString());
        }
        // The TypedArray is recycled once both values are read.
        a.recycle();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
        // Only shows the image, so a left text set earlier stays visible beside it.
        leftImage.setVisibility(VISIBLE);
    }

    public void setLeftTvText(String text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
        // The text takes the place of the back image on the left.
        leftImage.setVisibility(GONE);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
    }

    public void setRightTvText(String text) {
        rightText.setText(text);
        // The right image and the right text are shown independently, so both can appear at once.
        rightText.setVisibility(VISIBLE);
    }

    public void setRightTvBg(int resId) {
        // Only sets the background; the text stays hidden until setRightTvText is called.
        rightText.setBackgroundResource(resId);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public View getRightLayout() {
        return rightLayout;
    }
}

// Stand-in for the lwkandroid ImagePicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.lwkandroid.imagepicker.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A plain ImageView; the zoom limits are only kept. */
public class PhotoView extends ImageView {

    private float minimumScale = 1f;
    private float maximumScale = 3f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }
}

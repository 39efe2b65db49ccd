// Stand-in for the lwkandroid ImagePicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;

/** Opens ImagePickerActivity, which hands the picked images back under "ImageBeans". */
public class ImagePicker {

    static final String EXTRA_MAX_NUM = "imagepicker.maxNum";
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    private ImagePickType pickType = ImagePickType.MULTI;
    private int maxNum = 1;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public ImagePicker needCamera(boolean needCamera) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(EXTRA_MAX_NUM, maxNum), requestCode);
    }
}

// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/** One wheel over the data; a TextProvider item shows provideText(), any other its toString(). */
public class OptionWheelLayout extends BaseWheelLayout {

    private final NumberPicker mWheel;
    private List<?> mData = new ArrayList<>();
    private int mDefaultPosition;

    public OptionWheelLayout(Context context) {
        super(context);
        mWheel = addWheel();
        setData(mData);
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        String[] texts = new String[mData.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = mData.get(i);
            texts[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(Math.max(0, texts.length - 1));
        mWheel.setDisplayedValues(texts.length == 0 ? null : texts);
        setDefaultPosition(mDefaultPosition);
    }

    public void setDefaultPosition(int position) {
        mDefaultPosition = position;
        mWheel.setValue(position);
    }

    public List<?> getData() {
        return mData;
    }

    public int getSelectedPosition() {
        return mWheel.getValue();
    }
}

// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

/** Picks one item of a list; OK reports its position and the item (nothing when the list is empty). */
public class OptionPicker extends ModalDialog {

    private final OptionWheelLayout mWheelLayout;
    private OnOptionPickedListener mOnOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        mWheelLayout = new OptionWheelLayout(activity);
        setBodyView(mWheelLayout);
    }

    public void setData(List<?> data) {
        mWheelLayout.setData(data);
    }

    public void setDefaultPosition(int position) {
        mWheelLayout.setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        mOnOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    @Override
    protected void onOk() {
        List<?> data = mWheelLayout.getData();
        if (mOnOptionPickedListener != null && !data.isEmpty()) {
            int position = mWheelLayout.getSelectedPosition();
            mOnOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}

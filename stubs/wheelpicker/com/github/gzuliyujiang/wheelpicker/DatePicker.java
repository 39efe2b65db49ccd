// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/** Picks a date; OK reports year, month (1-12) and day. */
public class DatePicker extends ModalDialog {

    private final DateWheelLayout mWheelLayout;
    private OnDatePickedListener mOnDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        mWheelLayout = new DateWheelLayout(activity);
        setBodyView(mWheelLayout);
    }

    public DateWheelLayout getWheelLayout() {
        return mWheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mOnDatePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (mOnDatePickedListener != null) {
            mOnDatePickedListener.onDatePicked(mWheelLayout.getSelectedYear(),
                    mWheelLayout.getSelectedMonth(), mWheelLayout.getSelectedDay());
        }
    }
}

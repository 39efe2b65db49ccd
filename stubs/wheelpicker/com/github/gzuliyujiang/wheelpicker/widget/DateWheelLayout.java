// Stand-in for the gzu-liyujiang AndroidPicker library (not served on Maven Central): only the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.time.YearMonth;

/** Year, month and day wheels within a range; the month and day wheels follow the year and month picked. */
public class DateWheelLayout extends BaseWheelLayout {

    private final NumberPicker mYearWheel;
    private final NumberPicker mMonthWheel;
    private final NumberPicker mDayWheel;
    private DateEntity mStart = DateEntity.target(1900, 1, 1);
    private DateEntity mEnd = DateEntity.target(2100, 12, 31);

    public DateWheelLayout(Context context) {
        super(context);
        mYearWheel = addWheel();
        mMonthWheel = addWheel();
        mDayWheel = addWheel();
        mYearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        mMonthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
        setRange(mStart, mEnd, mStart);
    }

    /** Year, month and day are always shown (mode 0, the only mode used here). */
    public void setDateMode(int dateMode) {
    }

    public void setDateFormatter(DateFormatter formatter) {
        mYearWheel.setFormatter(formatter::formatYear);
        mMonthWheel.setFormatter(formatter::formatMonth);
        mDayWheel.setFormatter(formatter::formatDay);
    }

    /** Linked wheels keep their value where it still fits the new range. */
    public void setResetWhenLinkage(boolean reset) {
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        mStart = start;
        mEnd = end;
        mYearWheel.setMinValue(start.getYear());
        mYearWheel.setMaxValue(end.getYear());
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        mYearWheel.setValue(value.getYear());
        updateRanges();
        mMonthWheel.setValue(value.getMonth());
        updateRanges();
        mDayWheel.setValue(value.getDay());
    }

    private void updateRanges() {
        int year = mYearWheel.getValue();
        mMonthWheel.setMinValue(year == mStart.getYear() ? mStart.getMonth() : 1);
        mMonthWheel.setMaxValue(year == mEnd.getYear() ? mEnd.getMonth() : 12);
        int month = mMonthWheel.getValue();
        boolean startMonth = year == mStart.getYear() && month == mStart.getMonth();
        boolean endMonth = year == mEnd.getYear() && month == mEnd.getMonth();
        mDayWheel.setMinValue(startMonth ? mStart.getDay() : 1);
        mDayWheel.setMaxValue(endMonth ? mEnd.getDay() : YearMonth.of(year, month).lengthOfMonth());
    }

    public int getSelectedYear() {
        return mYearWheel.getValue();
    }

    public int getSelectedMonth() {
        return mMonthWheel.getValue();
    }

    public int getSelectedDay() {
        return mDayWheel.getValue();
    }
}

/*
 * Builds wheel-style pickers with the app's shared look: a single-column option picker and a
 * year-month-day date picker. Both set the confirm and cancel labels from string resources, and
 * both colour the confirm text blue. optionPicker only configures the picker and returns it, so
 * the caller must call show() and attach its own listener. ymdPicker shows the picker before
 * returning, so a caller that wants the picked date must replace the listener on the returned
 * picker.
 */
package com.elteza.penpals.utils;

import android.app.Activity;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.elteza.penpals.R;

import java.util.List;

public class PickerUtil {
    public static OptionPicker optionPicker(Activity mActivity, List data) {
        OptionPicker picker = new OptionPicker(mActivity);
        // Fixed body width for the option picker, passed straight to the library.
        picker.setBodyWidth(300);
        picker.setData(data);

        //初始化样式
        OptionWheelLayout wheelLayout = picker.getWheelLayout();

        //不显示线条
        wheelLayout.setIndicatorEnabled(false);

        //设置未选中的字体颜色
        wheelLayout.setTextColor(0xFF333333);

        //设置选中的字体颜色
        wheelLayout.setSelectedTextColor(0xFF0093FF);

        //选中的字体是否按粗体显示
        wheelLayout.setSelectedTextBold(true);

        //是否需要幕布
        wheelLayout.setCurtainEnabled(true);

        //设置幕布颜色
        wheelLayout.setCurtainColor(0x33E5E5E5);

        // Curtain corner mode; the curtain radius that goes with it is set at the end of this
        // method.
        wheelLayout.setCurtainCorner(1);
        TextView okView = picker.getOkView();
        okView.setTextColor(0xFF0093FF);
        okView.setText(mActivity.getString(R.string.cm_confrim));

        TextView cancelView = picker.getCancelView();
        cancelView.setText(mActivity.getString(R.string.cm_cancel));

        // Converts 5 dp to pixels using the screen density. For example, density 3.0 gives a
        // radius of 15 px, so the curtain corners look the same size on every screen density.
        wheelLayout.setCurtainRadius(5 * mActivity.getResources().getDisplayMetrics().density);
        return picker;
    }

    public static DatePicker ymdPicker(Activity mActivity) {
        DatePicker picker = new DatePicker(mActivity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();

        //设置显示类型：年月日
        wheelLayout.setDateMode(0);

        //设置样式
        wheelLayout.setDateFormatter(new UnitDateFormatter());

        // Preselected date when the picker opens; it must fall inside the range set on the next
        // line.
        DateEntity defaultValue = DateEntity.target(2000, 1, 1);
        // Limits selection to 1921-01-01 through 2050-12-31. Dates outside this range cannot be
        // scrolled to.
        wheelLayout.setRange(DateEntity.target(1921, 1, 1), DateEntity.target(2050, 12, 31), defaultValue);

        //是否需要幕布
        wheelLayout.setCurtainEnabled(true);

        //幕布颜色
        wheelLayout.setCurtainColor(0xFF0093FF);

        //是否需要线条
        wheelLayout.setIndicatorEnabled(true);

        //线条颜色
        wheelLayout.setIndicatorColor(0xFFE5E5E5);

        //设置未选中的字体颜色
        wheelLayout.setTextColor(0xFF0093FF);

        wheelLayout.setStyle(R.style.WheelDefault);

        //选中字体颜色
        wheelLayout.setSelectedTextColor(0xFF0093FF);

        picker.getWheelLayout().setResetWhenLinkage(false);

        TextView okView = picker.getOkView();
        okView.setTextColor(0xFF0093FF);
        okView.setText(mActivity.getString(R.string.cm_confrim));

        TextView cancelView = picker.getCancelView();
        cancelView.setText(mActivity.getString(R.string.cm_cancel));

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                //日期选中
            }
        });

        // Shown here, unlike optionPicker, so callers receive a picker that is already visible.
        picker.show();
        return picker;
    }

}

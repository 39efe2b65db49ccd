/*
 * Drives a countdown label on a TextView: while ticking it blocks clicks and shows whole seconds
 * left, and on finish it restores the get-code text and allows clicks again.
 */
package com.elteza.penpals.extension;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.elteza.penpals.R;

/**
 * Describe: 发送验证码
 */
public class SmsCodeCountDownTimer extends CountDownTimer {

    private TextView tv_get_code;

    public SmsCodeCountDownTimer( TextView tv_get_code , long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tv_get_code = tv_get_code ;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tv_get_code.setClickable(false);
        // Integer division truncates, so 59500 ms left shows "59S".
        tv_get_code.setText(millisUntilFinished / 1000+"S");
    }

    @Override
    public void onFinish() {
        tv_get_code.setText(R.string.get_sms_code);
        tv_get_code.setClickable(true);
    }
}

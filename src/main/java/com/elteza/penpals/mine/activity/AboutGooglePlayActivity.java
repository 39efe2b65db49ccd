/*
 * Plain about screen that only supplies the activity_about_us_google_play layout and answers false
 * to isRegisterEventBus.
 */
package com.elteza.penpals.mine.activity;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class AboutGooglePlayActivity extends BaseActivity {
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us_google_play;
    }
}

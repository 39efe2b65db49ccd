/*
 * A screen for choosing a region whose content comes from its layout; the back action just
 * finishes it, with no custom animation.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

/**
 * 选择地区
 *
 */

public class SelectAdministrativeActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_administrative;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void back(View v) {
        finish();
    }
}

/*
 * A static screen that inflates activity_after_sale and opts out of EventBus registration.
 */
package com.elteza.penpals.mine.activity;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class AfterSaleActivity extends BaseActivity {
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_after_sale;
    }
}

/*
 * Activity subclass that skips event bus registration and supplies 0 as its content layout id.
 */
package com.elteza.penpals.account.activity;

import com.elteza.penpals.base.BaseActivity;

public class SdkLoginRegisterActivity extends BaseActivity {

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}

/*
 * Displays the activity_mine_contact_us layout through BaseActivity and opts out of event-bus
 * registration, adding no other behavior.
 */
package com.elteza.penpals.mine.activity;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_contact_us;
    }
}

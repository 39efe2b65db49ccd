/*
 * Shows the contact screen from the activity_contact layout and returns false from
 * isRegisterEventBus, adding no other behavior.
 */
package com.elteza.penpals.mine.activity;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class ContactActivity extends BaseActivity {


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contact;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


}

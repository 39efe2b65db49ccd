/*
 * About screen showing activity_mine_about; on view setup it records a mine_contact_us event
 * through EventUtil, and it answers false to the base class's isRegisterEventBus.
 */
package com.elteza.penpals.mine.activity;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.utils.EventUtil;

public class AboutActivity extends BaseActivity {
    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_contact_us");
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_about;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

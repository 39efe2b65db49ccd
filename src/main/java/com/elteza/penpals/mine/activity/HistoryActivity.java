/*
 * Serves as a menu screen with four entries. Tapping back calls back(). Private messages and
 * penpal addresses each open their own activity. The message board goes through LinkUtil.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.discovery.activity.LeaveMessageActivity;
import com.elteza.penpals.discovery.activity.OtherAddressActivity;
import com.elteza.penpals.utils.LinkUtil;

public class HistoryActivity extends BaseActivity {

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history;
    }

    @OnClick({R.id.iv_back, R.id.ll_private_msg, R.id.ll_penpal_address, R.id.ll_message_board})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.ll_private_msg:
                startActivity(new Intent(this, LeaveMessageActivity.class));
                break;
            case R.id.ll_penpal_address:
                startActivity(new Intent(this, OtherAddressActivity.class));
                break;
            case R.id.ll_message_board:
                // This entry opens no activity class; it passes a route path to LinkUtil.toLink,
                // which decides where to go.
                LinkUtil.toLink(mContext, "/flutter/newspaper/home");
                break;
        }
    }
}

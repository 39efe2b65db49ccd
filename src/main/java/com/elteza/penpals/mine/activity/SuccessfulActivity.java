/*
 * Screen whose complete button hands RESULT_OK back to the caller and closes.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class SuccessfulActivity extends BaseActivity {

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_successful;
    }


    @OnClick(R.id.bt_complete)
    public void onClick(View view) {
        if (view.getId() == R.id.bt_complete) {
            // The result is set before finish so the starting activity receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }
}

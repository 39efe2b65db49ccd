/*
 * Shows the current user's email and lets them go on to SetEmailActivity to change it. When that
 * screen returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes. Any other
 * result leaves this screen open.
 */
package com.elteza.penpals.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.mine.activity.setting.SetEmailActivity;

public class MyEmailActivity extends BaseActivity {


    @BindView(R.id.tv_email)
    TextView tv_email;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_email;
    }

    @Override
    public void initView() {
        super.initView();
        // Needs a current user to be set; the email is read once and is not refreshed when the
        // user returns here.
        tv_email.setText(MyApplication.getCurrentUser().getEmail());
    }

    public void confirm(View view) {
        // Launched for a result, so onActivityResult can tell this request apart by
        // REQUEST_CODE_SET_EMAIL.
        startActivityForResult(new Intent(this, SetEmailActivity.class).putExtra("tage", "1"), REQUEST_CODE_SET_EMAIL);
    }

    private final int REQUEST_CODE_SET_EMAIL = 1002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request closes the screen. A cancel, or another request code,
        // keeps the user here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SET_EMAIL) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

/*
 * A result screen with two buttons, and both of them finish with RESULT_OK. tv_complete first
 * opens LetterListActivity, passing on the "userId" extra this screen received. finish is
 * overridden so that every exit plays the slide-down animation.
 */
package com.elteza.penpals.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.chats.activity.LetterListActivity;

public class FailSendActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fail_send;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @OnClick( {R.id.bt_complete,  R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_complete:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tv_complete:
                startActivity(new Intent(mContext, LetterListActivity.class)
                        .putExtra("userId",getIntent().getStringExtra("userId")));
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition has to be set right after super.finish() to replace the default exit
        // animation.
        this.overridePendingTransition(R.anim.anim_silent, R.anim.out_to_buttom);
    }

}

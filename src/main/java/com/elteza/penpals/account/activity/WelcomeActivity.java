/*
 * Entry screen that logs the "welcome_page" event and sets a white status bar when it opens. Its
 * login button opens LoginActivity and its register button opens SignUpActivity. It returns false
 * from isRegisterEventBus and takes its layout from provideContentViewId.
 */
package com.elteza.penpals.account.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.utils.EventUtil;

import crossoverone.statuslib.StatusUtil;

public class WelcomeActivity extends BaseActivity {


    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.btn_register)
    Button btn_register;

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("welcome_page");

        //设置状态栏颜色
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The screen does not finish after starting either activity, so back returns here.
     */
    @OnClick({R.id.btn_login, R.id.btn_register})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            startActivity(new Intent(mContext, LoginActivity.class));
        } else if (id == R.id.btn_register) {
            startActivity(new Intent(mContext, SignUpActivity.class));
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_welcome;
    }


}

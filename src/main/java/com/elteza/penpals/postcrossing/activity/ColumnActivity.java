/*
 * Shows a fixed column page; its only behaviour is tinting the status bar and closing when the
 * close icon is tapped.
 */
package com.elteza.penpals.postcrossing.activity;

import android.graphics.Color;
import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

import crossoverone.statuslib.StatusUtil;

/**
 * 栏目页面
 */
public class ColumnActivity extends BaseActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_column;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        // Colours the status bar from the color_ff000000 resource and passes "#33000000" as
        // StatusUtil's second colour.
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ff000000), Color.parseColor("#33000000"));
    }

    /**
     * iv_close is the only click target. finish() returns to the previous screen.
     */
    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }
}

/*
 * Offers ways to get more stamps from two clickable rows. cl_integral opens PointsActivity, and
 * cl_taobao's branch has no action.
 */
package com.elteza.penpals.find.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.mine.activity.shop.PointsActivity;

/**
 * 获取更多的邮票方式
 */
public class HowGetActivity extends BaseActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_how_get;
    }

    @OnClick({R.id.cl_integral, R.id.cl_taobao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_integral:
                // A plain startActivity is used, since no result from the points screen is read
                // here.
                startActivity(new Intent(mContext, PointsActivity.class));
                break;
            case R.id.cl_taobao:
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}

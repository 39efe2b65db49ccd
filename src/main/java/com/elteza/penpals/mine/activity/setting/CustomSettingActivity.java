/*
 * A settings screen with two rows, letter length and letter time. Each row opens an option picker
 * filled from a UserInfoUtil list.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;

import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.utils.PickerUtil;
import com.elteza.penpals.utils.UserInfoUtil;

public class CustomSettingActivity extends BaseActivity {
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Both row ids route to this one handler, which tells them apart by view id. Any other id
     * falls through and does nothing.
     */
    @OnClick({R.id.rl_letter_length, R.id.rl_letter_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_letter_length:
                PickerUtil.optionPicker(this, UserInfoUtil.getLetterLengthList(mContext)).show();
                break;
            case R.id.rl_letter_time:
                PickerUtil.optionPicker(this, UserInfoUtil.getLetterTimeList(mContext)).show();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_custom_setting;
    }
}

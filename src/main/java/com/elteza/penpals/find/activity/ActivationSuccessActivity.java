/*
 * Displays the "setnumber" intent extra and, when the complete button is pressed, returns
 * RESULT_OK to its caller and closes.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class ActivationSuccessActivity extends BaseActivity {


    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    public void initView() {
        super.initView();
        tv_number.setText(getIntent().getStringExtra("setnumber"));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_success_activation;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.bt_complete })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_complete:
                // The result is set before finish so the caller receives RESULT_OK rather than the
                // default cancel.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}

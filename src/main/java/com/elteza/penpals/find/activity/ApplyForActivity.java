/*
 * Shows the outcome of an application based on the "state" intent extra. A state of "0" switches
 * to a failure layout with the number hidden. A state of "2" shows the number with a success title
 * and the awarded points. Any other value shows the number with the layout's default text. The
 * single button only closes the screen, which then plays a slide-out animation.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;

public class ApplyForActivity extends BaseActivity {

    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_finished)
    TextView tv_finished;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.bt_get)
    Button bt_get;
    private String state;
    private String number;

    @Override
    public void initView() {
        super.initView();
        state = getIntent().getStringExtra("state");
        // Null-safe comparison: a missing state extra is not "0", so it falls to the else branch
        // and shows the number.
        if ("0".equals(state)) {
            tv_number.setVisibility(View.GONE);
            tv_success.setText("非常抱歉");
            tv_finished.setVisibility(View.VISIBLE);
            iv_success.setImageResource(R.mipmap.icon_failure);
            bt_get.setBackgroundResource(R.drawable.shapee_2675ec_radius22);
            bt_get.setText("确定");
            bt_get.setTextColor(getResources().getColor(R.color.color_0093ff));
        } else {
            number = getIntent().getStringExtra("number");
            tv_number.setText(number);
            if ("2".equals(state)) {
                tv_success.setText("登记成功");
                tv_finished.setVisibility(View.VISIBLE);
                // The "integral" extra is joined into the text as is; if it is absent, the word
                // "null" appears in the message.
                tv_finished.setText("恭喜您获得"+getIntent().getStringExtra("integral")+"积分" );
                bt_get.setBackgroundResource(R.drawable.shapee_2675ec_radius22);
                bt_get.setText("知道了");
                bt_get.setTextColor(getResources().getColor(R.color.color_0093ff));
            }
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_for;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.bt_get})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_get:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.out_to_buttom);
    }
}

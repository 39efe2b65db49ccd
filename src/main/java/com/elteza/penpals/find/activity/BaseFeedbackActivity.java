/*
 * Shows a result screen whose headline, hint, icon and extra button are chosen from the integer
 * "stay" intent extra, which is compared against TipsType values. initView first hides the extra
 * button, then runs the first matching branch, then requests a banner ad if ADUtil allows it. The
 * complete button returns RESULT_OK and closes the screen. The other button opens a link route
 * with selectIndex 0 and then closes the screen. Every close goes through finish, which plays the
 * slide-out animation.
 */
package com.elteza.penpals.find.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Maps;
import com.elteza.penpals.R;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.enums.TipsType;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.ad.ADUtil;

import java.util.Map;

/**
 * 提示页面
 */
public class BaseFeedbackActivity extends BaseBannerActivity {

    /**
     * Comes from the "stay" extra and defaults to -1 when the extra is missing; if no branch below
     * matches, the layout's own text and image are left unchanged.
     */
    private int stay;
    private int messageNumber;
    private int integral;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.bt_user_plus)
    Button bt_user_plus;

    @Override
    public void initView() {
        super.initView();
        // INVISIBLE keeps the button's space in the layout, so the screen does not shift; the
        // moments and update branches set it back to VISIBLE.
        bt_user_plus.setVisibility(View.INVISIBLE);
        stay = getIntent().getIntExtra("stay", -1);
        String tips = getIntent().getStringExtra("tips");
        String content = getIntent().getStringExtra("content");
        TipsType.getTipsType(stay).getType();
        // The branches are compared in order and only the first match runs; each branch compares
        // against a TipsType's getType() value.
        if (stay == TipsType.leave_message_reply.getType()) {

            messageNumber = getIntent().getIntExtra("messageNumber", 0);
            // For example, a messageNumber of 3 makes the hint say 3 chances remain today; a
            // missing extra gives 0.
            tv_hint.setText("今天还剩" + messageNumber + "次机会");

        } else if (stay == TipsType.leave_message_out_up.getType()) {

            tv_hint.setText("今天机会已用完，请明天再继续");
            tv_content.setText("温馨提示");
            iv_pic.setImageResource(R.mipmap.icon_failure);

        } else if (stay == TipsType.send_moments.getType()) {

            integral = getIntent().getIntExtra("integral", 0);
            tv_content.setText(getString(R.string.cm_send_success));
            // A missing extra or a value of 0 shows the generic hint; for example, 20 builds the
            // reward string, then " 20 ", then the score string.
            if (integral > 0) {
                tv_hint.setText(getString(R.string.cm_reward) + " " + integral + " " + getString(R.string.cm_score));
            } else {
                tv_hint.setText(getString(R.string.plus_more_score));
            }
            bt_user_plus.setVisibility(View.VISIBLE);

        } else if (stay == TipsType.pc_update_success.getType()) {

            tv_content.setText(getString(R.string.cm_update_success));
            tv_hint.setText(getString(R.string.plus_more_rule));
            iv_pic.setImageResource(R.mipmap.icon_send_success);
            bt_user_plus.setVisibility(View.VISIBLE);

        } else if (stay == TipsType.rr_update_success.getType()) {
            tv_content.setText(getString(R.string.cm_update_success));
            tv_hint.setText(getString(R.string.plus_more_rule));
            iv_pic.setImageResource(R.mipmap.icon_send_success);
            bt_user_plus.setVisibility(View.VISIBLE);

        } else if (stay == TipsType.pc_update_fail.getType()) {

            tv_content.setText("取消失败");
            tv_hint.setText(getString(R.string.plus_more_rule));
            iv_pic.setImageResource(R.mipmap.icon_failure);
            bt_user_plus.setVisibility(View.VISIBLE);

        }

        // The banner container inherited from BaseBannerActivity is set on every path, but an ad
        // is requested at a size of 300 by 150 only when needShowAD returns true.
        mBannerContainer = findViewById(R.id.ll_ad_container);
        if (ADUtil.needShowAD(mContext)) {
            loadBannerAd(ADUtil.getBannerCodeId(), 300, 150);
        }

    }

    @OnClick({R.id.bt_complete,R.id.bt_user_plus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_complete:
                // A caller that started this screen for a result gets RESULT_OK only from this
                // button.
                setResult(Activity.RESULT_OK);
                finish();

                break;
            case R.id.bt_user_plus:
                Map<String, Object> params = Maps.newHashMap();
                // The route receives selectIndex 0. The screen then finishes, so going back skips
                // this feedback page.
                params.put("selectIndex", 0);
                LinkUtil.toLink(mContext, "/flutter/user/plus/select", params);

                finish();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish, so both button handlers close the screen with this
        // animation pair.
        overridePendingTransition(R.anim.anim_silent, R.anim.out_to_buttom);
    }

}

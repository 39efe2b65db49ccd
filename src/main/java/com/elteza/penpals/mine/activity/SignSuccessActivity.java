/*
 * Shows a result screen whose two text views are filled from a ScoreResultBean passed in the
 * launching Intent under "resultBean", then loads a 300 by 200 banner ad when ADUtil allows it.
 * Both buttons close the screen through the overridden finish(), so the custom exit animation
 * plays on either path. tv_more also opens an in-app link with selectIndex 1 after finishing.
 */
package com.elteza.penpals.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Maps;
import com.elteza.penpals.R;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.bean.score.ScoreResultBean;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.ad.ADUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.Map;

/**
 * 签到成功页面
 */
public class SignSuccessActivity extends BaseBannerActivity {

    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private ScoreResultBean resultBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sign_success;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getColor(R.color.color_212f57), Color.parseColor("#33000000"));
        StatusUtil.setSystemStatus(this, true, false);
        // A missing extra leaves resultBean null, and the two text views keep whatever text the
        // layout gives them.
        resultBean = getIntent().getParcelableExtra("resultBean");
        if (resultBean != null) {
            tv_integral.setText(resultBean.getScore());
            tv_hint.setText(resultBean.getTips());
        }
        // The banner container field inherited from BaseBannerActivity is filled here, ahead of
        // the ad request below.
        mBannerContainer = findViewById(R.id.ll_ad_container);
        if (ADUtil.needShowAD(mContext)) {
            loadBannerAd(ADUtil.getBannerCodeId(), 300, 200);
        }
    }

    @OnClick({R.id.tv_more, R.id.tv_roger})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                finish();
                Map<String, Object> map = Maps.newHashMap();
                map.put("selectIndex", 1);
                // finish() has already run, so the link opens while this screen is leaving;
                // selectIndex 1 is the only argument passed.
                LinkUtil.toLink(mContext, "/flutter/user/plus/select", map, true);
                break;
            case R.id.tv_roger:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every exit through finish(), from either button, uses this
        // transition instead of the default one.
        overridePendingTransition(R.anim.anim_silent, R.anim.out_to_buttom);
    }
}

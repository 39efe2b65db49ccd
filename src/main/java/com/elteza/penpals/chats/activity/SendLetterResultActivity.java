/*
 * Shows the outcome of sending a letter, using a SendLetterResultBean from the launching Intent
 * and choosing text by whether a free stamp was used. It also loads a banner ad below when ADUtil
 * allows it. Both buttons close the page, one of them also opening the stamp shop, and every close
 * plays the same exit animation.
 */
package com.elteza.penpals.chats.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.bean.letter.SendLetterResultBean;
import com.elteza.penpals.mine.activity.StampShopActivity;
import com.elteza.penpals.utils.ad.ADUtil;

import crossoverone.statuslib.StatusUtil;

/**
 * 寄信结果页，显示邮票使用情况
 */
public class SendLetterResultActivity extends BaseBannerActivity {
    @BindView(R.id.bt_complete)
    Button bt_complete;
    @BindView(R.id.bt_stamp_shop)
    Button bt_stamp_shop;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Read from the "resultBean" Intent extra. When that extra is absent, the text and image views
     * keep their layout contents.
     */
    private SendLetterResultBean resultBean;
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send_letter_result;
    }




    @Override
    public void initView() {
        super.initView();
        //修改状态栏白底黑字
        StatusUtil.setUseStatusBarColor(this,getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
        resultBean = (SendLetterResultBean) getIntent().getSerializableExtra("resultBean");

        if (null!=resultBean){
            //是否使用免费邮票
            if (resultBean.isFreeStamp()){
                //今日是否使用免费邮票
                if(resultBean.isTodayUseFreeStamp()){
                    tv_content.setText(getString(R.string.cm_send_success));
                    // The use count is appended in brackets, so a count of 2 shows the
                    // today_use_free_stamp text followed by "(2)".
                    tv_hint.setText(getString(R.string.today_use_free_stamp)+"("+resultBean.getFreeStampUseCount()+")");
                }else {
                    // Only this branch changes iv_pic. The other branches keep the image from the
                    // layout.
                    iv_pic.setImageResource(R.mipmap.icon_failure);
                    tv_content.setText(getString(R.string.today_free_stamp_used_up));
                    tv_hint.setText(getString(R.string.use_stamp_hint_01));
                }
            }else {
                tv_content.setText(getString(R.string.cm_send_success));
                tv_hint.setText("");
            }
        }

        // mBannerContainer, inherited from BaseBannerActivity, is assigned before loadBannerAd is
        // called. No ad loads when ADUtil.needShowAD returns false.
        mBannerContainer = this.findViewById(R.id.ll_ad_container);
        if (ADUtil.needShowAD(mContext)) {
            loadBannerAd(ADUtil.getBannerCodeId(), 300, 200);
        }
    }


    @OnClick({R.id.bt_complete, R.id.bt_stamp_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_complete:
                finish();
                break;
            case R.id.bt_stamp_shop:
                // finish runs before startActivity, so this page closes and the stamp shop opens
                // over the screen that launched it. The overridden finish still plays its close
                // animation.
                finish();
                startActivity(new Intent(mContext, StampShopActivity.class));
                break;
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow super.finish to apply to this exit. The 0 gives
        // the screen underneath no enter animation.
        super.finish();
        //加入动画
        overridePendingTransition(0, R.anim.activity_close);
    }
}

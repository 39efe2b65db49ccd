/*
 * Success page shown after a POST ID apply. initView reads the PostcardApplyBean extra and fills
 * in the post ID, zip code, receiver name with either the phone number or a hidden-number note,
 * and a space-joined address. It then loads a banner ad when ADUtil allows. The later button just
 * closes the page; the start button opens the sending detail for this post and closes.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.R;
import com.elteza.penpals.ad.BaseBannerActivity;
import com.elteza.penpals.bean.pc.PostcardApplyBean;
import com.elteza.penpals.utils.ad.ADUtil;

import crossoverone.statuslib.StatusUtil;

/**
 * 申请 POST ID 成功页
 */
public class ApplySuccessActivity extends BaseBannerActivity {

    @BindView(R.id.tv_post_id)
    TextView tv_post_id;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.tv_zipcode)
    TextView tv_zipcode;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    private PostcardApplyBean postcardApplyBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_postid_apply_success;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#00CB72"), Color.parseColor("#33000000")
        );
        StatusUtil.setSystemStatus(this, true, true);
        postcardApplyBean = (PostcardApplyBean) getIntent().getSerializableExtra("postcardApplyBean");
        // Without the extra, the text views keep their layout text.
        if(postcardApplyBean != null) {
            tv_post_id.setText(postcardApplyBean.getPostId());
            tv_post.setText("POST ID:" + postcardApplyBean.getPostId());
            tv_zipcode.setText(postcardApplyBean.getZipcode());
            // isShowMobile decides between the receiver's number and the fixed note.
            tv_name.setText(postcardApplyBean.getReceiverName() + " " + (postcardApplyBean.isShowMobile() ? postcardApplyBean.getReceiverMobile() : "号码不可见"));
            tv_address.setText(postcardApplyBean.getReceiverProvinceName() + " " + postcardApplyBean.getReceiverCityName() + " " + postcardApplyBean.getReceiverCountyName() + " " + postcardApplyBean.getReceiverDetailAddress());
        }
        mBannerContainer = findViewById(R.id.ll_ad_container);
        // The banner loads only when ADUtil says ads are needed; mBannerContainer is assigned
        // before this check either way.
        if(ADUtil.needShowAD(mContext))
            loadBannerAd(ADUtil.getBannerCodeId(), 300, 150);
    }

    @OnClick({R.id.later_on, R.id.tv_start_soon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.later_on:
                finish();
                break;
            case R.id.tv_start_soon:
                // Passes both postId and id to SendingDetailActivity, then closes this page.
                startActivity(new Intent(mContext, SendingDetailActivity.class).putExtra("postId", postcardApplyBean.getPostId()).putExtra("id", postcardApplyBean.getId()));
                finish();
                break;
        }
    }

    /**
     * Every finish call, from both buttons included, uses no enter animation and activity_close as
     * the exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,R.anim.activity_close);
    }
}

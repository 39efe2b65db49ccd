/*
 * Screen where a user applies for a postcard POST ID. pcCount fetches the user's postcard quota
 * when the screen opens and on every resume. setData renders that quota as a count, a progress bar
 * and an apply button that is enabled only while surplus postcards remain. Tapping apply runs
 * postcardApply, which sends the request only if pcJoinTime is non-zero or the saved question flag
 * is set; otherwise it opens the question screen. A successful apply opens the success page with
 * the returned bean, refreshes counts and broadcasts a reload event, while other taps open
 * purchase, sending-list, web guide and in-app link screens.
 */
package com.elteza.penpals.postcrossing.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.WebViewActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.pc.PCAmountBean;
import com.elteza.penpals.bean.pc.PostcardApplyBean;
import com.elteza.penpals.bean.pc.PostcardHomeBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 申请明信片 POST ID
 */
public class ApplyForPostActivity extends BaseActivity {

    /**
     * Request code for the question screen opened from postcardApply.
     */
    private final static int REQUEST_CODE_QUESTION = 1001;

    @BindView(R.id.tv_postcard)
    TextView tv_postcard;
    @BindView(R.id.tv_guize)
    TextView tv_guize;
    @BindView(R.id.tv_consent)
    TextView tv_consent;
    @BindView(R.id.tv_get_more)
    TextView tv_get_more;
    @BindView(R.id.tv_apply_for)
    TextView tv_apply_for;
    @BindView(R.id.tv_buy_pc)
    TextView tv_buy_pc;
    @BindView(R.id.pb_postcard)
    ProgressBar pb_postcard;
    @BindView(R.id.tv_cherry_pick)
    TextView tv_cherry_pick;
    @BindView(R.id.tv_today_get)
    TextView tv_today_get;
    /**
     * Latest quota from pcCount. It is null until the first accepted response, and setData reads
     * it without a check, so setData must run only after one.
     */
    private PCAmountBean mAmountBean;
    /**
     * Consent checkbox state; it starts true and flips on each tv_consent tap.
     */
    private boolean isConsent;
    private PostcardHomeBean.AmountInfoBean countBean;
    /**
     * Join time passed in by the caller, 0 when the extra is absent; any non-zero value lets
     * postcardApply skip the question screen.
     */
    private long pcJoinTime;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_for_post;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("pc_click_post");

        isConsent = true;
        tv_cherry_pick.setSelected(true);
        tv_consent.setSelected(true);
        pcJoinTime = getIntent().getLongExtra("pcJoinTime", 0);
        pcCount();
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void setData() {
        // The in-flight count is sending plus waiting, shown in black over the total. For example,
        // sending 2, waiting 1 and sure 10 gives 3/10 and a bar at 3 of 10.
        tv_postcard.setText(Html.fromHtml("<font color='black'>" + (mAmountBean.getSendingAmount() + mAmountBean.getWaitSendAmount()) + "</font>/" + mAmountBean.getSureSendAmount()));
        // The two amounts are added as numbers before the string join, so 2 and 1 print as 3, not
        // 21.
        tv_guize.setText(mAmountBean.getSendingAmount() + mAmountBean.getWaitSendAmount() + "张漂流中，剩余" + mAmountBean.getSurplusSendAmount() + "张明信片可漂流");
        pb_postcard.setMax(mAmountBean.getSureSendAmount());
        pb_postcard.setProgress(mAmountBean.getSendingAmount() + mAmountBean.getWaitSendAmount());
        // A surplus above 0 enables the apply button and hides the get-more link; 0 or less
        // disables the button and shows the link.
        if(mAmountBean.getSurplusSendAmount() > 0) {
            tv_apply_for.setSelected(true);
            tv_apply_for.setEnabled(true);
            tv_apply_for.setText("申请 POST ID");
            tv_get_more.setVisibility(View.GONE);
        } else {
            tv_apply_for.setSelected(false);
            tv_apply_for.setEnabled(false);
            tv_apply_for.setText("可漂流明信片不够");
            tv_get_more.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_apply_for, R.id.tv_buy_pc, R.id.tv_consent, R.id.tv_cherry_pick, R.id.tv_guize, R.id.tv_get_more, R.id.cl_floatable, R.id.tv_update_plus, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_for:
                postcardApply();
                break;
            case R.id.tv_buy_pc:
                startActivity(new Intent(mContext, BuyPcActivity.class));
                break;
            case R.id.cl_floatable:
                startActivity(new Intent(mContext, PostcardsSendingActivity.class));
                break;
            case R.id.tv_guize:
            case R.id.tv_get_more:
                startActivity(new Intent(mContext, WebViewActivity.class).
                        putExtra("url", "https://api.penpal-app.example/h5/pc/can-send").
                        putExtra("title", "可漂流的明信片"));
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(mContext, WebViewActivity.class).
                        putExtra("url", "https://api.penpal-app.example/h5/pc/guide").
                        putExtra("title", "明信片漂流指南"));
                break;
            case R.id.tv_consent:
                // Only flips the flag and the checkbox look.
                isConsent = !isConsent;
                tv_consent.setSelected(isConsent);
                break;
            case R.id.tv_cherry_pick:
                // 跳转漂流瓶拾取明信片
                LinkUtil.toLink(mContext, "/flutter/pc/cherry/pick");
                break;
            case R.id.tv_update_plus:
                // 升级plus
                LinkUtil.toLink(mContext, "/flutter/user/plus/select", true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the quota whenever the screen returns to the front. On first open it runs in
        // addition to the initView call.
        pcCount();
    }

    /**
     * Opens PcClassActivity; the View parameter gives it a click-handler signature.
     */
    public void smallClassroom(View view) {
        startActivity(new Intent(mContext, PcClassActivity.class));
    }

    private void pcCount() {
        // The response is applied only when ResponseUtil accepts the body; otherwise, and on
        // failure, the last shown counts stay.
        ServeManager.pcAmount(mContext, getToken(), MyApplication.getCurrentUser().getId()).enqueue(new Callback<BaseBean<PCAmountBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PCAmountBean>> call, Response<BaseBean<PCAmountBean>> response) {
                if(ResponseUtil.handleResponseBody(response.body())) {
                    mAmountBean = response.body().getData();
                    tv_today_get.setText(mAmountBean.getFreePostIdTips());
                    setData();
                }

            }

            @Override
            public void onFailure(Call<BaseBean<PCAmountBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Only delegates to the base class, so a REQUEST_CODE_QUESTION result gets no handling of its
     * own here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //申请 POST ID
    private void postcardApply() {
        // Applying is allowed once the user has a join time or the question flag is saved in
        // preferences.
        boolean isShowQuestion = spu.getBoolean("is_show_pc_question_key", false);
        if(pcJoinTime != 0 || isShowQuestion) {
            LoadingUtil.show(mContext);
            EventUtil.onEvent("pc_apply_postId");
            ServeManager.postcardApply(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<PostcardApplyBean>>() {
                @Override
                public void onResponse(Call<BaseBean<PostcardApplyBean>> call, Response<BaseBean<PostcardApplyBean>> response) {
                    if (ResponseUtil.handleResponseBody(response.body())) {
                        EventUtil.onEvent("pc_apply_postId_success");
                        PostcardApplyBean postcardApplyBean = response.body().getData();
                        // The bean travels as a Serializable extra, which ApplySuccessActivity
                        // reads back under the same key.
                        startActivity(new Intent(mContext, ApplySuccessActivity.class).putExtra("postcardApplyBean", postcardApplyBean));
                        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                        // Refreshes this screen's counts and posts event_apply_reload_pc_count for
                        // other listeners.
                        pcCount();
                        EventBus.getDefault().post(new BaseEvent<>("event_apply_reload_pc_count"));
                    } else {
                        // Code 1001 routes to logion(); any other rejected body shows its server
                        // message, and a null body shows nothing.
                        if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }
                    // Runs on every response path, so the loading indicator opened above is closed
                    // after each server reply.
                    LoadingUtil.closeLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<PostcardApplyBean>> call, Throwable t) {
                    // A network failure shows a generic toast and closes the loading indicator.
                    ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                    LoadingUtil.closeLoading();
                }
            });
        } else {
            // Without a join time or saved flag, the user goes to the question screen first,
            // opened for result under REQUEST_CODE_QUESTION.
            startActivityForResult(new Intent(mContext, PCQuestionActivity.class), REQUEST_CODE_QUESTION);
            overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        }
    }
}

/*
 * Lets the user spend tokens to buy one more postcard to send or one more chance to receive.
 * initView blanks every label. initData fills the titles, tips and prices from the
 * application-wide config, fetching and caching that config if it is not loaded yet, and in every
 * case requests the remaining counts. A tap on either buy label stores the kind in `type` and
 * calls buyPostcard, which posts the purchase and, on success, re-reads the counts so tv_count
 * shows the new balance.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AppConfigBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.pc.PCAmountInfoBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.CacheUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购买次数
 */
public class BuyPcActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife: tv_count shows the remaining counts, and each tips/buy pair
     * describes and triggers the send or the receive purchase.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_buy_send_tips)
    TextView tv_buy_send_tips;
    @BindView(R.id.tv_buy_pc_send)
    TextView tv_buy_pc_send;
    @BindView(R.id.tv_buy_receive_tips)
    TextView tv_buy_receive_tips;
    @BindView(R.id.tv_buy_pc_receive)
    TextView tv_buy_pc_receive;

    /**
     * Source of the price and tip texts: either MyApplication.configBean or the data returned by
     * appConfig().
     */
    private AppConfigBean appConfigBean;
    /**
     * Latest remaining-count response; it is only read to build the tv_count text.
     */
    private PCAmountInfoBean countBean;
    /**
     * Purchase kind sent by buyPostcard: 0 buys a send slot and 1 buys a receive chance. It is set
     * just before each request.
     */
    private int type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_pc;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        EventUtil.onEvent("pc_buy_postcard");
        // Labels are blanked so no layout text shows before the server data arrives.
        tv_title.setText("");
        tv_count.setText("");
        tv_buy_send_tips.setText("");
        tv_buy_pc_send.setText("");
        tv_buy_receive_tips.setText("");
        tv_buy_pc_receive.setText("");
    }

    @Override
    public void initData() {
        super.initData();

        // When the config is not loaded yet, it is fetched and the callback calls setupView, so
        // setupView never runs with a null appConfigBean.
        if (MyApplication.configBean == null) {
            appConfig();
        } else {
            appConfigBean = MyApplication.configBean;
            setupView();
        }
        // Counts are requested on both branches and do not wait for the config request.
        pcCount();
    }

    /**
     * Requires appConfigBean to be non-null. Every caller sets it first.
     */
    private void setupView() {
        tv_title.setText(appConfigBean.getPcBuyTitle());
        tv_buy_send_tips.setText(appConfigBean.getPcBuySendTips());
        tv_buy_receive_tips.setText(appConfigBean.getPcBuyReceiveTips());
        // The quantity is always 1 per purchase. For example, a getPcReceiveCoins() of 5 gives
        // "增加收片机会1次/5代币".
        tv_buy_pc_receive.setText("增加收片机会" + 1 + "次/" + appConfigBean.getPcReceiveCoins() + "代币");
        tv_buy_pc_send.setText("增加可寄片数" + 1 + "次/" + appConfigBean.getPcSendCoins() + "代币");
    }

    @OnClick({R.id.tv_buy_pc_send, R.id.tv_buy_pc_receive})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_pc_send:
                // type has to be set before buyPostcard, because the request reads this field
                // rather than taking a parameter.
                type = 0;
                buyPostcard();
                break;
            case R.id.tv_buy_pc_receive:
                type = 1;
                buyPostcard();
                break;
        }
    }

    /**
     * 购买次数
     */
    private void buyPostcard() {
        // The loading indicator opened here is closed in both callbacks, whether the server
        // accepts or rejects the purchase.
        LoadingUtil.show(mContext);
        ServeManager.buyPostcard(mContext, getToken(), type).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Only a body accepted by handleResponseBody counts as a successful purchase.
                // Otherwise the counts are not refreshed.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(BuyPcActivity.this.mContext, getString(R.string.exchange_success));
                    // Counts are fetched again so the shown balance includes the purchase.
                    pcCount();
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ResponseUtil.toastThrowable(BuyPcActivity.this.mContext, t);
                LoadingUtil.closeLoading();
            }
        });
    }

    /**
     * 获取应用配置
     */
    private void appConfig() {
        ServeManager.appConfig(mContext, getToken()).enqueue(new Callback<BaseBean<AppConfigBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AppConfigBean>> call, Response<BaseBean<AppConfigBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    // Stored so setupView can read it.
                    appConfigBean = response.body().getData();

                    AppConfigBean b = response.body().getData();
                    // The same data is serialized with Gson and cached under "app_config_key".
                    String json = new Gson().toJson(b);
                    CacheUtil.put(BuyPcActivity.this.mContext, "app_config_key", json);
                    setupView();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AppConfigBean>> call, Throwable t) {
            }
        });
    }

    /**
     * 获取剩余的次数
     */
    private void pcCount() {
        // The counts are for the current user's id, so MyApplication.getCurrentUser() must be
        // non-null here.
        ServeManager.pcAmountInfo(mContext, getToken(), MyApplication.getCurrentUser().getId()).enqueue(new Callback<BaseBean<PCAmountInfoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<PCAmountInfoBean>> call, Response<BaseBean<PCAmountInfoBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    countBean = response.body().getData();
                    // For example, 2 receive chances and 3 send slots display "剩余 收片次数:2/寄片次数:3".
                    tv_count.setText("剩余 收片次数:" + countBean.getRemainReceiveCount() + "/寄片次数:" + countBean.getSurplusSendAmount());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<PCAmountInfoBean>> call, Throwable t) {
            }
        });
    }
}

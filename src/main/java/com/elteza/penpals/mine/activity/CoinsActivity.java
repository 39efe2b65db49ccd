/*
 * Shows the user's coin and score balances, lists coin recharge packages, turns scores into coins,
 * and buys a package through WeChat Pay or Alipay. initView wires the list and its click handler,
 * initData creates the WeChat API and loads both the package list and the assets, and onResume
 * reloads the assets each time the screen comes back. Tapping a package opens PayModeDialog; the
 * chosen mode is stored in payMode, then createCoinsOrder creates an order whose number is passed
 * to wechat or alipay to fetch payment parameters. WeChat results arrive later as a PayEvent on
 * the event bus, while Alipay runs on a worker thread and reports back through mHandler; both
 * success paths post event_buy_coins_success and reload the assets.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AlipayBean;
import com.elteza.penpals.bean.AssetsBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.CoinsBean;
import com.elteza.penpals.bean.CoinsOrderBean;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.bean.WechatBean;
import com.elteza.penpals.dialog.PayModeDialog;
import com.elteza.penpals.enums.WxPayResultType;
import com.elteza.penpals.mine.adapter.CoinsAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.pay.PayResult;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.LinkUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinsActivity extends BaseActivity {

    /**
     * Message code that tags Alipay results posted from the pay thread, so MyHandler can pick the
     * matching case; it is separate from the payMode values.
     */
    private static final int SDK_PAY_FLAG = 102;
    /**
     * App id passed both to WXAPIFactory.createWXAPI and to registerApp in initData.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * These view fields are filled and cleared by CoinsActivity_ViewBinding, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.rv_coins_list)
    RecyclerView rv_coins_list;

    @BindView(R.id.tv_coins_count)
    TextView tv_coins_count;
    @BindView(R.id.tv_myScore)
    TextView tv_myScore;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;

    private CoinsAdapter mAdapter;
    private AssetsBean assetsBean;
    /**
     * Package list from the last successful coinsList response; the same list is handed to the
     * adapter, so a click position indexes straight into it.
     */
    private List<CoinsBean> coinsList;
    private View headerView;
    /**
     * Order returned by the last successful createCoinsOrder call; only its number is used, to
     * start the payment request.
     */
    private CoinsOrderBean coinsOrder;
    /**
     * Last payment mode picked in the dialog: 101 for WeChat, 102 for Alipay; createCoinsOrder
     * reads it when the order response arrives.
     */
    private int payMode;
    /**
     * Created and registered in initData; wechatPay sends its request through it, so a WeChat
     * payment needs initData to have run first.
     */
    private IWXAPI api;
    /**
     * Created lazily on the first package tap and reused for later taps, with new data set each
     * time.
     */
    private PayModeDialog payModeDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_coins;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_exchange_coins");
        rv_coins_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CoinsAdapter(R.layout.item_coins_list);
        rv_coins_list.setAdapter(mAdapter);

        // Looks up the tapped package by adapter position in coinsList, then lets the user pick a
        // payment mode; each choice records payMode before creating the order.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CoinsBean bean = coinsList.get(position);

                if (payModeDialog == null) {
                    payModeDialog = new PayModeDialog();
                }
                // Total coins shown in the dialog is the paid count plus the free count, summed
                // before the string join because of the parentheses; for example count 60 and
                // freeCount 6 give "66".
                String backcoinCount = "" + (bean.getCount() + bean.getFreeCount());
                payModeDialog.setData(bean.getPrice(), backcoinCount, new PayModeDialog.OnPayModeSelectListener() {

                    @Override
                    public void wechatPay() {
                        payMode = 101;
                        createCoinsOrder(String.valueOf(bean.getId()));
                    }

                    @Override
                    public void alipay() {
                        payMode = 102;
                        createCoinsOrder(String.valueOf(bean.getId()));
                    }
                });
                payModeDialog.show(getSupportFragmentManager(), "payModeDialog");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The WeChat API has to exist before any package is bought, because wechatPay calls
        // api.sendReq without a null check.
        api = WXAPIFactory.createWXAPI(mContext, WECHAT_APP_ID);
        api.registerApp(WECHAT_APP_ID);
        coinsList();
        reloadData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the balances catch up after leaving the screen, for example
        // after returning from the WeChat payment flow or from MyIntegralActivity.
        reloadData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Opens the coins record route through LinkUtil; no annotation binds it here.
     */
    public void billClick(View view) {
        LinkUtil.toLink(mContext, "/flutter/coins/record");
    }

    /**
     * Shared handler for the three bound views; both the score label and the subtitle open the
     * score screen.
     */
    @OnClick({R.id.tv_exchange, R.id.tv_myScore, R.id.tv_subtitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                exchangeCoins();
                break;
            case R.id.tv_myScore:
            case R.id.tv_subtitle:
                startActivity(new Intent(mContext, MyIntegralActivity.class));
                break;
        }
    }

    /**
     * 兑换
     */
    private void exchangeCoins() {
        LoadingUtil.show(mContext);
        ServeManager.exchangeCoins(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();

                // A body with code 0 counts as success; on success the assets are reloaded and
                // other screens are told through event_buy_coins_success.
                if (response.body() != null && response.body().getCode() == 0) {
                    reloadData();
                    ToastUtil.showToast(mContext, getString(R.string.exchange_success));
                    EventBus.getDefault().post(new BaseEvent("event_buy_coins_success"));
                } else {
                    // Uses the server message when a body exists and falls back to the generic
                    // api_fail string when the body is null.
                    String msg = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }

    /**
     * 我的资产
     */
    private void reloadData() {
        // Fetches the user's assets and renders the coin count, the score label and the exchange
        // button state; it runs on start, on resume and after each successful exchange or payment.
        ServeManager.myAssets(this, MyApplication.getToken()).enqueue(new Callback<BaseBean<AssetsBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AssetsBean>> call, Response<BaseBean<AssetsBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    assetsBean = response.body().getData();
                    //币数量
                    tv_coins_count.setText(String.valueOf(assetsBean.getCoins()));
                    //积分 数量
                    tv_myScore.setText(String.format(getString(R.string.my_socres) + ":%d", assetsBean.getScore()));
                    // The exchange button is enabled only at 10 or more points, so below that the
                    // subtitle shows get_more_scores and taps on tv_exchange are turned off.
                    if (assetsBean.getScore() >= 10) {
                        // Integer division drops the remainder: a score of 57 shows 57/10*10 = 50
                        // points exchanged for 57/10 = 5 coins.
                        tv_subtitle.setText(String.format("%d " + getString(R.string.mine_scores) + getString(R.string.exchange) + " %d " + getString(R.string.mine_coins), assetsBean.getScore() / 10 * 10, assetsBean.getScore() / 10));
                        tv_exchange.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius15));
                        tv_exchange.setClickable(true);
                    } else {
                        tv_subtitle.setText(getString(R.string.get_more_scores));
                        tv_exchange.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius15_a6));
                        tv_exchange.setClickable(false);

                    }
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }

            }

            // A network failure here leaves the shown balances as they were, with no toast.
            @Override
            public void onFailure(Call<BaseBean<AssetsBean>> call, Throwable t) {

            }
        });
    }

    /**
     * 豆币充值套餐列表
     */
    public void coinsList() {
        // Loads the recharge packages once from initData; until it succeeds, coinsList stays
        // unset.
        ServeManager.coinsList(this, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<CoinsBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<CoinsBean>>> call, Response<BaseBean<List<CoinsBean>>> response) {

                if (response.body() != null && response.body().getCode() == 0) {
                    coinsList = response.body().getData();
                    mAdapter.setNewData(coinsList);
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<CoinsBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }


    /**
     * 创建订单
     *
     * @param coinsId
     */
    private void createCoinsOrder(String coinsId) {

        // The dialog is closed before the request, so the loading indicator is not shown behind
        // it.
        if (payModeDialog != null) {
            payModeDialog.dismiss();
        }
        LoadingUtil.show(mContext, "订单创建中,请稍等...");
        ServeManager.coinsOrder(mContext, MyApplication.getToken(), coinsId).enqueue(new Callback<BaseBean<CoinsOrderBean>>() {
            @Override
            public void onResponse(Call<BaseBean<CoinsOrderBean>> call, Response<BaseBean<CoinsOrderBean>> response) {
                LoadingUtil.closeLoading();
                // Continues only when ResponseUtil.handleResponseBody accepts the body, then reads
                // the order data from it.
                if (ResponseUtil.handleResponseBody(response.body())) {

                    coinsOrder = response.body().getData();

                    // Any mode other than 101 goes to Alipay, so a payMode of 102 and an unset
                    // payMode of 0 both take the Alipay path.
                    if (payMode == 101) {
                        wechat(coinsOrder.getNumber());
                    } else {
                        alipay(coinsOrder.getNumber());
                    }
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }

            }

            @Override
            public void onFailure(Call<BaseBean<CoinsOrderBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });


    }

    /**
     * 微信支付
     */
    private void wechat(String orderCode) {

        // Asks the server for WeChat payment parameters for this order number, passing the literal
        // "03" with it.
        ServeManager.wechat(this, MyApplication.getToken(), orderCode, "03").enqueue(new Callback<BaseBean<WechatBean>>() {
            @Override
            public void onResponse(Call<BaseBean<WechatBean>> call, Response<BaseBean<WechatBean>> response) {

                if (ResponseUtil.handleResponseBody(response.body())) {
                    WechatBean bean = response.body().getData();
                    // Inner code "200" marks usable parameters; anything else, including null
                    // data, shows a fixed failure toast and no payment starts.
                    if (bean != null && bean.getCode().equals("200")) {
                        // The loading indicator shown here is not closed anywhere in this class;
                        // the WeChat result comes back later as a PayEvent.
                        LoadingUtil.show(mContext,"支付中，请稍后...");
                        wechatPay(bean.getParams());

                    } else {
                        ToastUtil.showToast(mContext, "微信获取支付信息失败");
                    }
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }

            }

            @Override
            public void onFailure(Call<BaseBean<WechatBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }


    /**
     * 微信支付
     *
     * @param params
     */
    private void wechatPay(WechatBean.Params params) {
        // Copies the server-signed fields one to one into a PayReq and hands it to the WeChat app
        // through api.
        PayReq request = new PayReq();
        // 微信APPID
        request.appId = params.getAppid();
        request.partnerId = params.getMch_id();
        request.prepayId = params.getPrepay_id();
        request.nonceStr = params.getNonce_str();
        request.timeStamp = params.getTimestamp();
        // The package field gets a fixed literal rather than a value from the server.
        request.packageValue = "Sign=WXPay";
        request.sign = params.getSign();
        request.extData = "app data"; // optional
        // This assignment replaces the "app data" value set just above, so extData ends up holding
        // the trade type.
        request.extData = params.getTrade_type();
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        api.sendReq(request);
    }


    /**
     * 支付宝支付
     */
    private void alipay(String orderCode) {
        // Asks the server for an Alipay order string for this order number, passing the literal
        // "03" with it.
        ServeManager.alipay(this, MyApplication.getToken(), orderCode, "03").enqueue(new Callback<BaseBean<AlipayBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AlipayBean>> call, Response<BaseBean<AlipayBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    AlipayBean bean = response.body().getData();

                    // The full response bean is logged only when the app runs in debug mode.
                    if (AppUtil.isDebugMode(mContext)) {
                        Log.i("slowchat", bean.toString());
                    }

                    // An empty token ends the flow quietly: no loading indicator, no toast and no
                    // payment.
                    if (!TextUtils.isEmpty(bean.getToken())) {
                        LoadingUtil.show(mContext,"支付中,请稍后....");
                        payAlipay(bean.getToken());
                    }
                } else {
                    String msg = response.body() != null ? response.body().getMessage() : getString(R.string.api_fail);
                    ToastUtil.showToast(mContext, msg);
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AlipayBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));

            }
        });
    }


    /**
     * 支付宝 支付
     */
    private void payAlipay(final String orderInfo) {

        // payV2 blocks until the Alipay flow returns, so it runs on a new thread and passes its
        // result to the main thread through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CoinsActivity.this);
                // The result map from payV2 carries the status code that MyHandler later reads
                // through PayResult.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // Tagging the message with SDK_PAY_FLAG lets handleMessage tell it apart; the raw
                // map travels in obj and is cast back there.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Runs on the main thread, so it can update views directly; messages other than the two
     * checked here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiverEventBus(PayEvent event) {
        // WeChat success both tells other screens and reloads the assets here; a sign-in success
        // event only reloads the assets.
        if (event.getMessage().equals(WxPayResultType.PAY_SUCCESS.getType())) {
            EventBus.getDefault().post(new BaseEvent("event_buy_coins_success"));
            reloadData();

        } else if (event.getMessage().equals("event_sign_in_success")) {
            reloadData();
        }
    }


    /**
     * Built during construction of the activity on the main thread, so handleMessage runs on that
     * thread's looper and can touch views.
     */
    public MyHandler mHandler = new MyHandler(this);

    public class MyHandler extends Handler {

        WeakReference weakReference;

        public MyHandler(CoinsActivity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Maps the Alipay status: "9000" shows success, posts the event, closes loading
                // and reloads; "6001" shows a cancel toast and closes loading; "8000" does
                // nothing, leaving loading shown; any other status closes loading and shows
                // buy_failure.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(MyApplication.getContext(), getString(R.string.buy_success));
                        EventBus.getDefault().post(new BaseEvent("event_buy_coins_success"));
                        LoadingUtil.closeLoading();
                        reloadData();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showToast(MyApplication.getContext(), "支付取消");
                        LoadingUtil.closeLoading();
                    } else if (!TextUtils.equals(resultStatus, "8000")) {
                        LoadingUtil.closeLoading();
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(MyApplication.getContext(), getString(R.string.buy_failure));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}

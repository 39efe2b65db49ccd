/*
 * Shows an order confirmation screen built from a ConfirmOrderBean passed in the launching Intent,
 * lets the user pick a delivery address and a payment channel, then submits the order and starts
 * WeChat or Alipay payment. setOrderInfo fills the views and derives shopCartIdsStr and addressId,
 * which the network calls read. A new address comes back through onActivityResult, which
 * re-requests the order with confirmOrder and refills the screen. Placing the order calls
 * submitOrder; when the returned state is 0 it fetches payment parameters for the channel held in
 * stay. WeChat results arrive as a PayEvent and Alipay results through mHandler, and each outcome
 * opens the goods order list and finishes with RESULT_OK.
 */
package com.elteza.penpals.mine.activity.shop;

import android.annotation.SuppressLint;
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
import com.google.common.collect.Lists;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AlipayBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.bean.WechatBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.bean.order.OrderStatusBean;
import com.elteza.penpals.enums.WxPayResultType;
import com.elteza.penpals.mine.activity.SelectAddressActivity;
import com.elteza.penpals.mine.adapter.CommodityAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.pay.PayResult;
import com.elteza.penpals.utils.AppUtil;
import com.elteza.penpals.utils.Arith;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Matches the address picker's reply in onActivityResult to the request started from the
     * address row.
     */
    private static final int REQUEST_CODE_SELECT_ADDRESS = 1005;
    /**
     * Value of Message.what that the Alipay worker thread posts to mHandler; handleMessage only
     * acts on this value.
     */
    private static final int SDK_PAY_FLAG = 1;  // 支付宝支付

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;

    private CommodityAdapter mAdapter;
    private AddressListBean address;
    /**
     * Selected payment channel: 1 means WeChat, the default that matches tv_wechat being selected
     * in initView, and 2 means Alipay. submitOrder reads it to choose which payment request to
     * send.
     */
    private int stay = 1;
    /**
     * Sent unchanged to submitOrder; nothing in this class changes it from 0.
     */
    private int integral = 0;
    /**
     * price is the bean's integral divided by 100, and amountPayable is the order total shown in
     * both total fields.
     */
    private double price, amountPayable;
    /**
     * addressId must be non-empty before an order can be placed. shopCartIdsStr is the
     * comma-joined list of bought item ids that setOrderInfo builds for confirmOrder and
     * submitOrder.
     */
    private String addressId, shopCartIdsStr;
    /**
     * Comes first from the launching Intent and is replaced whenever confirmOrder gets a non-null
     * result.
     */
    private ConfirmOrderBean confirmOrderBean;
    /**
     * Used only by wechat(Params) to hand the signed PayReq to the WeChat app.
     */
    private IWXAPI api;

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true asks BaseActivity to register this screen with EventBus, which onWechat
        // needs in order to receive PayEvent.
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        super.initView();
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // WeChat starts selected so the UI agrees with the initial stay value of 1.
        tv_wechat.setSelected(true);
        rv_product_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommodityAdapter(R.layout.item_commodity);
        rv_product_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's data is a BuyListBean, and clicking a row opens that commodity's
                // detail page.
                ConfirmOrderBean.BuyListBean buyListBean = (ConfirmOrderBean.BuyListBean) adapter.getData().get(position);
                startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                        .putExtra("goodsId", buyListBean.getCommodityId()));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing, setOrderInfo does nothing and addressId stays null, so placing
        // the order only shows the address toast.
        confirmOrderBean = (ConfirmOrderBean) getIntent().getSerializableExtra("confirmOrderBean");
        setOrderInfo();
    }


    @OnClick({R.id.cl_address, R.id.tv_place_order, R.id.tv_wechat, R.id.tv_alipay })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                // The two payment buttons act as a radio pair: selecting one clears the other and
                // sets stay to match.
                tv_wechat.setSelected(true);
                tv_alipay.setSelected(false);
                stay = 1;
                break;
            case R.id.tv_alipay:
                tv_alipay.setSelected(true);
                tv_wechat.setSelected(false);
                stay = 2;
                break;
            case R.id.tv_place_order:
                // Ordering is blocked until an address id exists, either from the bean or from the
                // address picker.
                if (!TextUtils.isEmpty(addressId)) {
                    //下单
                    submitOrder();
                } else {
                    ToastUtil.showToast(mContext, "请先设置您的收货地址!");
                }
                break;
            case R.id.cl_address:
                Intent intent = new Intent(mContext, SelectAddressActivity.class);
                // Sends -1 when no address has been picked on this screen yet; an address that
                // comes only from the bean does not set the address field.
                startActivityForResult(intent.putExtra("addressId", address != null ? address.getId() : -1), REQUEST_CODE_SELECT_ADDRESS);
                break;
        }
    }


    /**
     * Copies the bean's address, contact and price fields into the views. With a non-empty buy
     * list, it also replaces the list rows and rebuilds the id string and item count. A null bean
     * leaves every view and field unchanged.
     */
    private void setOrderInfo() {
        if (confirmOrderBean != null) {
            tv_address.setText(confirmOrderBean.getProvinceName() + " " + confirmOrderBean.getCityName()
                    + " " + confirmOrderBean.getCountyName() + " " + confirmOrderBean.getAddressDetail());
            tv_name.setText(confirmOrderBean.getContactsName());
            tv_phone.setText(confirmOrderBean.getPhoneNumber());
            // For example, an integral of 250 gives a price of 2.5.
            price = Arith.div(confirmOrderBean.getIntegral(), 100d);
            amountPayable = confirmOrderBean.getOrderTotalPrice();
            // Two-decimal format, so a total of 12.5 is shown as 12.50.
            tv_total_price.setText(String.format("%.2f", amountPayable));
            tv_total_amount.setText(String.format("%.2f", amountPayable));
            tv_total.setText(String.format("%.2f", confirmOrderBean.getCommodityTotalPrice()));
            tv_freight.setText(String.format("%.2f", confirmOrderBean.getPostage()));
            if (CollectionUtils.isNotEmpty(confirmOrderBean.getBuyList())) {
                // Clearing first means a re-request after an address change replaces the rows
                // instead of adding to them.
                mAdapter.getData().clear();
                mAdapter.setNewData(confirmOrderBean.getBuyList());
                shopCartIdsStr = "";
                List shopCartIds = Lists.newArrayList();
                int num = 0;
                for (ConfirmOrderBean.BuyListBean buyListBean : confirmOrderBean.getBuyList()) {
                    num = num + buyListBean.getAmount();
                    shopCartIds.add(buyListBean.getId());
                }
                // For example, items with ids 3 and 7 and amounts 2 and 1 give shopCartIdsStr
                // "3,7" and the label 共 3件.
                shopCartIdsStr = String.join(",", shopCartIds);
                tv_amount.setText("共 " + num + "件，合计:");
            }
            // Read even when the buy list is empty, so the bean's address id still enables
            // ordering.
            addressId = confirmOrderBean.getAddressId();
        }
    }

    /**
     * Re-requests the order quote for the current cart ids and address. On success with data, it
     * replaces the bean and refreshes every view through setOrderInfo. Code 1001 calls logion, any
     * other body shows its message, and a network failure shows the exception message.
     */
    private void confirmOrder() {
        LoadingUtil.show(mContext);
        ServeManager.confirmOrder(mContext, MyApplication.getToken(), shopCartIdsStr, addressId).enqueue(new Callback<BaseBean<ConfirmOrderBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ConfirmOrderBean>> call, Response<BaseBean<ConfirmOrderBean>> response) {
                LoadingUtil.closeLoading();
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ConfirmOrderBean confirmOrderBean = response.body().getData();
                    if (confirmOrderBean != null) {
                        ConfirmOrderActivity.this.confirmOrderBean = confirmOrderBean;
                        setOrderInfo();
                    }
                } else if (null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<ConfirmOrderBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * Sends the order with addressId, the cart id string and integral. On the payment path the
     * loading dialog stays open here and is closed by the wechat or alipay callback; every other
     * branch closes it directly.
     */
    private void submitOrder() {
        LoadingUtil.show(mContext);
        ServeManager.submitOrder(this, MyApplication.getToken(),
                addressId, shopCartIdsStr, "", integral).enqueue(new Callback<BaseBean<OrderStatusBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OrderStatusBean>> call, Response<BaseBean<OrderStatusBean>> response) {
                if (ResponseUtil.handleResponseBody(response.body())) {
                    final OrderStatusBean orderStatusBean = response.body().getData();
                    if (null != orderStatusBean) {
                        // State 0 leads to a payment request for the returned order number. Any
                        // other state skips payment, opens the order list with orderStatus 2 and
                        // finishes.
                        if (orderStatusBean.getState() == 0) {

                            if(stay == 1){
                                wechat(orderStatusBean.getNumber());
                            }else if (stay == 2){
                                alipay(orderStatusBean.getNumber());
                            }

                        } else {
                            LoadingUtil.closeLoading();
                            startActivity(new Intent(mContext, MineGoodsOrderActivity.class)
                                    .putExtra("orderStatus", 2));
                            ConfirmOrderActivity.this.setResult(RESULT_OK);
                            ConfirmOrderActivity.this.finish();
                        }
                        // Posted for every non-null order result on both paths, so the cart count
                        // reload is requested before payment has finished.
                        EventBus.getDefault().post(new BaseEvent<>("event_reload_cart_count"));
                    } else {
                        LoadingUtil.closeLoading();
                    }
                } else if (null != response.body() && response.body().getCode() == 1001) {
                    logion();
                    LoadingUtil.closeLoading();
                } else if (null != response.body()) {
                    LoadingUtil.closeLoading();
                    ToastUtil.showToast(mContext, response.body().getMessage());
                } else {
                    LoadingUtil.closeLoading();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<OrderStatusBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, t.getMessage());
                LoadingUtil.closeLoading();
            }
        });
    }

    /**
     * Runs on the main thread. Only a message equal to the PAY_SUCCESS type opens the order list
     * with orderStatus 2, and every other message opens it with orderStatus 1. Both cases finish
     * with RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechat(PayEvent event) {
        if (event.getMessage().equals(WxPayResultType.PAY_SUCCESS.getType())) {
            startActivity(new Intent(mContext, MineGoodsOrderActivity.class)
                    .putExtra("orderStatus", 2));
            ConfirmOrderActivity.this.setResult(RESULT_OK);
            ConfirmOrderActivity.this.finish();
        }else {
            startActivity(new Intent(mContext, MineGoodsOrderActivity.class)
                    .putExtra("orderStatus", 1));
            ConfirmOrderActivity.this.setResult(RESULT_OK);
            ConfirmOrderActivity.this.finish();
        }
    }

    /**
     * Copies the server-signed parameters into a WeChat PayReq, where packageValue is the fixed
     * Sign=WXPay value used by WeChat app payment. The payment result is not handled here; this
     * screen reacts to it only through onWechat.
     */
    private void wechat(WechatBean.Params wechat) {
        PayReq req = new PayReq();
        req.appId = wechat.getAppid();
        req.partnerId = wechat.getMch_id();
        req.prepayId = wechat.getPrepay_id();
        req.nonceStr = wechat.getNonce_str();
        req.timeStamp = wechat.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = wechat.getSign();
        req.extData = wechat.getTrade_type();
        api.sendReq(req);
    }

    //微信支付
    private void wechat(String orderCode){
        // Fetches WeChat payment parameters for the order number from submitOrder. The loading
        // dialog that submitOrder opened is closed in every outcome.
        ServeManager.wechat(this, MyApplication.getToken(),orderCode,"01").enqueue(new Callback<BaseBean<WechatBean>>() {
            @Override
            public void onResponse(Call<BaseBean<WechatBean>> call, Response<BaseBean<WechatBean>> response) {
                if(ResponseUtil.handleResponseBody(response.body())){

                    WechatBean wechatBean = response.body().getData();

                    wechat(wechatBean.getParams());

                }else if (null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<WechatBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, t.getMessage());
                LoadingUtil.closeLoading();
            }
        });
    }

    //支付宝支付
    private void alipay(String orderCode){
        // Fetches the Alipay order string, carried in AlipayBean's token, for the order number and
        // passes it to payAlipay. As with WeChat, loading is closed in every outcome.
        ServeManager.alipay(this, MyApplication.getToken(),orderCode,"01").enqueue(new Callback<BaseBean<AlipayBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AlipayBean>> call, Response<BaseBean<AlipayBean>> response) {
                if(ResponseUtil.handleResponseBody(response.body())){

                    AlipayBean alipayBean = response.body().getData();

                    payAlipay(alipayBean.getToken());

                }else if (null != response.body() && response.body().getCode() == 1001) {
                    logion();
                } else if (null != response.body()) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<AlipayBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, t.getMessage());
                LoadingUtil.closeLoading();
            }
        });
    }
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; its second argument
     * asks the SDK to show its own loading view. The result map goes to mHandler so that the
     * toasts and activity changes run on the main thread.
     */
    private void payAlipay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The raw result map is logged only in debug builds.
                if (AppUtil.isDebugMode(mContext)) {
                    Log.i("msp", result.toString());
                }

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        //异步处理支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * <p>支付回调</p>
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only result status 9000 is treated as success, giving orderStatus 2; any
                    // other status shows a failure toast and gives orderStatus 1. Both cases
                    // return RESULT_OK.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtil.showToast(mContext, "付款成功");
                        startActivity(new Intent(mContext, MineGoodsOrderActivity.class)
                                .putExtra("orderStatus", 2));
                        ConfirmOrderActivity.this.setResult(RESULT_OK);
                        ConfirmOrderActivity.this.finish();
                    } else {
                        ToastUtil.showToast(mContext, "支付失败");
                        startActivity(new Intent(mContext, MineGoodsOrderActivity.class)
                                .putExtra("orderStatus", 1));
                        ConfirmOrderActivity.this.setResult(RESULT_OK);
                        ConfirmOrderActivity.this.finish();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null reply keeps the current address unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_ADDRESS) {
            if (null != data) {
                address = (AddressListBean) data.getSerializableExtra("addressListBean");
                if (null != address) {
                    // The numeric id is stored as a string for the network calls. confirmOrder
                    // then re-requests the order, so the list and totals are recomputed for the
                    // new address.
                    addressId = address.getId() + "";
                    tv_address.setText(address.getProvinceName() + " " + address.getCityName()
                            + " " + address.getCountyName() + " " + address.getDetailAddress());
                    tv_name.setText(address.getReceiveName());
                    tv_phone.setText(address.getMobile());
                    confirmOrder();
                }
            }
        }
    }

}

/*
 * Shows one shop order, fetched by the "orderId" intent extra, and lets the user act on it
 * according to its numeric state. shopOrderDetail stores the response in orderDetaBean, fills the
 * text fields and shows or hides sections for states -1 to 3. Click handlers do nothing until that
 * first response arrives. Paying goes through either WeChat or Alipay, chosen by the stay field.
 * Payment success, confirming receipt and cancelling each call shopOrderDetail again so the page
 * moves to the new state, while deleting closes the page. Server code 0 means success, 1001 routes
 * to logion(), and any other code shows the server message.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AlipayBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.bean.WechatBean;
import com.elteza.penpals.bean.order.OrderDetaBean;
import com.elteza.penpals.enums.WxPayResultType;
import com.elteza.penpals.mine.activity.AfterSaleActivity;
import com.elteza.penpals.mine.adapter.CommodityAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.pay.PayResult;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import crossoverone.statuslib.StatusUtil;

import java.text.SimpleDateFormat;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * describe: Commodity order details
 */
public class CommodityOrderActivity extends BaseActivity {
    public static final int REQUEST_CODE_EVALUATE = 1001;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;

    /**
     * Each ConstraintLayout section below is shown or hidden by the state switch in
     * shopOrderDetail, so a state that needs a section must set its visibility itself.
     */
    @BindView(R.id.cl_expressage)
    ConstraintLayout cl_expressage;
    @BindView(R.id.cl_time_payment)
    ConstraintLayout cl_time_payment;
    @BindView(R.id.cl_payment)
    ConstraintLayout cl_payment;
    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;
    @BindView(R.id.cl_express_number)
    ConstraintLayout cl_express_number;
    @BindView(R.id.cl_money)
    ConstraintLayout cl_money;
    @BindView(R.id.cl_paytype)
    ConstraintLayout cl_paytype;
    @BindView(R.id.cl_operation)
    ConstraintLayout cl_operation;

    /**
     * These text fields are written only by shopOrderDetail; price fields always get two-decimal
     * text there.
     */
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.tv_actual_payment)
    TextView tv_actual_payment;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.renmingbi)
    TextView renmingbi;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_rental)
    TextView tv_rental;
    @BindView(R.id.tv_place_order)
    TextView tv_place_order;
    /**
     * tv_cancellation and tv_place_order are relabelled per state, and onClick picks their action
     * from orderDetaBean.getState(), not from their text.
     */
    @BindView(R.id.tv_cancellation)
    TextView tv_cancellation;
    @BindView(R.id.zhifu)
    TextView zhifu;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_time_payment)
    TextView tv_time_payment;
    @BindView(R.id.tv_expressage)
    TextView tv_expressage;
    @BindView(R.id.tv_express_number)
    TextView tv_express_number;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    /**
     * Holds the order's item rows; its data is replaced whole by setNewData on every detail fetch.
     */
    private CommodityAdapter mAdapter;
    /**
     * Set in initView and used only by wechat(WechatBean.Params) to send the pay request, so that
     * call must not run before initView.
     */
    private IWXAPI api;
    /**
     * Order id
     */
    private String orderId;

    /**
     * Order details
     */
    private OrderDetaBean orderDetaBean;
    /**
     * Selected payment type: 1 WeChat, 2 Alipay
     */
    private int stay = 1;
    /**
     * Keeps the most recently built dialog so its own button listeners can dismiss it; each
     * showAlertDialog call replaces it.
     */
    private AlertDialog mAlertDialog;

    @Override
    public void initView() {
        super.initView();

        // Paints the status bar with color_ffffff and passes a second, semi-transparent colour
        // parsed from its hex string.
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // Vertical, non-reversed list for the ordered items.
        rv_product_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CommodityAdapter(R.layout.item_commodity);
        rv_product_list.setAdapter(mAdapter);

        // Pre-selects WeChat so the highlighted option matches the initial stay value of 1; change
        // both together.
        tv_wechat.setSelected(true);

        // Builds the WeChat API instance with the app id string given here; later pay requests go
        // through it.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

    }

    @Override
    public void initData() {
        super.initData();

        // The order id used by the detail, confirm, cancel and delete requests; it is null if the
        // extra is missing.
        orderId = getIntent().getStringExtra("orderId");
        // First fetch; until it succeeds orderDetaBean stays null and the pay, cancel and copy
        // buttons do nothing.
        shopOrderDetail();
    }

    @OnClick({R.id.tv_place_order, R.id.tv_copy, R.id.tv_copy_express,R.id.tv_cancellation,R.id.tv_wechat,R.id.tv_alipay})
    public void onClick(View view) {
        // The two payment-option cases only change selection and stay; no request is sent until
        // tv_place_order is tapped.
        switch (view.getId()) {
            case R.id.tv_wechat://选择微信支付
                tv_wechat.setSelected(true);
                tv_alipay.setSelected(false);
                // Field stay is the payment choice read by the tv_place_order case: 1 leads to
                // wechat, 2 to alipay.
                stay=1;
                break;
            case R.id.tv_alipay://选择支付宝支付
                tv_alipay.setSelected(true);
                tv_wechat.setSelected(false);
                stay=2;
                break;
            // The same button does three jobs: state -1 opens the delete dialog with flag 1, state
            // 0 opens the cancel dialog with flag 0, and state 3 opens AfterSaleActivity; states 1
            // and 2 do nothing.
            case R.id.tv_cancellation://取消订单、售后申请、删除订单
                if (orderDetaBean == null) break;
                switch (orderDetaBean.getState()){
                    case -1:
                        // The last argument goes to showAlertDialog's own stay parameter and
                        // leaves the payment-choice field untouched.
                        showAlertDialog("确定删除此订单？","确定","取消",1);
                        break;
                    case 0:
                        showAlertDialog("确定取消此订单？","确定","取消",0);
                        break;
                    case 3:
                        //跳转售后申请
                        Intent intent=new Intent(mContext, AfterSaleActivity.class);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.tv_copy://复制订单号
                if (orderDetaBean!=null){
                    // Both copy cases put plain text under the label "Label" on the primary clip,
                    // replacing what was there, then show a toast.
                    ClipboardManager cm = (ClipboardManager) this.getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", orderDetaBean.getNumber());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showToast(this, "订单号复制成功");
                }
                break;

            case R.id.tv_copy_express://复制快递单号
                if (orderDetaBean!=null){
                    ClipboardManager cm = (ClipboardManager) this.getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    // Copies the express number as given; in states without shipping it may be
                    // empty or null.
                    ClipData mClipData = ClipData.newPlainText("Label", orderDetaBean.getExpressNumber());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showToast(this, "快递单号复制成功");
                }
                break;
            // State 0 pays using the order number, not orderId, with the method chosen by stay;
            // state 2 confirms receipt; other states ignore the tap.
            case R.id.tv_place_order:
                if (orderDetaBean == null) break;
                switch (orderDetaBean.getState()){
                    case 0://去支付
                        // Any stay value other than 1 or 2 sends nothing.
                        if (stay==1){
                            wechat(orderDetaBean.getNumber());
                        }else if (stay==2){
                            alipay(orderDetaBean.getNumber());
                        }
                        break;
                    case 2://确认收货
                        confirmReceipt();
                        break;
                }
        }
    }

    /**
     * Asks the server for WeChat prepay parameters for the order number with the fixed argument
     * "01", showing a loading indicator that every branch of both callbacks closes.
     */
    private void wechat(String orderCode) {
        LoadingUtil.show(mContext);
        ServeManager.wechat(CommodityOrderActivity.this, MyApplication.getToken(), orderCode,"01").enqueue(new Callback<BaseBean<WechatBean>>() {
            @Override
            public void onResponse(Call<BaseBean<WechatBean>> call, Response<BaseBean<WechatBean>> response) {
                // Only when ResponseUtil.handleResponseBody accepts the body are its data and
                // params read and passed to the overload that builds the PayReq.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    WechatBean data = response.body().getData();
                    wechat(data.getParams());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 goes to logion() rather than showing a message.
                    logion();
                } else if (response.body() != null) {
                    // A null body, such as an HTTP error, shows nothing and only closes the
                    // loading indicator.
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
                // Closes the loading indicator after whichever branch ran, so it never stays on
                // screen after a reply.
                LoadingUtil.closeLoading();
            }

            @Override
            public void onFailure(Call<BaseBean<WechatBean>> call, Throwable t) {
                // Network failure shows the throwable's message as is.
                ToastUtil.showToast(mContext, t.getMessage());
                LoadingUtil.closeLoading();
            }
        });
    }

    /**
     * Shop Order Details
     */
    private void shopOrderDetail() {
        // Called on start and again after each successful payment, receipt confirmation or
        // cancellation; every call redraws the whole page from the new response.
        ServeManager.shopOrderDetail(this, MyApplication.getToken(), orderId).enqueue(new Callback<BaseBean<OrderDetaBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OrderDetaBean>> call, Response<BaseBean<OrderDetaBean>> response) {
                // Only code 0 counts as success; codes other than 0 and 1001 show the server
                // message, and a null body changes nothing.
                if (response.body()!=null&&response.body().getCode()==0){
                    // The pattern puts two spaces between the date and the time; it is shared by
                    // the order time and payment time fields.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                    // The field is replaced on every successful reply; if data is null the screen
                    // keeps its old content but the click handlers are disabled again.
                    orderDetaBean=response.body().getData();
                    if (orderDetaBean!=null){
                        //地址、用户信息
                        tv_address.setText(orderDetaBean.getProvinceName()+" "+orderDetaBean.getCityName()+" "+orderDetaBean.getCountyName()+" "+orderDetaBean.getAddressDetail());
                        tv_name.setText(orderDetaBean.getContactsName());
                        tv_phone.setText(orderDetaBean.getPhoneNumber());

                        //订单信息
                        mAdapter.setNewData(orderDetaBean.getItems());
                        tv_order_number.setText(orderDetaBean.getNumber());
                        tv_order_time.setText(sdf.format(orderDetaBean.getCreateDate()));

                        //根据订单状态改变界面
                        switch (orderDetaBean.getState()){
                            // Cancelled: only the operation bar stays, with tv_cancellation
                            // selected and relabelled so its tap opens the delete dialog.
                            case -1://已取消
                                titleBar.setTitle("订单已取消");
                                cl_payment.setVisibility(View.GONE);
                                cl_time_payment.setVisibility(View.GONE);
                                cl_express_number.setVisibility(View.GONE);
                                cl_expressage.setVisibility(View.GONE);
                                cl_money.setVisibility(View.GONE);
                                cl_paytype.setVisibility(View.GONE);
                                cl_operation.setVisibility(View.VISIBLE);
                                tv_amount.setVisibility(View.GONE);
                                renmingbi.setVisibility(View.GONE);
                                tv_total_amount.setVisibility(View.GONE);
                                tv_place_order.setVisibility(View.GONE);
                                tv_cancellation.setSelected(true);
                                tv_cancellation.setText("删除订单");
                                break;
                            // Unpaid: shows the amount block and the payment-type picker, and both
                            // tv_actual_payment and tv_total_amount show the payable total.
                            case 0://未支付
                                titleBar.setTitle("等待付款");
                                cl_payment.setVisibility(View.GONE);
                                cl_time_payment.setVisibility(View.GONE);
                                cl_express_number.setVisibility(View.GONE);
                                cl_expressage.setVisibility(View.GONE);
                                cl_money.setVisibility(View.VISIBLE);
                                cl_paytype.setVisibility(View.VISIBLE);
                                cl_operation.setVisibility(View.VISIBLE);
                                tv_amount.setVisibility(View.VISIBLE);
                                renmingbi.setVisibility(View.VISIBLE);
                                tv_total_amount.setVisibility(View.VISIBLE);
                                tv_place_order.setVisibility(View.VISIBLE);
                                // "%.2f" rounds to two decimals, for example a price of 12.5 is
                                // shown as 12.50, using the device's default locale.
                                tv_rental.setText(String.format("%.2f",orderDetaBean.getCommodityTotalPrice()));
                                tv_freight.setText(String.format("%.2f",orderDetaBean.getPostage()));
                                tv_actual_payment.setText(String.format("%.2f",orderDetaBean.getPayableTotalPrice()));
                                tv_total_amount.setText(String.format("%.2f",orderDetaBean.getPayableTotalPrice()));
                                break;
                            // Paid: shows payment method and time, hides shipping and the
                            // operation bar, and leaves the amount views as earlier renders set
                            // them.
                            case 1://已支付
                                titleBar.setTitle("等待发货");
                                cl_payment.setVisibility(View.VISIBLE);
                                // Maps the method string to a label; any other value leaves
                                // tv_payment with its previous text.
                                switch (orderDetaBean.getPaymentMethod()){
                                    case "integral":
                                        tv_payment.setText("积分抵扣");
                                        break;
                                    case "wechat":
                                        tv_payment.setText("微信支付");
                                        break;
                                    case "alipay":
                                        tv_payment.setText("支付宝");
                                        break;
                                }
                                cl_time_payment.setVisibility(View.VISIBLE);
                                tv_time_payment.setText(sdf.format(orderDetaBean.getPaymentTime()));
                                cl_express_number.setVisibility(View.GONE);
                                cl_expressage.setVisibility(View.GONE);
                                cl_money.setVisibility(View.VISIBLE);
                                cl_paytype.setVisibility(View.GONE);
                                cl_operation.setVisibility(View.GONE);
                                tv_rental.setText(String.format("%.2f",orderDetaBean.getCommodityTotalPrice()));
                                tv_freight.setText(String.format("%.2f",orderDetaBean.getPostage()));
                                tv_actual_payment.setText(String.format("%.2f",orderDetaBean.getPayableTotalPrice()));
                                break;
                            // Shipped: adds express number and carrier, hides tv_cancellation, and
                            // relabels tv_place_order so its tap confirms receipt.
                            case 2://已发货
                                titleBar.setTitle("等待收货");
                                cl_payment.setVisibility(View.VISIBLE);
                                switch (orderDetaBean.getPaymentMethod()){
                                    case "integral":
                                        tv_payment.setText("积分抵扣");
                                        break;
                                    case "wechat":
                                        tv_payment.setText("微信支付");
                                        break;
                                    case "alipay":
                                        tv_payment.setText("支付宝");
                                        break;
                                }
                                cl_time_payment.setVisibility(View.VISIBLE);
                                tv_time_payment.setText(sdf.format(orderDetaBean.getPaymentTime()));
                                cl_express_number.setVisibility(View.VISIBLE);
                                tv_express_number.setText(orderDetaBean.getExpressNumber());
                                cl_expressage.setVisibility(View.VISIBLE);
                                tv_expressage.setText(orderDetaBean.getExpressName());
                                cl_money.setVisibility(View.VISIBLE);
                                cl_paytype.setVisibility(View.GONE);
                                cl_operation.setVisibility(View.VISIBLE);
                                tv_amount.setVisibility(View.GONE);
                                renmingbi.setVisibility(View.GONE);
                                tv_total_amount.setVisibility(View.GONE);
                                // tv_cancellation is hidden here, and only state 3 sets it visible
                                // again.
                                tv_cancellation.setVisibility(View.GONE);
                                tv_place_order.setText("确认收货");
                                tv_rental.setText(String.format("%.2f",orderDetaBean.getCommodityTotalPrice()));
                                tv_freight.setText(String.format("%.2f",orderDetaBean.getPostage()));
                                tv_actual_payment.setText(String.format("%.2f",orderDetaBean.getPayableTotalPrice()));
                                break;
                            // Completed: same sections as shipped, but tv_place_order is hidden
                            // and tv_cancellation is shown and relabelled as the after-sale entry.
                            case 3://交易完成
                                titleBar.setTitle("交易完成");
                                cl_payment.setVisibility(View.VISIBLE);
                                switch (orderDetaBean.getPaymentMethod()){
                                    case "integral":
                                        tv_payment.setText("积分抵扣");
                                        break;
                                    case "wechat":
                                        tv_payment.setText("微信支付");
                                        break;
                                    case "alipay":
                                        tv_payment.setText("支付宝");
                                        break;
                                }
                                cl_time_payment.setVisibility(View.VISIBLE);
                                tv_time_payment.setText(sdf.format(orderDetaBean.getPaymentTime()));
                                cl_express_number.setVisibility(View.VISIBLE);
                                tv_express_number.setText(orderDetaBean.getExpressNumber());
                                cl_expressage.setVisibility(View.VISIBLE);
                                tv_expressage.setText(orderDetaBean.getExpressName());
                                cl_money.setVisibility(View.VISIBLE);
                                cl_paytype.setVisibility(View.GONE);
                                cl_operation.setVisibility(View.VISIBLE);
                                tv_amount.setVisibility(View.GONE);
                                renmingbi.setVisibility(View.GONE);
                                tv_total_amount.setVisibility(View.GONE);
                                tv_place_order.setVisibility(View.GONE);
                                tv_cancellation.setVisibility(View.VISIBLE);
                                tv_cancellation.setText("售后服务");
                                tv_rental.setText(String.format("%.2f",orderDetaBean.getCommodityTotalPrice()));
                                tv_freight.setText(String.format("%.2f",orderDetaBean.getPostage()));
                                tv_actual_payment.setText(String.format("%.2f",orderDetaBean.getPayableTotalPrice()));
                                break;
                        }
                    }
                }else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<OrderDetaBean>> call, Throwable t) {
                // On network failure the page keeps whatever it last showed.
                ToastUtil.showToast(mContext,"请求失败，请检查网络!");
            }
        });
    }

    /**
     * Confirm receipt of the goods
     */
    private void confirmReceipt() {
        // Uses orderId rather than the order number; on code 0 it shows a toast and fetches
        // details again so the page switches to the completed layout.
        ServeManager.confirmReceipt(mContext, MyApplication.getToken(), orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null&&response.body().getCode()==0){
                    ToastUtil.showToast(mContext,"收货成功!");
                    shopOrderDetail();
                }else if (response.body() != null&&response.body().getCode()==1001) {
                    logion();
                }else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext,"加载失败，请检查网络!");
            }
        });
    }

    /**
     * Alipay
     */
    private void alipay(String orderCode) {
        // Asks the server for an Alipay order string for the order number with the fixed argument
        // "01" and passes data.getToken() to payAlipay; no loading indicator is shown here.
        ServeManager.alipay(this, MyApplication.getToken(),orderCode,"01").enqueue(new Callback<BaseBean<AlipayBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AlipayBean>> call, Response<BaseBean<AlipayBean>> response) {
                if (response.body() != null&&response.body().getCode()==0){
                    AlipayBean data = response.body().getData();
                    // A code-0 body whose data is null would make this call fail; only the token
                    // field is used.
                    payAlipay(data.getToken());
                }else if (response.body() != null&&response.body().getCode()==1001) {
                    logion();
                }else if (response.body() != null){
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AlipayBean>> call, Throwable t) {
                ToastUtil.showToast(mContext,"支付失败，请检查网络!");
            }
        });
    }
    /**
     * Tags the message that carries the Alipay result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 is a synchronous call that returns the result map, so it runs on a new thread, and the
     * result goes back to the main thread through mHandler, where the toast and refetch happen.
     */
    private void payAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CommodityOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Logs the whole result map under the tag "msp".
                Log.i("msp", result.toString());
                // The map travels in msg.obj and is cast back to Map<String, String> in
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created by a field initializer while the activity is built on the main thread, so the
     * no-argument Handler binds to the main looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult reads the map; only the result status decides the outcome.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String payInfo = payResult.getResult();
                    String payStatus = payResult.getResultStatus();
                    // Only an exact "9000" status counts as success and triggers a refetch; any
                    // other status, empty included, shows the failure toast.
                    if (TextUtils.equals(payStatus, "9000")){
                        ToastUtil.showToast(mContext,"付款成功");
                        shopOrderDetail();
                    }else{
                        ToastUtil.showToast(mContext,"支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sends the WeChat pay request
     */
    private void wechat(WechatBean.Params params) {
        // Copies the server's prepay fields into a PayReq; packageValue is the fixed "Sign=WXPay"
        // and extData carries the trade type.
        PayReq req = new PayReq();
        req.appId = params.getAppid();
        req.partnerId = params.getMch_id();
        req.prepayId = params.getPrepay_id();
        req.nonceStr = params.getNonce_str();
        req.timeStamp = params.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = params.getSign();
        req.extData = params.getTrade_type();
        // Hands the request to the WeChat app; the outcome does not come back here but arrives
        // later as a PayEvent handled by onWechat.
        api.sendReq(req);
    }

    /**
     * Shows a dialog the user cannot dismiss by tapping outside or back; the stay parameter hides
     * the field of the same name and only picks the action, 0 for cancel and anything else for
     * delete.
     */
    public void showAlertDialog(String message, String sureString, final String cancelString, final int stay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
        builder.setCancelable(false)
                .setMessage(message)
                .setPositiveButton(sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses before starting the request so the dialog is gone while the
                        // network call runs.
                        mAlertDialog.dismiss();
                        if (stay==0){
                            orderCancel();
                        }else {
                            deleteOrder();
                        }
                    }
                })
                .setNegativeButton(cancelString, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }
                });
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Cancellation of the order
     */
    private void orderCancel() {
        // Cancels by orderId; on code 0 the refetch redraws the page in the cancelled layout,
        // where the button offers deletion.
        ServeManager.orderCancel(mContext, MyApplication.getToken(), orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null&&response.body().getCode()==0){
                    ToastUtil.showToast(mContext,"取消订单成功!");
                    shopOrderDetail();
                }else if (response.body() != null&&response.body().getCode()==1001) {
                    logion();
                }else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext,"加载失败，请检查网络!");
            }
        });
    }

    /**
     * Delete the order
     */
    private void deleteOrder() {
        // Deletes by orderId; on code 0 the activity finishes, because there is no order left to
        // show.
        ServeManager.deleteOrder(mContext, MyApplication.getToken(), orderId).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null&&response.body().getCode()==0){
                    ToastUtil.showToast(mContext,"删除订单成功!");
                    finish();
                }else if (response.body() != null&&response.body().getCode()==1001) {
                    logion();
                }else if (response.body() != null) {
                    ToastUtil.showToast(mContext,response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                ToastUtil.showToast(mContext,"加载失败，请检查网络!");
            }
        });
    }

    /**
     * Runs on the main thread; only a message equal to the PAY_SUCCESS type triggers a refetch,
     * and any other message is ignored without feedback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechat(PayEvent payEvent) {

        if(payEvent.getMessage().equals(WxPayResultType.PAY_SUCCESS.getType())){//支付成功回调
            shopOrderDetail();

        }
    }

    /**
     * Returning true asks BaseActivity for EventBus registration; onWechat receives PayEvent only
     * while the activity is registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Layout that holds every view bound above.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity_order;
    }
}

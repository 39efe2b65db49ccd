/*
 * Shows one stamp passed in through the intent and lets the user pick a quantity, optionally
 * offset the cost with points, choose WeChat Pay or Alipay, and place the order. The point balance
 * is fetched at start and turned into a yuan amount in price. The deduct switch and the plus and
 * minus buttons compare price with unit price times number to update the deduction label and the
 * amount payable. Placing an order sends the stamp id, number and the integral flag; when payment
 * is still needed, the chosen method fetches payment data and hands it to the WeChat SDK or to an
 * Alipay PayTask. Success comes back as an EventBus PayEvent for WeChat or through mHandler for
 * Alipay, and either one closes the screen.
 */
package com.elteza.penpals.mine.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.AlipayBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.PayEvent;
import com.elteza.penpals.bean.WechatBean;
import com.elteza.penpals.bean.mine.MyIntegralBean;
import com.elteza.penpals.bean.order.OrderStatusBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.enums.WxPayResultType;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.pay.PayResult;
import com.elteza.penpals.utils.Arith;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.uikit.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import crossoverone.statuslib.StatusUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 邮票详情
 */
public class ForTheDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_stamp)
    ImageView iv_stamp;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_operation)
    TextView tv_operation;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_amount_toles)
    TextView tv_amount_toles;
    @BindView(R.id.tv_amount_total)
    TextView tv_amount_total;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.sb_deduct)
    SwitchButton sb_deduct;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    /**
     * Value of Message.what that marks an Alipay result posted from the payment thread to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int REQUEST_CODE_SELECT_ADDRESS = 1005;
    /**
     * Created in initView and used by wechat(WechatBean.Params) to send the PayReq.
     */
    private IWXAPI api;
    /**
     * The stamp being bought, read from the "stampListBean" intent extra; its price is the unit
     * price behind every total on the screen.
     */
    private StampListBean stampListBean;
    /**
     * Stays null until integraHome succeeds, so the quantity listeners show 0 points until then.
     */
    private MyIntegralBean myIntegralBean;
    /**
     * Payment method: 1 is WeChat, the default, which matches tv_wechat being selected in
     * initView; 2 is Alipay. It is set in onClick and read when the order response arrives.
     */
    private int stay = 1;
    /**
     * 1 while the deduct switch is on, 0 otherwise; it is sent as the last argument of
     * stampSubmitOrder, so the server applies the deduction.
     */
    private int integral = 0;
    /**
     * Quantity; it starts at 1 and the minus button never takes it below 1.
     */
    private int number = 1;
    /**
     * Amount shown after the point deduction; in this code it is only displayed and is not sent
     * with the order.
     */
    private double amountPayable;
    private String addressId;
    private String shopCartIdsStr;
    /**
     * Yuan value of the point balance (points / 100); it stays 0 until integraHome succeeds, so no
     * deduction applies before then.
     */
    private double price;

    @Override
    public void initData() {
        // Starts the point-balance request; its callback fills tv_integral for a quantity of 1.
        super.initData();
        integraHome();
    }

    @Override
    public void initView() {
        super.initView();

        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));

        api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");

        // If the extra is missing the stamp is null and the text views keep their layout values,
        // but the listeners set up below still read it.
        stampListBean = (StampListBean) getIntent().getSerializableExtra("stampListBean");
        tv_wechat.setSelected(true);

        if (stampListBean != null) {
            GlideUtils.load(mContext, stampListBean.getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
            String propertyOne = "";
            // reduceMode 0 describes a percentage time cut and 1 a direct delivery in minutes; any
            // other mode adds no text.
            switch (stampListBean.getReduceMode()) {
                case 0:
                    propertyOne = "减少时间" + stampListBean.getPercentage() + "%";
                    break;
                case 1:
                    propertyOne = "直达" + stampListBean.getDirect() + "min";
                    break;
                default:
                    break;
            }
            String propertyTwo = "";
            // annexType 1 allows a number of images, 2 voice and 3 video; any other type adds no
            // text.
            switch (stampListBean.getAnnexType()) {
                case 1:
                    propertyTwo = "可发" + stampListBean.getImageAmount() + "张图片";
                    break;
                case 2:
                    propertyTwo = "可发语音";
                    break;
                case 3:
                    propertyTwo = "可发视频";
                    break;
                default:
                    break;
            }

            String attributes = "";
            // Builds the attribute line: with both parts it is propertyOne, two spaces, then
            // propertyTwo; with only the second part it is that part alone; with neither it is the
            // "无属性" placeholder.
            if (!TextUtils.isEmpty(propertyOne) || !TextUtils.isEmpty(propertyTwo)) {
                if (!TextUtils.isEmpty(propertyOne)) {
                    attributes += propertyOne + "  ";
                }
                attributes += propertyTwo;
            } else {
                attributes = "无属性";
            }
            tv_name.setText(stampListBean.getName());
            tv_describe.setText(stampListBean.getDescription());
            tv_operation.setText(attributes);
            tv_price.setText(String.format("%.2f",stampListBean.getPrice()));

            // Totals start at one unit, since number is 1 and no deduction is on yet.
            tv_total_price.setText(String.format("%.2f",stampListBean.getPrice()));
            tv_amount_toles.setText("数量：" + number + "枚 共 ¥" + String.format("%.2f",stampListBean.getPrice()));
            tv_total_amount.setText(String.format("%.2f",stampListBean.getPrice()));
        }

        // Recomputes the payable amount from the current quantity. With unit 3.00 and number 2 the
        // total is 6.00: a price of 2.50 gives 3.50 to pay, and a price of 8.00 gives 0.00 because
        // points cover the whole total.
        sb_deduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    integral = 1;
                    if (price >= Arith.mul(stampListBean.getPrice(), number)) {
                        amountPayable = 0.00;
                    } else {
                        amountPayable = Arith.sub(Arith.mul(stampListBean.getPrice(), number), price);
                    }
                } else {
                    integral = 0;
                    amountPayable = Arith.mul(stampListBean.getPrice(), number);
                }
                tv_total_price.setText(String.format("%.2f",amountPayable));
                tv_total_amount.setText(String.format("%.2f",amountPayable));
            }
        });

        // Raises the quantity, switches the minus icon to its active image, then refreshes the
        // quantity text, the deduction label and the totals.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number++;
                if (number > 1) {
                    iv_minus.setImageResource(R.mipmap.mine_shop_common_icon_jian_sel);
                }
                tv_amount.setText("" + number);
                tv_amount_toles.setText("数量：" + number + "枚 共 ¥" + String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                tv_amount_total.setText("共 " + number + " 枚，合计:");

                // The deduction label shows the points that would actually be used. If the points
                // cover the total, it shows total × 100 points and the whole total; for example,
                // total 6.00 gives 600 points and -6.00. Otherwise it shows the full balance and
                // price.
                if (price >= Arith.mul(stampListBean.getPrice(), number)) {
                    tv_integral.setText("积分：可用" + (int) Arith.mul(Arith.mul(stampListBean.getPrice(), number), 100.0) + "积分抵扣-¥" + String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                } else {
                    tv_integral.setText("积分：可用" + (myIntegralBean == null ? 0 : myIntegralBean.getIntegralAmount()) + "积分抵扣-¥" + String.format("%.2f",price));
                }

                // Only with the switch on is the deduction taken off the shown totals; the
                // integral flag itself changes only in the switch listener.
                if (sb_deduct.isChecked()) {
                    if (price >= Arith.mul(stampListBean.getPrice(), number)) {
                        tv_integral.setText("积分：可用" + (int) Arith.mul(Arith.mul(stampListBean.getPrice(), number), 100.0) + "积分抵扣-¥" + String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));

                        amountPayable = 0.00;
                    } else {
                        amountPayable = Arith.sub(Arith.mul(stampListBean.getPrice(), number), price);
                        tv_integral.setText("积分：可用" + (myIntegralBean == null ? 0 : myIntegralBean.getIntegralAmount()) + "积分抵扣-¥" + String.format("%.2f",price));
                    }
                    tv_total_price.setText(String.format("%.2f",amountPayable));
                    tv_total_amount.setText(String.format("%.2f",amountPayable));
                } else {
                    tv_total_price.setText(String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                    tv_total_amount.setText(String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                }
            }
        });

        // Lowers the quantity but not below 1 and restores the inactive minus icon at 1; the label
        // and total logic is the same as the add button's.
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number > 1) {
                    number--;
                }
                if (number == 1) {
                    iv_minus.setImageResource(R.mipmap.mine_shop_common_icon_jian);
                }
                tv_amount.setText("" + number);
                tv_amount_toles.setText("数量：" + number + "枚 共 ¥" + String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                tv_amount_total.setText("共 " + number + " 枚，合计:");

                if (price >= Arith.mul(stampListBean.getPrice(), number)) {
                    tv_integral.setText("积分：可用" + (int) Arith.mul(Arith.mul(stampListBean.getPrice(), number), 100.0) + "积分抵扣-¥" + String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                } else {
                    tv_integral.setText("积分：可用" + (myIntegralBean == null ? 0 : myIntegralBean.getIntegralAmount()) + "积分抵扣-¥" + String.format("%.2f",price));
                }

                if (sb_deduct.isChecked()) {
                    if (price >= Arith.mul(stampListBean.getPrice(), number)) {
                        tv_integral.setText("积分：可用" + (int) Arith.mul(Arith.mul(stampListBean.getPrice(), number), 100.0) + "积分抵扣-¥" + String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));

                        amountPayable = 0.00;
                    } else {
                        amountPayable = Arith.sub(Arith.mul(stampListBean.getPrice(), number), price);
                        tv_integral.setText("积分：可用" + (myIntegralBean == null ? 0 : myIntegralBean.getIntegralAmount()) + "积分抵扣-¥" + String.format("%.2f",price));
                    }
                    tv_total_price.setText(String.format("%.2f",amountPayable));
                    tv_total_amount.setText(String.format("%.2f",amountPayable));
                } else {
                    tv_total_price.setText(String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                    tv_total_amount.setText(String.format("%.2f",Arith.mul(stampListBean.getPrice(), number)));
                }
            }
        });
    }

    /**
     * The two payment options act as a single choice, recorded in stay; placing the order reads
     * stay only when the server answers.
     */
    @OnClick({R.id.tv_wechat, R.id.tv_alipay, R.id.tv_place_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat://微信支付
                tv_wechat.setSelected(true);
                tv_alipay.setSelected(false);
                stay = 1;
                break;
            case R.id.tv_alipay://支付宝
                tv_alipay.setSelected(true);
                tv_wechat.setSelected(false);
                stay = 2;
                break;
            case R.id.tv_place_order://下单
                stampSubmitOrder();
                break;
        }
    }

    /*
     * 购买邮票
     * */
    private void stampSubmitOrder() {
        // The server gets only the stamp id, quantity and integral flag, and works out the amount
        // itself.
        ServeManager.stampSubmitOrder(this, MyApplication.getToken(), stampListBean.getId(), number, integral).enqueue(new Callback<BaseBean<OrderStatusBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OrderStatusBean>> call, Response<BaseBean<OrderStatusBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    OrderStatusBean orderStatusBean = response.body().getData();
                    if (orderStatusBean != null) {
                        // State 0 means payment is still needed and is sent to the method in stay;
                        // any other state is shown as a completed purchase and the screen closes.
                        if (orderStatusBean.getState() == 0) {
                            if (stay == 1) {
                                wechat(orderStatusBean.getNumber());
                            } else if (stay == 2) {
                                alipay(orderStatusBean.getNumber());
                            }
                        } else {
                            ToastUtil.showToast(mContext, "购买成功");
                            finish();
                        }
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, (response.body() != null) ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<OrderStatusBean>> call, Throwable t) {
                // Only transport failures reach here; the order state is unknown, and the screen
                // stays open.
                ToastUtil.showToast(mContext, "支付失败，请检查网络!");
            }
        });
    }

    /*
     * 微信支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechat(PayEvent payEvent) {
        if (payEvent.getMessage().equals(WxPayResultType.PAY_SUCCESS.getType())) {
          ToastUtil.showToast(mContext,getString(R.string.buy_success));
            finish();
        }
    }

    /**
     * Copies the server-signed fields into a PayReq. packageValue is the fixed "Sign=WXPay", and
     * extData carries the trade type. The result comes back asynchronously, as a PayEvent handled
     * in onWechat.
     */
    private void wechat(WechatBean.Params data) {
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getMch_id();
        request.prepayId = data.getPrepay_id();
        request.nonceStr = data.getNonce_str();
        request.timeStamp = data.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = data.getSign();
        request.extData = data.getTrade_type();
        api.sendReq(request);
    }

    /*
     * 微信
     * */
    private void wechat(String orderNumber) {
        // Asks the server for WeChat payment parameters for the new order number; "02" is passed
        // as given.
        ServeManager.wechat(this, MyApplication.getToken(), orderNumber, "02").enqueue(new Callback<BaseBean<WechatBean>>() {
            @Override
            public void onResponse(Call<BaseBean<WechatBean>> call, Response<BaseBean<WechatBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    WechatBean wechatBean = response.body().getData();
                    // Overload resolution sends the returned params to wechat(WechatBean.Params),
                    // which opens the WeChat payment.
                    wechat(wechatBean.getParams());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, (response.body() != null) ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<WechatBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "支付失败，请检查网络!");
            }
        });
    }

    /*
     * 支付宝
     * */
    private void alipay(String orderNumber) {
        // Asks the server for the Alipay order string, which arrives as the token passed to
        // payAlipay.
        ServeManager.alipay(this, MyApplication.getToken(), orderNumber, "02").enqueue(new Callback<BaseBean<AlipayBean>>() {
            @Override
            public void onResponse(Call<BaseBean<AlipayBean>> call, Response<BaseBean<AlipayBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    AlipayBean alipayBean = response.body().getData();
                    payAlipay(alipayBean.getToken());
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, (response.body() != null) ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<AlipayBean>> call, Throwable t) {
                ToastUtil.showToast(mContext, "支付失败，请检查网络!");
            }
        });
    }

    /**
     * Built as a field while the activity is constructed on the main thread, so handleMessage runs
     * there and can show toasts and call finish. Only resultStatus "9000" is treated as success;
     * any other status shows a failure toast and keeps the screen open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(mContext, "购买成功");
                        finish();
                    } else {
                        ToastUtil.showToast(mContext, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler with what = SDK_PAY_FLAG instead of touching views from the worker
     * thread.
     */
    private void payAlipay(String token) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask task = new PayTask(ForTheDetailsActivity.this);
                Map<String, String> result = task.payV2(token, true);
                Log.i("msp", result.toString());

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
     * Fetches the point balance and sets myIntegralBean and price, which every later deduction
     * label and payable amount depend on.
     */
    private void integraHome() {
        ServeManager.integraHome(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<MyIntegralBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MyIntegralBean>> call, Response<BaseBean<MyIntegralBean>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    myIntegralBean = response.body().getData();
                    // 100 points equal 1 yuan: a balance of 250 gives a price of 2.50. Against a
                    // 3.00 stamp the label then shows all 250 points deducting 2.50; with 500
                    // points it shows 300 points deducting 3.00.
                    price = Arith.div(myIntegralBean.getIntegralAmount(), 100.0);

                    //判断积分是否够下单 够的话积分扣除邮票总价一样的数量为积分，不够则全部扣除为积分
                    if (price >= stampListBean.getPrice()) {
                        tv_integral.setText("积分：可用" + (int) Arith.mul(stampListBean.getPrice(), 100.0) + "积分抵扣-¥" + String.format("%.2f",stampListBean.getPrice()));
                    } else {
                        tv_integral.setText("积分：可用" + myIntegralBean.getIntegralAmount() + "积分抵扣-¥" + String.format("%.2f",price));
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, (response.body() != null) ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MyIntegralBean>> call, Throwable t) {
                // The balance stays unloaded, so price remains 0 and the deduct switch takes
                // nothing off.
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        // Layout whose ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.activity_for_the_details;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this activity for EventBus, which onWechat needs to receive
        // PayEvent.
        return true;
    }

}

/*
 * Shows one shop order, fetched from the server by the order id passed in the launching Intent
 * under "orderId". initView reads the id and starts the request. The callback fills the product,
 * price, contact, address, time and status views, and it stores the result in orderDetailBean,
 * which the copy button later reads for the tracking code. Shipping details and the copy button
 * are made visible only for orders whose status is not 0.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.order.OrderDetailBean;
import com.elteza.penpals.mine.activity.ContactActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_express)
    TextView tv_express;
    @BindView(R.id.tv_express_number)
    TextView tv_express_number;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_employ)
    TextView tv_employ;
    @BindView(R.id.tv_residue)
    TextView tv_residue;
    @BindView(R.id.tv_has_number)
    TextView tv_has_number;
    @BindView(R.id.tv_gongsi)
    TextView tv_gongsi;
    @BindView(R.id.tv_danhao)
    TextView tv_danhao;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;
    @BindView(R.id.iv_images)
    ImageView iv_images;
    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;
    /**
     * Null until the detail request succeeds; onClick reads the tracking code from it.
     */
    private OrderDetailBean orderDetailBean;
    private String orderId;

    @Override
    public void initView() {
        super.initView();
        // If the Intent lacks "orderId", this is null and is sent to the server as-is.
        orderId = getIntent().getStringExtra("orderId");
        orderDetail();
    }
    @OnClick({R.id.iv_copy})
    public void onClick(View view) {
        // Copies the express tracking code to the system clipboard as plain text, then shows a
        // confirmation toast.
        if (view.getId() == R.id.iv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", orderDetailBean.getExpressCode());
            clipboard.setPrimaryClip(clip);
            ToastUtil.showToast(this, "复制成功");
        }
    }
    private void orderDetail() {
        // The loading dialog is closed in both onResponse and onFailure, so every outcome of the
        // request dismisses it.
        LoadingUtil.show(mContext);
        ServeManager.orderDetail(mContext, MyApplication.getToken(), orderId).enqueue(new Callback<BaseBean<OrderDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<OrderDetailBean>> call, Response<BaseBean<OrderDetailBean>> response) {
                LoadingUtil.closeLoading();
                // Code 0 means success, and 1001 is handed to logion(). Any other code with a body
                // shows the server's message. A null body only closes the loading dialog.
                if (response.body() != null && response.body().getCode() == 0) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    orderDetailBean = response.body().getData();
                    GlideUtils.load(mContext, orderDetailBean.getImage(), iv_images, R.mipmap.icon_fail);
                    tv_commodity_name.setText(orderDetailBean.getName());
                    // Mode selects the price text. Mode 0 shows points per one item of the type
                    // name. Mode 1 shows points only, and mode 2 shows one item of the type name.
                    // Modes 1 and 2 also fill tv_employ. Any other mode leaves both views as laid
                    // out.
                    switch (orderDetailBean.getMode()) {
                        case 0:
                            tv_price.setText(orderDetailBean.getIntegral() + "积分/1张" + orderDetailBean.getTypeName());
                            break;
                        case 1:
                            tv_price.setText(orderDetailBean.getIntegral() + "积分");
                            tv_employ.setText(orderDetailBean.getIntegral() + "积分");
                            break;
                        case 2:
                            tv_price.setText("1张" + orderDetailBean.getTypeName());
                            tv_employ.setText("1张" + orderDetailBean.getTypeName());
                            break;
                    }
                    tv_name.setText(orderDetailBean.getContact());
                    tv_phone.setText(orderDetailBean.getPhone());
                    tv_address.setText(orderDetailBean.getAddress());
                    tv_orderId.setText(orderId);
                    // getDateTime is read as epoch milliseconds and formatted in the device's
                    // default time zone, e.g. 0 becomes 1970-01-01 00:00 in UTC.
                    tv_time.setText(simpleDateFormat.format(Long.valueOf(orderDetailBean.getDateTime())));
                    tv_state.setText(orderDetailBean.getStatus() == 0 ? "处理中" : "已发货");
                    // Status 0 means the order is still being processed. Any other value counts as
                    // shipped and reveals the courier, tracking number and copy button, which stay
                    // hidden otherwise.
                    if (orderDetailBean.getStatus() != 0) {
                        view.setVisibility(View.VISIBLE);
                        tv_gongsi.setVisibility(View.VISIBLE);
                        tv_danhao.setVisibility(View.VISIBLE);
                        tv_express.setVisibility(View.VISIBLE);
                        tv_express_number.setVisibility(View.VISIBLE);
                        iv_copy.setVisibility(View.VISIBLE);
                        tv_express.setText(orderDetailBean.getExpressCompany());
                        tv_express_number.setText(orderDetailBean.getExpressCode());
                    }
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                }else if (response.body() != null){
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<OrderDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }

    /**
     * Opens the contact screen; the View parameter is not used.
     */
    public void customer(View view) {
        startActivity(new Intent(mContext,ContactActivity.class));
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning false keeps this activity out of EventBus registration in the base class.
        return false;
    }

}

/*
 * Loads one stamp card's details using the "id" Intent extra and shows its image, number,
 * activator name and two timestamps. The request starts from initView under a loading indicator,
 * which is closed on both the response and the failure path.
 */
package com.elteza.penpals.mine.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.stamp.StampDetailBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 生肖卡详情
 */

public class StampsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_stamp)
    ImageView iv_stamp;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.tv_activate_time)
    TextView tv_activate_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_draw_time)
    TextView tv_draw_time;

    private String id;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_stamps_details;
    }

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        stampDetail();
    }

    private void stampDetail() {
        LoadingUtil.show(mContext);
        ServeManager.stampDetail(mContext, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<StampDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<StampDetailBean>> call, Response<BaseBean<StampDetailBean>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    // Activation and receive dates are turned into Long values, which format()
                    // reads as epoch milliseconds in the device's time zone. For example, 0
                    // formats as 1970-01-01 00:00 in UTC.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    StampDetailBean stampDetailBean = response.body().getData();
                    GlideUtils.load(mContext, stampDetailBean.getIcon(), iv_stamp, R.mipmap.icon_image_add);
                    number.setText("生肖卡：" + stampDetailBean.getNumber());
                    tv_name.setText("激活人：" + stampDetailBean.getActivationName());
                    tv_activate_time.setText("激活时间：" + simpleDateFormat.format(Long.valueOf(stampDetailBean.getActivationDate())));
                    tv_draw_time.setText("领取时间：" + simpleDateFormat.format(Long.valueOf(stampDetailBean.getReceiveDate())));
                } else {
                    // Code 1001 is handed to logion(). Any other code with a body shows the server
                    // message, and a missing body shows nothing.
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else {
                        if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<StampDetailBean>> call, Throwable t) {
                // The indicator is closed before the toast, so it does not stay on screen after a
                // network error.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "获取失败，请检查网络!");
            }
        });
    }
}

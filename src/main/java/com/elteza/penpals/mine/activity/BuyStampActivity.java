/*
 * Screen for exchanging coins for a stamp. initView reads a serialized StampListBean from the
 * launching intent and fills in the name, description, price, reduction and attachment text, while
 * the number field holds the chosen quantity, starting at 1. The minus and add buttons change that
 * quantity, and changeCount rewrites the piece count and coin total after every change. The buy
 * button sends the stamp id and quantity to the server asynchronously. On success the screen
 * notifies EventBus subscribers and the Flutter side, then closes.
 */
package com.elteza.penpals.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.idlefish.flutterboost.FlutterBoost;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.BaseEvent;
import com.elteza.penpals.bean.ConfirmOrderBean;
import com.elteza.penpals.bean.stamp.StampListBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.ResponseUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：Buy Stamp
 **/
public class BuyStampActivity extends BaseActivity {
    @BindView(R.id.iv_stamp)
    ImageView iv_stamp;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_attachment)
    TextView tv_attachment;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_count)
    EditText et_count;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_amount_total)
    TextView tv_amount_total;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    /**
     * Quantity to buy. minus() keeps it at 1 or more, and add() raises it with no cap. It is the
     * value sent in buy(); et_count only displays it and is never read back.
     */
    private int number = 1;
    /**
     * Read once from the intent extra "stampListBean"; if that extra is missing, the field stays
     * null and the views filled in initView keep their layout text.
     */
    private StampListBean stampListBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_buy_stamp;
    }

    @Override
    public void initView() {
        super.initView();
        EventUtil.onEvent("mine_exchange_stamp");
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // Shows the starting quantity even when no stamp was passed.
        et_count.setText(String.valueOf(number));
        stampListBean = (StampListBean) getIntent().getSerializableExtra("stampListBean");
        // Every read of the bean during setup sits inside this check, including changeCount and
        // property, which both dereference stampListBean.
        if (stampListBean != null) {
            GlideUtils.load(mContext, stampListBean.getImage(), iv_stamp, PlaceholderUtil.getPlaceholder());
            tv_name.setText(stampListBean.getName());
            tv_describe.setText(stampListBean.getDescription());
            tv_price.setText(stampListBean.getCoins() + "");
            changeCount();
            property();
            // A null or empty scene name clears the view rather than leaving the layout's text.
            if (StringUtils.isNotEmpty(stampListBean.getSceneName())) {
                tv_scene.setText(stampListBean.getSceneName());
            } else {
                tv_scene.setText("");
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Turns coded fields into two display lines. reduceMode 0 shows a percentage, so percentage 20
     * gives "-20%". Mode 1 shows the stamp_through text plus minutes, so direct 30 ends in
     * "30min". Mode 2 shows a fixed distance text. annexType 0 to 3 maps to none, an image count
     * followed by the pictures text, voice, or video. Any other code leaves that line empty.
     */
    private void property() {
        String attachment = "";
        String time = "";
        switch (stampListBean.getReduceMode()) {
            case 0:
                time = "-" + stampListBean.getPercentage() + "%";
                break;
            case 1:
                time = getString(R.string.stamp_through) + " " + stampListBean.getDirect() + "min";
                break;
            case 2:
                time = getString(R.string.according_to_distance);
                break;
            default:
                break;
        }
        switch (stampListBean.getAnnexType()) {
            case 0:
                attachment = getString(R.string.none);
                break;
            case 1:
                attachment = stampListBean.getImageAmount() + " " + getString(R.string.pictures);
                break;
            case 2:
                attachment = getString(R.string.voice);
                break;
            case 3:
                attachment = getString(R.string.video);
                break;
            default:
                break;
        }
        tv_time.setText(time);
        tv_attachment.setText(attachment);
    }

    @OnClick({R.id.iv_minus, R.id.iv_add, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_minus:
                minus();
                break;
            case R.id.iv_add:
                add();
                break;
            case R.id.tv_buy:
                buy();
                break;
            default:
                break;
        }
    }

    /**
     * Never lets the quantity fall below 1. At 1 the minus icon switches to its plain variant;
     * add() swaps in the selected variant whenever the quantity is above 1.
     */
    private void minus() {
        if (number > 1) {
            number--;
        }
        if (number == 1) {
            iv_minus.setImageResource(R.mipmap.mine_shop_common_icon_jian);
        }
        et_count.setText(String.valueOf(number));
        changeCount();
    }

    /**
     * Logs an analytics event, then raises the quantity; since the result is always above 1, the
     * minus icon is set to its selected form on every call.
     */
    private void add() {
        EventUtil.onEvent("mine_stamp_add");
        number++;
        if (number > 1) {
            iv_minus.setImageResource(R.mipmap.mine_shop_common_icon_jian_sel);
        }
        et_count.setText(String.valueOf(number));
        changeCount();
    }

    /**
     * Recomputes both totals from number and the bean's coin price. For example, 3 pieces at 50
     * coins shows 150 followed by the mine_coins text and a trailing space.
     */
    private void changeCount() {
        tv_amount_total.setText(number + " " + getString(R.string.pieces) + " " + getString(R.string.total) + ":");
        tv_total_price.setText(String.format("%d%s ", number * stampListBean.getCoins(), getString(R.string.mine_coins)));
    }

    /**
     * Sends the stamp id and the number field through Retrofit's enqueue; on Android the callbacks
     * arrive on the main thread, so they can show toasts and finish directly.
     */
    private void buy() {
        ServeManager.buyStampByCoins(mContext, getToken(), this.stampListBean.getId(), number).enqueue(new Callback<BaseBean<ConfirmOrderBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ConfirmOrderBean>> call, Response<BaseBean<ConfirmOrderBean>> response) {
                // When ResponseUtil does not judge the body a success, the server's message is
                // shown if a body exists; otherwise the generic api_fail text is shown.
                if (ResponseUtil.handleResponseBody(response.body())) {
                    ToastUtil.showToast(mContext, getString(R.string.exchange_success));
                    // Other screens learn of the purchase through this EventBus event and the
                    // Flutter event before this screen finishes.
                    EventBus.getDefault().post(new BaseEvent<>("event_buy_stamp_success"));
                    FlutterBoost.instance().sendEventToFlutter("flutter_buy_stamp_success", null);
                    finish();
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ConfirmOrderBean>> call, Throwable t) {
                // Transport failures, such as having no connection, land here; a refusal by the
                // server is handled in onResponse instead.
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });

    }

    /**
     * Answers false to the base class; this class only posts EventBus events and declares no
     * subscriber methods of its own.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

}

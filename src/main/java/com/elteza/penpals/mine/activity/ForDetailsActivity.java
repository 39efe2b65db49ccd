/*
 * Shows the details of one mall item the user can exchange and collects what the exchange needs: a
 * stamp card, a mailing address and enough points. initView binds the stamp list and starts two
 * network requests. mallExchange fills the item's info and picks which parts to show based on the
 * item's mode. getAddressList preselects the default address. onClick checks the inputs before
 * opening AuthCodeActivity. onActivityResult applies an address chosen in SelectAddressActivity,
 * or closes this screen with RESULT_OK once the exchange flow returns success.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.bean.mall.MallExchangeBean;
import com.elteza.penpals.mine.activity.album.AuthCodeActivity;
import com.elteza.penpals.mine.adapter.StampCardAdapter;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_images)
    ImageView iv_images;

    @BindView(R.id.tv_commodity_name)
    TextView tv_commodity_name;

    @BindView(R.id.tv_available_integral)
    TextView tv_available_integral;

    @BindView(R.id.rv_stamp_card)
    RecyclerView rl_stamp_card;

    @BindView(R.id.cl_integral)
    ConstraintLayout cl_integral;

    @BindView(R.id.cl_stamp_card)
    ConstraintLayout cl_stamp_card;

    @BindView(R.id.tv_usable)
    TextView tv_usable;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_has_number)
    TextView tv_has_number;

    @BindView(R.id.tv_residue)
    TextView tv_residue;

    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * 兑换的商品id
     */
    private String goodsId;
    /**
     * 兑换信息的实体类
     */
    private MallExchangeBean mallExchangeBean;

    /**
     * 是否选中
     */
    private boolean isSelect = true;

    /**
     * 可选邮票列表
     */
    private List<MallExchangeBean.StampsBean> stamps;
    /**
     * Shows the stamp cards in a horizontal row; it only gets data in modes 0 and 2, so in mode 1
     * it stays empty.
     */
    private StampCardAdapter stampAdapter;

    /**
     * 选中的邮票
     */
    private MallExchangeBean.StampsBean stampsBean;
    /**
     * 选中的兑换地址
     */
    private AddressListBean address;

    private List<AddressListBean> addressList;

    /**
     * The two request codes let onActivityResult tell an address pick apart from the return of the
     * exchange flow.
     */
    private static final int REQUEST_CODE_SELECT_ADDRESS = 1005;
    private static final int REQUEST_CODE_EXCHANGE = 2005;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_details;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000") );
        // The item id from the launching Intent; mallExchange sends it as is, so a missing extra
        // sends null.
        goodsId = getIntent().getStringExtra("goodsId");

        rl_stamp_card.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stampAdapter = new StampCardAdapter(R.layout.item_stamp_car);
        rl_stamp_card.setAdapter(stampAdapter);
        stampAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the tapped stamp as the one whose id is later sent as stampId to
                // AuthCodeActivity.
                stampsBean = ((MallExchangeBean.StampsBean)adapter.getData().get(position));
                // Only one stamp can be selected: for example, tapping position 2 of 4 marks index
                // 2 and clears 0, 1 and 3, so a stamp chosen before is dropped.
                for (int i = 0; i < stamps.size(); i++){
                    MallExchangeBean.StampsBean stampsBean= stamps.get(i);
                    if (i == position){
                        stampsBean.setSelect(true);
                    }else {
                        stampsBean.setSelect(false);
                    }
                }
                // A full refresh is needed because both the old and the new selected items change
                // how they are drawn.
                stampAdapter.notifyDataSetChanged();

            }
        });
        // The two requests run at the same time and may finish in either order; each one writes
        // only its own fields.
        getAddressList();
        mallExchange();
    }


    @OnClick({R.id.bt_conversion, R.id.cl_integral, R.id.cl_address})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.bt_conversion:
                if (mallExchangeBean == null){
                    return;
                }
                // The points check is skipped only in mode 2. For example, in mode 0 with 80
                // points available and an item costing 100, the toast shows and nothing opens.
                if (mallExchangeBean.getGoodsDetail().getMode() != 2 && mallExchangeBean.getIntegralAmount() < mallExchangeBean.getGoodsDetail().getIntegral()){
                    ToastUtil.showToast(mContext, "积分不足，无法兑换!");
                    return;
                }
                // A stamp is required in every mode except 1, so in modes 0 and 2 the user must
                // have tapped a card first.
                if (mallExchangeBean.getGoodsDetail().getMode() != 1 && stampsBean == null){
                    ToastUtil.showToast(mContext, "请选择邮票!");
                    return;
                }
                // address is set either from the default in the address list or by the picker
                // result, so it can still be null if neither has happened yet.
                if (address == null){
                    ToastUtil.showToast(mContext, "请填写邮寄地址!");
                    return;
                }

                Intent intent = new Intent(mContext, AuthCodeActivity.class);
                // The ids are turned into strings by adding them to "", so the extras are read as
                // Strings, while mode goes as an int.
                intent.putExtra("shopId", "" + mallExchangeBean.getGoodsDetail().getId());
                intent.putExtra("addressId", "" + address.getId());
                intent.putExtra("mode", mallExchangeBean.getGoodsDetail().getMode());
                // In mode 1 stampsBean may be null, so stampId is sent as an empty string and
                // getStampId is never called.
                intent.putExtra("stampId", mallExchangeBean.getGoodsDetail().getMode() != 1 ? "" + stampsBean.getStampId() : "");
                // The result comes back in onActivityResult under REQUEST_CODE_EXCHANGE.
                startActivityForResult(intent, REQUEST_CODE_EXCHANGE);
                break;
            case R.id.cl_address:
                startActivityForResult(new Intent(mContext, SelectAddressActivity.class), REQUEST_CODE_SELECT_ADDRESS);
                break;
            case R.id.cl_integral:
                // stamps stays null until the exchange info has loaded, so a tap before then does
                // nothing.
                if (stamps == null){
                    break;
                }
                // Tapping the points row clears any chosen stamp. In modes 0 and 2 the exchange
                // button will then ask for a stamp again.
                for (MallExchangeBean.StampsBean stampsBean : stamps){
                    stampsBean.setSelect(false);
                }
                this.stampsBean = null;
                stampAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 地址列表
     */
    private void getAddressList(){
        ServeManager.addressList(this, MyApplication.getToken()).enqueue(new Callback<BaseBean<List<AddressListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AddressListBean>>> call, Response<BaseBean<List<AddressListBean>>> response) {
                // A response with no body, such as an HTTP error, is dropped without any message.
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        addressList = response.body().getData();
                        // Picks the address marked as default. If several are marked, the last one
                        // wins. If none is, address stays as it was and the fields are not filled.
                        for (AddressListBean addressListBean : addressList) {
                            if (addressListBean.isDefault()) {
                                address = addressListBean;
                                tv_name.setText(addressListBean.getReceiveName());
                                tv_phone.setText(addressListBean.getMobile());
                                // The county and the detail address are joined with no space
                                // between them, unlike the parts before them.
                                tv_address.setText(addressListBean.getProvinceName() + " " + addressListBean.getCityName() + " " + addressListBean.getCountyName() + addressListBean.getDetailAddress());
                            }
                        }
                    } else if (response.body().getCode() == 1001) {
                        logion();
                    }else{
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AddressListBean>>> call, Throwable t) {
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }


    /**
     * 获取兑换信息
     */
    private void mallExchange(){
        // The loading view is shown before the request and closed in both callbacks, so it closes
        // on failure as well.
        LoadingUtil.show(mContext);
        ServeManager.mallExchange(mContext, MyApplication.getToken(), goodsId).enqueue(new Callback<BaseBean<MallExchangeBean>>() {
            @Override
            public void onResponse(Call<BaseBean<MallExchangeBean>> call, Response<BaseBean<MallExchangeBean>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null){
                    if (response.body().getCode() == 0){
                        mallExchangeBean = response.body().getData();
                        // Images come as one comma-separated string, and only the first entry is
                        // loaded; R.mipmap.icon_fail is passed along with it.
                        List<String> picsUrl = Arrays.asList(mallExchangeBean.getGoodsDetail().getImages().split(","));
                        GlideUtils.load(mContext, picsUrl.get(0), iv_images, R.mipmap.icon_fail);
                        tv_commodity_name.setText(mallExchangeBean.getGoodsDetail().getName());
                        // isSelect is never changed in this class, so tv_select is always set to
                        // selected.
                        tv_select.setSelected(isSelect);
                        stamps = mallExchangeBean.getStamps();
                        // The mode picks the layout. 0 costs points plus a stamp, 1 costs points
                        // only and hides the stamp section, 2 costs a stamp only and hides the
                        // points section. Any other value sets only the image, name and counts.
                        switch (mallExchangeBean.getGoodsDetail().getMode()){
                            case 0:
                                tv_price.setText(mallExchangeBean.getGoodsDetail().getIntegral() + "积分+一张" + mallExchangeBean.getGoodsDetail().getSeriesName() + "票");
                                tv_available_integral.setText("可用积分：" + mallExchangeBean.getIntegralAmount() + "积分");
                                tv_usable.setText("可用生肖卡：" + mallExchangeBean.getStampAmount() + "张");
                                stampAdapter.setNewData(mallExchangeBean.getStamps());
                                break;
                            case 1:
                                tv_available_integral.setText("可用积分：" + mallExchangeBean.getIntegralAmount() + "积分");
                                tv_price.setText(mallExchangeBean.getGoodsDetail().getIntegral() + "积分");
                                cl_stamp_card.setVisibility(View.GONE);
                                break;
                            case 2:
                                tv_usable.setText("可用生肖卡：" + mallExchangeBean.getStampAmount() + "张");
                                tv_price.setText("一张" + mallExchangeBean.getGoodsDetail().getSeriesName() + "票");
                                cl_integral.setVisibility(View.GONE);
                                stampAdapter.setNewData(mallExchangeBean.getStamps());
                                break;
                        }
                        tv_has_number.setText("已兑换" + mallExchangeBean.getGoodsDetail().getExchange() + "件");
                        tv_residue.setText("剩余" + mallExchangeBean.getGoodsDetail().getCurrentStock());
                    }else{
                        ToastUtil.showToast(mContext, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MallExchangeBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "加载失败，请检查网络!");
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the picker keeps the address that was
        // already chosen.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_SELECT_ADDRESS:
                    if (data != null){
                        // The key "addressListBean" must match the key SelectAddressActivity uses
                        // for the chosen address.
                        address = (AddressListBean)data.getSerializableExtra("addressListBean");
                        if (address != null){
                            tv_name.setText(address.getReceiveName());
                            tv_phone.setText(address.getMobile());
                            tv_address.setText(address.getProvinceName() + " " + address.getCityName() + " " + address.getCountyName() + address.getDetailAddress());
                        }
                    }
                    break;
                case REQUEST_CODE_EXCHANGE:
                    // Passes the success on to whoever started this screen, then closes it so the
                    // user does not land back on a finished exchange.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }

        }

    }

}

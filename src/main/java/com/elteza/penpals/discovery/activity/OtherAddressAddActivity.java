/*
 * Form screen that adds a recipient address or edits an existing one. If it was started with an
 * "otherAddressBean" extra, it prefills the fields, region codes and sex, and saves through the
 * edit request with that bean's id; otherwise it saves through the add request. The region comes
 * from an AddressDialog whose listener writes the three codes into this activity's fields, and sex
 * comes from two toggles. Save checks the fields in a fixed order and stops at the first one that
 * fails. A successful save sets RESULT_OK and finishes, which the list screen uses as its signal
 * to reload.
 */
package com.elteza.penpals.discovery.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.mall.OtherAddressBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.MobileUtil;
import com.elteza.penpals.view.AddressDialog;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherAddressAddActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_man)
    TextView tv_man;
    @BindView(R.id.tv_woman)
    TextView tv_woman;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.et_recipient)
    EditText et_recipient;
    @BindView(R.id.et_zipcode)
    EditText et_zipcode;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * These codes are sent with both add and edit requests. They come from the edited bean or from
     * the region dialog, and in add mode they stay null until a region is chosen.
     */
    private String provinceCode, cityCode, countyCode, province = "", city = "";
    /**
     * -1 means no sex has been chosen yet; tv_man sets 0 and tv_woman sets 1. Save is refused
     * while the value is still -1.
     */
    private int sex = -1;
    private AddressDialog addressDialog;
    /**
     * Created once in initView and passed to every AddressDialog opened from cl_region.
     */
    private AddressDialog.OnItemClickListener listener;
    /**
     * When this is non-null the screen is in edit mode, and its id is sent with the edit request.
     */
    private OtherAddressBean otherAddressBean;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_address_add;
    }

    @Override
    public void initView() {
        super.initView();
        // The extra key must match the one used by OtherAddressActivity when it opens the editor.
        otherAddressBean = (OtherAddressBean) getIntent().getSerializableExtra("otherAddressBean");
        if (otherAddressBean != null) {
            tv_title.setText("修改地址");
            // The region text uses the same three-space format as the dialog listener below.
            tv_region.setText(otherAddressBean.getProvinceName() + "   " + otherAddressBean.getCityName() + "   " + otherAddressBean.getCountyName());
            et_detail_address.setText(otherAddressBean.getDetailAddress());
            et_recipient.setText(otherAddressBean.getReceiveName());
            et_zipcode.setText(otherAddressBean.getZipcode());
            et_phone.setText(otherAddressBean.getMobile());
            provinceCode = otherAddressBean.getProvinceCode();
            cityCode = otherAddressBean.getCityCode();
            countyCode = otherAddressBean.getCountyCode();
            // Sex is copied from the bean, so in edit mode save passes the sex check without a new
            // choice.
            sex = otherAddressBean.getSex();
            tv_man.setSelected(otherAddressBean.getSex() == 0);
            tv_woman.setSelected(otherAddressBean.getSex() == 1);
        }
        // The listener's parameters shadow the fields, so OtherAddressAddActivity.this is needed
        // to store the chosen codes.
        listener = new AddressDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, String province, String city, String area,
                                String provinceCode, String cityCode, String countyCode) {
                tv_region.setText(province + "   " + city + "   " + area);
                OtherAddressAddActivity.this.provinceCode = provinceCode;
                OtherAddressAddActivity.this.cityCode = cityCode;
                OtherAddressAddActivity.this.countyCode = countyCode;

            }
        };
    }

    @Override
    public void initData() {
        super.initData();

    }

    @OnClick({R.id.tv_cancel, R.id.tv_woman, R.id.tv_man, R.id.cl_region, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                // No result is set here, so the list screen does not reload.
                back();
                break;
            }
            case R.id.tv_save: {
                String et_detail_addressStr = et_detail_address.getText().toString(),
                        et_recipientStr = et_recipient.getText().toString(),
                        et_zipcodeStr = et_zipcode.getText().toString(),
                        et_phoneStr = et_phone.getText().toString();
                // Checks run in this order: detail address, recipient, zipcode present, zipcode
                // exactly 6 characters, phone present, phone accepted by MobileUtil.isMobile, sex
                // chosen. The first check that fails shows a toast and returns without any
                // request. For example, the zipcode "12345" fails only the length check.
                if (TextUtils.isEmpty(et_detail_addressStr)) {
                    ToastUtil.showToast(mContext, "请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(et_recipientStr)) {
                    ToastUtil.showToast(mContext, "请填写收信人");
                    return;
                }
                if (TextUtils.isEmpty(et_zipcodeStr)) {
                    ToastUtil.showToast(mContext, "请填写邮政编码");
                    return;
                }
                if (et_zipcodeStr.length() != 6) {
                    ToastUtil.showToast(mContext, "请填写正确的邮政编码");
                    return;
                }
                if (TextUtils.isEmpty(et_phoneStr)) {
                    ToastUtil.showToast(mContext, "请填写手机号码");
                    return;
                }
                if (!MobileUtil.isMobile(et_phoneStr)) {
                    ToastUtil.showToast(mContext, "请填写正确的手机号码");
                    return;
                }
                if (sex == -1) {
                    ToastUtil.showToast(mContext, "请选择性别");
                    return;
                }
                // Edit mode sends the existing id. Add mode sends the same fields without an id.
                if (otherAddressBean != null) {
                    editOtherAddress(et_detail_addressStr,
                            otherAddressBean.getId(),
                            et_recipientStr,
                            et_zipcodeStr,
                            et_phoneStr);

                } else {
                    addOtherAddress(et_detail_addressStr,
                            et_recipientStr,
                            et_zipcodeStr,
                            et_phoneStr);
                }

                break;
            }

            case R.id.tv_woman: {
                sex = 1;
                tv_man.setSelected(false);
                tv_woman.setSelected(true);
                break;
            }
            case R.id.tv_man: {
                sex = 0;
                tv_man.setSelected(true);
                tv_woman.setSelected(false);
                break;
            }
            case R.id.cl_region: {
                // Each click builds a new dialog, placed at the bottom of the screen with no
                // padding and the full screen width.
                addressDialog = new AddressDialog(mContext, R.style.dialog, listener);
                addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    //dialog 的 dismiss 事件
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                Window win = addressDialog.getWindow();
                win.setGravity(Gravity.BOTTOM); //可设置dialog的位置
                win.getDecorView().setPadding(0, 0, 0, 0); //消除边距

                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度充满屏幕
                win.setAttributes(lp);
                addressDialog.show();
                break;
            }

        }

    }

    /**
     * 修改邮寄地址
     */
    private void editOtherAddress(String et_detail_addressStr,
                                  String id,
                                  String et_recipientStr,
                                  String et_zipcodeStr,
                                  String et_phoneStr) {
        // The loading indicator stays up until one of the two callbacks closes it.
        LoadingUtil.show(mContext, "正在修改地址...");
        ServeManager.editOtherAddress(this, MyApplication.getToken(), id,
                provinceCode, cityCode, countyCode,
                et_zipcodeStr, et_recipientStr,
                sex, et_phoneStr, et_detail_addressStr).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "修改地址成功!");
                    //关闭页面
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "修改地址失败，请检查网络!");
            }
        });
    }

    /**
     * 添加邮寄地址
     */

    private void addOtherAddress(String et_detail_addressStr,
                                 String et_recipientStr,
                                 String et_zipcodeStr,
                                 String et_phoneStr) {
        // Same result handling as editOtherAddress: close loading, RESULT_OK and finish on code 0,
        // logion() on 1001, and a toast otherwise.
        LoadingUtil.show(mContext, "正在添加收信人...");
        ServeManager.addOtherAddress(this, MyApplication.getToken(),
                provinceCode, cityCode, countyCode,
                et_zipcodeStr, et_recipientStr, sex,
                et_phoneStr, et_detail_addressStr).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "添加成功!");
                    //关闭页面
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "添加失败，请检查网络!");
            }
        });
    }

}

/*
 * A screen that either creates a new mailing address or edits an existing one, chosen by whether
 * an "addressListBean" extra arrives. initView fills the form, with existing address values
 * replacing the user defaults when editing. It also builds the region listener, which writes the
 * three region codes into fields that the save path reads later. Tapping save checks the inputs in
 * a fixed order and then calls editAddress or addAddress. Each of those sends the request
 * asynchronously and, on code 0, returns RESULT_OK and closes the screen.
 */
package com.elteza.penpals.mine.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.address.AddressListBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.view.AddressDialog;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressAddActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sb_show_number)
    SwitchButton sb_show_number;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.et_recipient)
    EditText et_recipient;
    @BindView(R.id.et_zipcode)
    EditText et_zipcode;

    /**
     * A new dialog is assigned on every tap on the region row; this field keeps only the latest
     * one.
     */
    private AddressDialog addressDialog;
    private AddressDialog.OnItemClickListener listener;

    /**
     * Filled either by the region dialog or from the address being edited; save will not proceed
     * while any of the three is empty.
     */
    private String provinceCode, cityCode, countyCode;
    /**
     * Non-null only in edit mode; its presence decides the title and prefill in initView and
     * whether save calls editAddress or addAddress.
     */
    private AddressListBean addressListBean;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_address_add;
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults are the current user's mobile and pen name, with the number shown; edit mode
        // overwrites all three below.
        et_phone.setText(MyApplication.getCurrentUser().getMobile());
        et_recipient.setText(MyApplication.getCurrentUser().getPenName());
        sb_show_number.setChecked(true);

        addressListBean = (AddressListBean) getIntent().getSerializableExtra("addressListBean");
        if (addressListBean != null) {
            tv_title.setText("修改地址");
            // Region names are joined with three spaces, the same format the dialog listener
            // writes, so both paths look alike.
            tv_region.setText(addressListBean.getProvinceName() + "   " + addressListBean.getCityName() + "   " + addressListBean.getCountyName());
            et_detail_address.setText(addressListBean.getDetailAddress());
            et_recipient.setText(addressListBean.getReceiveName());
            et_zipcode.setText(addressListBean.getZipcode());
            sb_show_number.setChecked(addressListBean.isShowMobile());
            et_phone.setText(addressListBean.getMobile());

            // Copying the stored codes lets an edit be saved without reopening the region dialog,
            // keeping the original region.
            provinceCode = addressListBean.getProvinceCode();
            cityCode = addressListBean.getCityCode();
            countyCode = addressListBean.getCountyCode();
        }

        //地址选择器监听
        listener = (dialog, Province, City, Area, provinceCode, cityCode, area_code) -> {

            //省市区
            tv_region.setText(Province + "   " + City + "   " + Area);
            // "this." is required because the lambda's provinceCode and cityCode parameters shadow
            // the fields; without it the values would be assigned to the parameters and save would
            // still see empty codes.
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
            this.countyCode = area_code;
        };

        sb_show_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.cl_region, R.id.tv_cancel, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_region:
                // The dialog receives the listener built in initView, so picking a region updates
                // both the label and the three codes.
                addressDialog = new AddressDialog(mContext, R.style.dialog, listener);
                addressDialog.setOnDismissListener(dialog -> {

                });

                // The window is pinned to the bottom, its decor padding is removed and its width
                // is set to match the parent, all before show.
                Window window = addressDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);

                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                addressDialog.show();
                break;

            case R.id.tv_cancel:
                back();
                break;

            case R.id.tv_save:
                String detailAddress = et_detail_address.getText().toString();
                String recipient = et_recipient.getText().toString();
                String zip_code = et_zipcode.getText().toString();
                String phone = et_phone.getText().toString();

                // Checks run top to bottom and return at the first failure with one toast, so
                // nothing is sent until every check passes.
                if (TextUtils.isEmpty(this.provinceCode) || TextUtils.isEmpty(this.cityCode) || TextUtils.isEmpty(this.countyCode)) {
                    ToastUtil.showToast(mContext, "请选择所在地区");
                    return;
                }

                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtil.showToast(mContext, "请填写详细地址");
                    return;
                }

                if (TextUtils.isEmpty(recipient)) {
                    ToastUtil.showToast(mContext, "请填写收信人");
                    return;
                }
                // Rejection needs both conditions, using the platform default charset for bytes:
                // 13 Latin letters are 13 bytes and pass, while 13 three-byte characters (39
                // bytes) are rejected.
                if (recipient.length() > 12 && recipient.getBytes().length > 24) {
                    ToastUtil.showToast(mContext, "收信人名称不能大于12字符/24个字母");
                    return;
                }

                // An empty zip code is sent as "000000"; a non-empty one shorter than six
                // characters is refused, e.g. "1234" stops here.
                if (TextUtils.isEmpty(zip_code)) {
                    zip_code = "000000";
                } else {
                    if (zip_code.length() < 6) {
                        ToastUtil.showToast(mContext, "邮编号码必须是六位");
                        return;
                    }
                }

                // Accepts lengths 7 through 11 inclusive, counting any characters, so "1234567"
                // passes and "123456" fails.
                if (TextUtils.isEmpty(phone) || phone.length() < 7 || phone.length() > 11) {
                    ToastUtil.showToast(mContext, "请填写正确的手机号码");
                    return;
                }

                // Edit mode sends the existing address id; otherwise a new address is created with
                // the same validated values.
                if (addressListBean != null) {
                    editAddress(detailAddress, recipient, zip_code, phone);
                } else {
                    addAddress(detailAddress, recipient, zip_code, phone);
                }
                break;
        }
    }

    private void editAddress(String detailAddress, String recipient, String zip_code, String phone) {
        // The loading indicator shown here is closed as the first step of both callbacks, whatever
        // the outcome.
        LoadingUtil.show(mContext, "正在修改地址...");
        // The switch state is read when the request is built, so it reflects the state at the
        // moment save is tapped.
        ServeManager.editAddress(this, MyApplication.getToken(), addressListBean.getId(), provinceCode, cityCode, countyCode, zip_code, recipient, sb_show_number.isChecked(), phone, detailAddress)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        // Success hands RESULT_OK back to the caller and closes the screen; any
                        // other outcome keeps the form open with its input.
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(mContext, "修改地址成功!");
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            // Code 1001 is handed to logion(); a null body matches none of the
                            // branches and shows no message.
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        // On a network failure the message of the throwable is shown and the form
                        // stays filled, so the user can tap save again.
                        ToastUtil.showToast(mContext, t.getMessage());
                    }
                });
    }

    private void addAddress(String detailAddress, String recipient, String zip_code, String phone) {
        LoadingUtil.show(mContext, "正在新增地址...");
        ServeManager.addAddress(this, MyApplication.getToken(), provinceCode, cityCode, countyCode
                , zip_code, recipient, sb_show_number.isChecked(), phone, detailAddress)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {
                            ToastUtil.showToast(mContext, "新增地址成功!");
                            // After a successful add, the user's address flag is set and saved
                            // through SPObjectSaveUtil, but only when it was false, so later adds
                            // skip the write.
                            UserBean user = MyApplication.getCurrentUser();
                            if (!user.isAddress()) {
                                user.setAddress(true);
                                SPObjectSaveUtil.saveObject(mContext, user);
                            }

                            // Set last, after the flag is stored, so the caller sees the result
                            // only once local state is updated.
                            setResult(RESULT_OK);
                            finish();
                        } else if (response.body() != null && response.body().getCode() == 1001) {
                            logion();
                        } else if (response.body() != null) {
                            ToastUtil.showToast(mContext, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, t.getMessage());
                    }
                });
    }
}

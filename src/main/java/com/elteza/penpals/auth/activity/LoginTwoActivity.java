/*
 * Signs in with a mobile number and password that are both typed on this screen. A tap on tv_loge
 * checks that each field is non-empty after trimming. It then sends the number, the fixed "+86"
 * prefix, the password, the app's device key and the device brand through ServeManager.loginPwd.
 * On success the user is saved to preferences, and the next screen depends on whether the current
 * user has age and sex filled in. Network failures and non-zero codes are reported by toast and
 * leave the screen open.
 */
package com.elteza.penpals.auth.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 密码登录
 */
public class LoginTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    private String mobile;
    private SmsCodeCountDownTimer mTimer;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_two;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    @OnClick({R.id.tv_loge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loge:
                // This local holds the typed number and is what the request and the saved user
                // receive.
                String mobile = et_mobile.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();

                // The number is checked first, so with both fields empty only the number prompt
                // shows.
                if (CommonUtil.isEmpty(mobile)) {
                    ToastUtil.showToast(this, "请输入手机号码");
                } else if (CommonUtil.isEmpty(pwd)) {
                    ToastUtil.showToast(this, "请输入密码");
                } else {
                    //登录
                    LoadingUtil.show(mContext, "正在登录，请稍候...");
                    ServeManager.loginPwd(this, mobile, "+86", pwd, MyApplication.deviceKey, Build.BRAND).enqueue(new Callback<BaseBean<UserBean>>() {
                        @Override
                        public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                            LoadingUtil.closeLoading();

                            // Code 0 in a non-null body means success; a non-null body with
                            // another code shows its message.
                            if (response.body() != null && response.body().getCode() == 0) {
                                ToastUtil.showToast(mContext, "登录成功！");
                                UserBean data = response.body().getData();
                                data.setMobile(mobile);
                                // The profile check below reads MyApplication.getCurrentUser(), not the
                                // data just received.
                                SPObjectSaveUtil.saveObject(mContext, data);

                                //是否已经完善资料
                                if (!TextUtils.isEmpty(MyApplication.getCurrentUser().getAge()) && !TextUtils.isEmpty(MyApplication.getCurrentUser().getSex())) {
                                    // When both age and sex are non-empty the user goes to
                                    // MainActivity; otherwise ChooseAgeActivity collects the
                                    // missing profile details.
                                    startActivity(new Intent(mContext, MainActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, ChooseAgeActivity.class));
                                }
                                // Finishes in either branch without setting a result.
                                finish();
                            } else if (response.body() != null) {
                                //登录失败
                                ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                            // Transport errors close the dialog and show a network message, and
                            // the inputs are kept for a retry.
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext, "登录失败，请检查网络!");
                        }
                    });
                }

                break;
        }
    }


}

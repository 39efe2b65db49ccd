/*
 * Lets a user whose mobile number is already known sign in with a password, or branch to code
 * login or password reset. The number arrives as the "mobile" intent extra and is shown masked. It
 * is sent through ServeManager.loginPwd with the typed password, the fixed "+86" prefix, the app's
 * device key and the device brand. On success the returned user is saved to preferences and set as
 * the app's current user, MainActivity is started and this screen finishes with RESULT_OK. When
 * the code-login screen it starts comes back with RESULT_OK, this screen also finishes with
 * RESULT_OK, so the caller sees one result either way.
 */
package com.elteza.penpals.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.mine.activity.setting.SetPwdActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 密码登录
 */
public class LoginPwdActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Phone number from the launching intent, read once in initView and reused for the request and
     * for both follow-on screens.
     */
    private String mobile;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));

        mobile = getIntent().getStringExtra("mobile");
        // Keeps the first three characters and everything from index 7 on, so the number needs at
        // least 7 characters; for example 13812345678 shows as 138****5678.
        tv_tips.setText("账号:" + mobile.substring(0,3) + "****" + mobile.substring(7));

        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm is enabled and styled as selected only while the field holds text;
                // spaces still count here, though onClick trims them before checking.
                if (editable.length() > 0) {
                    tv_confirm.setSelected(true);
                    tv_confirm.setEnabled(true);
                } else {
                    tv_confirm.setSelected(false);
                    tv_confirm.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_code_login, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String psw = et_pwd.getText().toString().trim();

                // The input is trimmed, so a password of only spaces gets the prompt and sends no
                // request.
                if (CommonUtil.isEmpty(psw)) {
                    ToastUtil.showToast(this, "请输入密码");
                } else {
                    LoadingUtil.show(mContext, "正在登录，请稍候...");
                    ServeManager.loginPwd(this, mobile, "+86", psw, MyApplication.deviceKey, Build.BRAND).enqueue(new Callback<BaseBean<UserBean>>() {
                        @Override
                        public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                            LoadingUtil.closeLoading();

                            // Success needs a body with code 0. A body with another code shows the
                            // server message, and a missing body only closes the loading dialog.
                            if (response.body() != null&&response.body().getCode()==0) {
                                ToastUtil.showToast(mContext, "登录成功！");
                                UserBean data = response.body().getData();
                                data.setMobile(mobile);
                                // The number from this screen is written into the user before it
                                // is persisted and then made the app's current user.
                                SPObjectSaveUtil.saveObject(mContext, data);
                                MyApplication.setUser(data);

                                SharedPreferences settings = getSharedPreferences("userSettings", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                // Marks the terms of service as accepted in the private
                                // "userSettings" file; commit writes synchronously before the
                                // screen moves on.
                                editor.putBoolean("termOfService", true);
                                editor.commit();

                                startActivity(new Intent(mContext, MainActivity.class));
                                // The result is set before finish so the screen that opened this
                                // one receives RESULT_OK.
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else if (response.body() != null) {
                                //登录失败
                                ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                            LoadingUtil.closeLoading();
                            ToastUtil.showToast(mContext, "登录失败，请检查网络!");
                        }
                    });
                }
                break;
            case R.id.tv_code_login:
                Intent intent = new Intent(this, LoginOldActivity.class);
                intent.putExtra("mobile",mobile);
                intent.putExtra("type",0);
                // Request code 10011 is the one onActivityResult checks; the extra type 0 is
                // passed as is.
                startActivityForResult(intent,10011);
                break;
            case R.id.tv_forget_pwd:
                Intent intent1 = new Intent(mContext, SetPwdActivity.class);
                intent1.putExtra("type",0);
                intent1.putExtra("mobile",mobile);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 10011 closes this screen; other results leave it open for
        // another try.
        if(resultCode == Activity.RESULT_OK&&requestCode == 10011){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}

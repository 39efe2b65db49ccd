/*
 * Runs the SMS code screen that LoginOldActivity uses for several flows, chosen by the "type"
 * intent extra. On open it masks and shows the target number and requests a code, and a 60-second
 * timer drives the resend button. On confirm, types 0 and 1 log in with the code, type 10 checks
 * the code before a number change, and type 11 changes the number using both old and new codes.
 * The flows that report success do so with RESULT_OK, and results with request code 10011 from
 * child screens close this screen too, so a chain of screens collapses back to its starter.
 */
package com.elteza.penpals.auth.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.activity.MainActivity;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.mine.activity.setting.ReplacePhoneActivity;
import com.elteza.penpals.mine.activity.setting.SetPwdActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.AccountUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.widget.tab.DivideLineTextView;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginOldActivity extends BaseActivity {

    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_sms_code)
    DivideLineTextView et_sms_code;
    /**
     * Number from the starting intent; it is the SMS target and is sent in every request on this
     * screen.
     */
    private String mobile;
    private SmsCodeCountDownTimer mTimer;
    /**
     * Defaults to -1 when absent, and confirm() has no case for -1, so a confirm tap then sends
     * nothing.
     */
    private int type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify_sms_code;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff),
                Color .parseColor("#33000000"));
        // 60000 ms in total with a 1000 ms tick; the timer is bound to the resend button and
        // starts only after a code is sent.
        mTimer = new SmsCodeCountDownTimer(tv_get_code, 60000, 1000);
        mobile = getIntent().getStringExtra("mobile");
        type = getIntent().getIntExtra("type", -1);
        // Shows the first three digits and everything from index 7, so "13812345678" becomes
        // "138****5678"; the number must have at least 7 characters.
        tv_tips.setText("验证码已经发送到" + mobile.substring(0, 3) + "****" + mobile.substring(7) + "请及时查收");
        et_sms_code.setOnSelect();
    }

    @Override
    public void initData() {
        super.initData();
        // A code is requested as soon as the screen opens, without a tap.
        getCode();
    }

    private void getCode() {
        LoadingUtil.show(mContext, "正在请求验证码...");
        ServeManager.smsCode(this, mobile).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, "获取验证码成功");
                    // The countdown starts only on a code-0 response, so a failed request leaves
                    // the resend button as it was.
                    mTimer.start();
                } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "获取验证码失败，请检查网络!");
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_confirm})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_get_code:
                getCode();
                break;

            case R.id.tv_confirm:

                // The code is read from the segmented input view; only emptiness is checked here,
                // and the server judges correctness.
                String smsCode = et_sms_code.getValueString();

                if (CommonUtil.isEmpty(smsCode)) {
                    ToastUtil.showToast(this, "请输入验证码");
                } else {
                    confirm(smsCode);
                }
                break;
        }
    }

    private void confirm(String smsCode) {
        switch (type) {
            case 0:
            case 1:
                LoadingUtil.show(mContext, "正在登录，请稍候...");
                // Types 0 and 1 share this login request, which also sends the device key and the
                // device brand; they differ only in what follows success.
                ServeManager.login(this, mobile, smsCode, MyApplication.deviceKey, android.os.Build.BRAND).enqueue(new Callback<BaseBean<UserBean>>() {
                    @Override
                    public void onResponse(Call<BaseBean<UserBean>> call, Response<BaseBean<UserBean>> response) {
                        LoadingUtil.closeLoading();
                        if (response.body() != null && response.body().getCode() == 0) {

                            UserBean userBean = response.body().getData();
                            // Sets the number typed on the previous screen on the returned user
                            // before it is saved to storage and to the application.
                            userBean.setMobile(mobile);

                            SPObjectSaveUtil.saveObject(mContext, userBean);
                            MyApplication.setUser(userBean);

                            if (type == 0) {

                                // Type 0 sets default user info and goes straight to MainActivity,
                                // finishing this screen.
                                AccountUtil.setUserDefaultInfo(mContext);

                                startActivity(new Intent(mContext, MainActivity.class));
                                finish();

                            } else if (type == 1) {

                                // Type 1 first checks the clipboard for a referrer, then opens
                                // SetPwdActivity with startActivity, so this screen stays open
                                // behind it.
                                references();
                                Intent intent = new Intent(mContext, SetPwdActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }

                        } else {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean<UserBean>> call, Throwable t) {
                        LoadingUtil.closeLoading();
                        ToastUtil.showToast(mContext, "登录失败，请检查网络!");
                    }
                });
                break;

            case 10://验证短信验证码
                checkCode(smsCode);
                break;

            case 11://确定更换手机号
                // The old-number code comes from the "smsCode" extra set by the earlier check
                // step, and the code typed here is for the new number.
                changeMobile(getIntent().getStringExtra("smsCode"), smsCode);
                break;

        }
    }

    private void references() {

        // Null means no usable clipboard text, and the length check below then skips the referrer
        // request.
        String text = null;

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemAt(0) != null && clipData.getItemAt(0).getText() != null)
                text = clipData.getItemAt(0).getText().toString();
        }
        // Needs text longer than 15 characters with the end marker at index 12 or later; if the
        // marker starts at index 20, characters 12 to 19 become the pen number.
        if (!TextUtils.isEmpty(text) && text.length() > 15 && text.indexOf("SlowchatEnd") >= 12) {
            //截取剪贴板中的推荐人笔友号
            text = text.substring(12, text.indexOf("SlowchatEnd"));
            myRecommender(text);
        }

    }

    private void myRecommender(String penNo) {
        // Sends the pen number with the current token; no branch of the callback changes the
        // screen.
        ServeManager.myRecommender(mContext, MyApplication.getToken(), penNo).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                } else if (response.body() != null && response.body().getCode() == 1001) {
                } else {
                    response.body();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {

            }
        });
    }

    //确定更换手机号
    private void changeMobile(String oldsmsCode, String smsCode) {
        // Sends "+86" as the country code and an empty last argument.
        ServeManager.changeMobile(this, MyApplication.getToken(), oldsmsCode, mobile, smsCode, "+86", "").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {

                    ToastUtil.showToast(mContext, "手机号码更换成功");

                    // On success the stored current user gets the new number and is saved again.
                    UserBean userBean = MyApplication.getCurrentUser();
                    userBean.setMobile(mobile);
                    SPObjectSaveUtil.saveObject(mContext, userBean);

                    // RESULT_OK tells the starter the change is done, and it may close in turn.
                    setResult(RESULT_OK);
                    finish();

                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "获取验证码失败，请检查网络!");
            }
        });
    }

    private void checkCode(String smsCode) {
        // Checks the code for the current number, with 0 as the last argument.
        ServeManager.checkCode(this, mobile, smsCode, "+86", 0).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {

                    // On code 0, the data must be a Boolean, because it is cast straight to
                    // boolean.
                    boolean result = (boolean) response.body().getData();

                    if (result) {
                        // A valid code opens ReplacePhoneActivity with type 1 and this code; that
                        // screen's RESULT_OK comes back here via request code 10011.
                        Intent intent = new Intent(mContext, ReplacePhoneActivity.class)
                                .putExtra("type", 1)
                                .putExtra("smsCode", smsCode);
                        startActivityForResult(intent, 10011);
                    } else {
                        ToastUtil.showToast(mContext, "请输入正确的验证码");
                    }

                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "获取验证码失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK up before finishing, so each screen in a chain started with 10011
        // closes in turn.
        if (resultCode == RESULT_OK && requestCode == 10011) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the resend button after this screen is
        // destroyed.
        mTimer.cancel();
    }
}

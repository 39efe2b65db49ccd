/*
 * Verifies an SMS code before confirming an exchange order. On start it asks the server to send a
 * code to the current user's mobile number, and the countdown on the get-code button starts only
 * when the server reports success. Confirm sends the typed code to the exchange call together with
 * the shop, address, mode and stamp values read from the launching intent. A successful exchange
 * opens the success screen, and when that screen returns OK this activity passes OK back to its
 * own caller and closes.
 */
package com.elteza.penpals.mine.activity.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.mine.activity.SuccessfulActivity;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.widget.tab.DivideLineTextView;
import com.elteza.uikit.utils.CommonUtil;
import com.elteza.uikit.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.et_sms_code)
    DivideLineTextView et_sms_code;


    /**
     * Created in initView and cancelled in onDestroy; only a successful code request starts it.
     */
    private SmsCodeCountDownTimer mTimer;
    /**
     * These four values come from the launching intent and are passed unchanged to
     * exchangeConfirm; mode becomes 0 when the extra is missing.
     */
    private String shopId;
    private String addressId;
    private int mode;
    private String stampId;

    @Override
    public void initView() {
        super.initView();
        tv_tips.setText("验证码已经发送到"+ MyApplication.getCurrentUser().getMobile()+"请及时查收");
        // 60000 ms total with 1000 ms ticks gives a 60-step, one-second countdown shown on
        // tv_get_code.
        mTimer = new SmsCodeCountDownTimer(tv_get_code, 60000, 1000);

    }

    @Override
    public void initData() {
        super.initData();
        shopId = getIntent().getStringExtra("shopId");
        addressId = getIntent().getStringExtra("addressId");
        mode = getIntent().getIntExtra("mode",0);
        stampId = getIntent().getStringExtra("stampId");

        // A code is requested on every launch, so the user gets an SMS without pressing anything.
        getCode();
    }

    private void getCode() {
        ServeManager.smsCode(this,MyApplication.getCurrentUser().getMobile())
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // A server code of 0 is the only success case; any other code with a body
                        // shows the server's message.
                        if (null!=response.body()&&response.body().getCode()==0){
                            ToastUtil.showToast(mContext,"获取验证码成功");
                            mTimer.start();
                        }else{
                            // A response with no body, such as a non-2xx reply, shows no toast at
                            // all.
                            if (response.body()!=null){
                                ToastUtil.showToast(mContext,response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext,"获取验证码失败，请检查网络!");
                    }
                });
    }


    @Override
    @OnClick({R.id.tv_confirm,R.id.tv_get_code})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId==R.id.tv_confirm){//确认
            // The code must be non-empty before it is submitted; an empty entry only shows a
            // prompt.
            String valueString = et_sms_code.getValueString();
            if (CommonUtil.isEmpty(valueString)){
                ToastUtil.showToast(this,"请输入验证码");
                return;
            }
            exchangeConfirm(valueString);
        }else if(viewId==R.id.tv_get_code){//获取验证码
            // Requests another SMS; on success the countdown starts again.
            getCode();
        }
    }

    private void exchangeConfirm(String code) {
        ServeManager.exchangeConfirm(mContext,
                MyApplication.getToken(),
                shopId,
                code,
                addressId,
                mode,
                stampId)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // Code 0 opens the success screen with request code 2001; code 1001 is
                        // handed to logion() instead of showing a message.
                        if (null!=response.body()&&response.body().getCode()==0){
                            startActivityForResult(new Intent(mContext,SuccessfulActivity.class),2001);
                        }else if(null!=response.body()&&response.body().getCode()==1001){
                            logion();
                        }else{
                            if (response.body()!=null){
                                ToastUtil.showToast(mContext,response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(mContext,"提交订单失败，请检查网络!");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result closes this screen and reports OK upward.
        if (resultCode== Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify_sms_code;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}

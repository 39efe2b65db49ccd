/*
 * Lets the user pick one of three contact options, shown as the selected state of three TextViews,
 * and saves the choice to the server and locally on confirm. initData preselects from the intent
 * extra "communication" (0, 1, 2, or the default -1 for none), and onClick updates both the field
 * and the highlighted view. confirm refuses -1 and otherwise calls setUserContactType. On success,
 * its callback stores the value on the current user and returns it to the caller as a string extra
 * before finishing.
 */
package com.elteza.penpals.mine.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交流方式
 */

public class CommunicationActivity extends BaseActivity {

    @BindView(R.id.tv_letters)
    TextView tv_letters;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_all)
    TextView tv_all;
    private UserBean userBean;
    /**
     * Current choice: 0 for tv_letters, 1 for tv_email, 2 for tv_all, -1 when nothing is chosen
     * yet. It is sent to the server and returned to the caller as its decimal string.
     */
    private int communication = -1;
    @Override
    public void initData() {
        super.initData();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        communication = getIntent().getIntExtra("communication",-1);
        // Any other value, including the -1 default, leaves all three views unselected, so confirm
        // shows its prompt until one is clicked.
        switch (communication){
            case 0:
                tv_letters.setSelected(true);
                break;
            case 1:
                tv_email.setSelected(true);
                break;
            case 2:
                tv_all.setSelected(true);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_communication;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }



    @OnClick({R.id.tv_letters, R.id.tv_email, R.id.tv_all})
    public void onClick(View view) {
        // After each click exactly one of the three views stays selected, which keeps the
        // highlight in step with communication.
        switch (view.getId()){
            case R.id.tv_letters:
                communication = 0;
                tv_letters.setSelected(true);
                tv_email.setSelected(false);
                tv_all.setSelected(false);
                break;
            case R.id.tv_email:
                communication = 1;
                tv_letters.setSelected(false);
                tv_email.setSelected(true);
                tv_all.setSelected(false);
                break;
            case R.id.tv_all:
                communication = 2;
                tv_letters.setSelected(false);
                tv_email.setSelected(false);
                tv_all.setSelected(true);
                break;
        }
    }

    /**
     * While communication is -1 this only shows a toast, so no request is sent without a choice.
     */
    public void confirm(View view) {
        if(communication == -1){
            ToastUtil.showToast(mContext,"请选择交流方式");
            return;
        }

        setUserContactType();
    }

    private void setUserContactType() {
        // The current user is read here but changed only in the success branch of the callback.
        userBean = MyApplication.getCurrentUser();

        ServeManager.setUserContactType(mContext,MyApplication.getToken(),""+communication)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // Code 0 is handled as success: the contact type is set on the user, saved
                        // through SPObjectSaveUtil, and returned with RESULT_OK. For example,
                        // choosing tv_email returns the extra "1".
                        if (response.body() != null && response.body().getCode() == 0) {

                            ToastUtil.showToast(mContext,"保存成功");
                            userBean.setContactType(""+communication);
                            SPObjectSaveUtil.saveObject(mContext,userBean);
                            setResult(RESULT_OK,new Intent().putExtra("communication",""+communication));
                            finish();

                        } else if(response.body() != null && response.body().getCode() == 1001){
                            logion();
                        }else {
                            ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                            return;
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        // On a network failure only a toast is shown; the user object and the
                        // screen are left unchanged.
                        ToastUtil.showToast(mContext, "加载失败，请检查网络!");
                    }
                });
    }

}

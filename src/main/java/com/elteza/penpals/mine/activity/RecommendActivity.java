/*
 * Lets the current user register a recommender by entering that person's pen number. initData
 * calls recommendedPenpal, which asks the server whether a recommender is already on record and
 * either locks the form or enables the confirm button. A confirm click checks the input locally
 * and, if it passes, submits it through myRecommender, which locks the form on success. Both
 * requests show the loading indicator first and close it in each callback. Both send the token
 * from MyApplication, call logion() on code 1001, toast the server message for other codes that
 * come with a body, and toast a network error string on failure.
 */
package com.elteza.penpals.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.RecommendBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendActivity extends BaseActivity {

    @BindView(R.id.tv_penNumber)
    TextView tv_penNumber;
    @BindView(R.id.tv_my_references)
    TextView tv_my_references;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.rl_my_references)
    RelativeLayout rl_my_references;
    @BindView(R.id.et_pen_number)
    EditText et_pen_number;

    /**
     * Input is trimmed first, so an entry of only spaces counts as empty. Both checks return
     * early, so no request is sent and no loading indicator is shown.
     */
    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                String penNo = et_pen_number.getText().toString().trim();
                if (TextUtils.isEmpty(penNo)) {
                    ToastUtil.showToast(mContext, getString(R.string.toast_please_input_code));
                    return;
                }
                // With a current pen number of "A1", an entry of " A1 " is trimmed to "A1",
                // matches, and is rejected.
                if (penNo.equals(MyApplication.getCurrentUser().getPenNo())) {
                    ToastUtil.showToast(mContext, getString(R.string.toast_can_not_yourself));
                    return;
                }
                myRecommender(penNo);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Sets a white status bar color plus a second, parsed color as the second argument.
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_white), Color.parseColor("#33000000"));
        // Shows the user's own pen number, the same value the confirm check compares against.
        tv_penNumber.setText(MyApplication.getCurrentUser().getPenNo());
    }

    @Override
    public void initData() {
        super.initData();
        // Until this request returns, the confirm button keeps whatever state the layout gives it.
        recommendedPenpal();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommend;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Opens the list of people this user has recommended. The View parameter goes unused.
     */
    public void recommended(View view) {
        startActivity(new Intent(mContext, RecommendedActivity.class));
    }


    private void myRecommender(String penNo) {
        LoadingUtil.show(mContext);
        ServeManager.myRecommender(mContext, MyApplication.getToken(), penNo).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0 is the only success. The form is then locked the same way as in
                // recommendedPenpal, but the entered text is also cleared.
                if (response.body() != null && response.body().getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    tv_my_references.setText("您已经登记过推荐人");
                    et_pen_number.setText("");
                    et_pen_number.setHint("您已经登记过推荐人");
                    // Turning off both focus modes stops the field from taking input. Disabling
                    // confirm stops a second submit.
                    et_pen_number.setFocusable(false);
                    et_pen_number.setFocusableInTouchMode(false);
                    tv_confirm.setEnabled(false);
                    tv_confirm.setSelected(false);
                } else {
                    // A null body with a non-zero outcome falls through both branches, so only the
                    // loading indicator is closed.
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : (getString(R.string.api_fail)));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    private void recommendedPenpal() {
        LoadingUtil.show(mContext);
        ServeManager.recommendedPenpal(mContext, MyApplication.getToken()).enqueue(new Callback<BaseBean<RecommendBean>>() {
            @Override
            public void onResponse(Call<BaseBean<RecommendBean>> call, Response<BaseBean<RecommendBean>> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    RecommendBean recommendBean = response.body().getData();
                    // A getIsLife() of 0 locks the form. Null data or any other value enables
                    // confirm and shows the my_recommender text.
                    if (recommendBean != null && recommendBean.getIsLife() == 0) {
                        tv_my_references.setText("您已经登记过推荐人");
                        et_pen_number.setHint("您已经登记过推荐人");
                        et_pen_number.setFocusable(false);
                        et_pen_number.setFocusableInTouchMode(false);
                        tv_confirm.setEnabled(false);
                        tv_confirm.setSelected(false);
                    } else {
                        tv_my_references.setText(getString(R.string.my_recommender));
                        tv_confirm.setEnabled(true);
                        tv_confirm.setSelected(true);
                    }
                } else {
                    if (response.body() != null && response.body().getCode() == 1001) {
                        logion();
                    } else if (response.body() != null) {
                        ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : (getString(R.string.api_fail)));
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<RecommendBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}

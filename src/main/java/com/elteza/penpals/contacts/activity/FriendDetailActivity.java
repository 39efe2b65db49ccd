/*
 * Shows a single friend application, loaded by the "id" extra, and lets the user accept it.
 * initView clears the profile fields and colors the status bar. initData reads the id and calls
 * applyDetail, which fills in the name, sex badge, age, constellation, pen number, the applicant's
 * message, location and avatar. It then hides the confirm button unless the status is "0". The
 * loaded bean is stored so that taps on the avatar, name, age or constellation open the
 * applicant's profile. The confirm button calls applyConfirm, which on success sets RESULT_OK and
 * closes the screen.
 */
package com.elteza.penpals.contacts.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.ApplyDetailBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.UserInfoUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elteza.penpals.network.UrlConfig;

/**
 * 朋友详情   加好友
 */
public class FriendDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_constellation)
    ImageView iv_constellation;

    @BindView(R.id.tv_penpals_number)
    TextView tv_penpals_number;

    @BindView(R.id.tv_address_name)
    TextView tv_address_name;

    @BindView(R.id.tv_name_alse)
    TextView tv_name_alse;

    @BindView(R.id.bt_confirm)
    Button bt_confirm;

    /**
     * Null until the detail request succeeds, so taps that open the profile do nothing before
     * then.
     */
    private ApplyDetailBean applyDetailBean;
    /**
     * Application id from the intent, used by both the detail request and the confirm request.
     */
    private String id;
    private String status;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friend_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(FriendDetailActivity.this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
        // Cleared so that no leftover content shows until the detail response arrives.
        iv_avatar.setImageDrawable(null);
        tv_penpals_number.setText("");
        tv_name.setText("");
        tv_address_name.setText("");
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        applyDetail(id);
    }

    private void applyDetail(String id) {
        LoadingUtil.show(mContext);
        ServeManager.applyDetail(this, MyApplication.getToken(), id).enqueue(new Callback<BaseBean<ApplyDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ApplyDetailBean>> call, Response<BaseBean<ApplyDetailBean>> response) {
                LoadingUtil.closeLoading();
                // Code 0 means success. Any other code with a body shows the server's message, and
                // a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    applyDetailBean = response.body().getData();
                    if (applyDetailBean != null) {
                        tv_name.setText(applyDetailBean.getPenName());

                        // Sex 0 picks the boy background and icon; every other value picks the
                        // girl ones.
                        tv_age.setBackgroundResource(applyDetailBean.getSex() == 0 ? R.drawable.shapee_boy_bg : R.drawable.shapee_girl_bg);
                        Drawable sex_drawable = mContext.getResources().getDrawable(applyDetailBean.getSex() == 0 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
                        tv_age.setCompoundDrawablesWithIntrinsicBounds(sex_drawable, null, null, null);
                        tv_age.setText(UserInfoUtil.getAge(Integer.valueOf(applyDetailBean.getAge())));

                        iv_constellation.setImageResource(UserInfoUtil.getConstellation(applyDetailBean.getConstellation()));
                        tv_penpals_number.setText(getString(R.string.cm_penNo)+":"+applyDetailBean.getPenNo());
                        // The pen name is shown bold and monospaced, followed by a colon and the
                        // applicant's message. Both are put into the markup as received.
                        tv_name_alse.setText(Html.fromHtml("<b><tt>" + applyDetailBean.getPenName() + ":</tt></b>" + applyDetailBean.getValidText()));
                        // Example: country code "X", country "A" and province "B" produce "X:A-B".
                        tv_address_name.setText(applyDetailBean.getCountryCode()+":"+applyDetailBean.getCountry() + "-" + applyDetailBean.getProvince());
                        // The avatar path is added to the base address from UrlConfig.onServer.
                        // The placeholder covers the time before the image loads.
                        GlideUtils.load(mContext, UrlConfig.onServer("https://avatar-store.example/") + applyDetailBean.getAvatar(), iv_avatar, PlaceholderUtil.getPlaceholder());

                        // Only status "0" keeps the confirm button visible; any other value,
                        // including null, hides it.
                        if(!"0".equals(applyDetailBean.getStatus())){
                            bt_confirm.setVisibility(View.GONE);
                        }
                    }
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ApplyDetailBean>> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }

    @OnClick({R.id.bt_confirm, R.id.iv_avatar, R.id.tv_name, R.id.tv_age, R.id.iv_constellation})
    public void onClick(View v) {
        // The confirm button goes to applyConfirm. The other four bound ids fall through to
        // default and open the applicant's profile.
        switch (v.getId()) {
            case R.id.bt_confirm:  //通过
                applyConfirm();
                break;
            default:
                if (applyDetailBean != null) {
                    Intent intent = new Intent(mContext, UserProfileActivity.class);
                    intent.putExtra("userId", applyDetailBean.getUserId());
                    startActivity(intent);
                }
                break;
        }
    }

    private void applyConfirm() {
        LoadingUtil.show(mContext);
        // Sends the id from the intent with the fixed value "1", so accepting does not depend on
        // the detail request having succeeded.
        ServeManager.applyConfirm(this, MyApplication.getToken(), id, "1").enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                if (response.body() != null && response.body().getCode() == 0) {
                    // The analytics event is recorded only after the server reports success.
                    EventUtil.onEvent("penpal_pass_apply");
                    ToastUtil.showToast(mContext, getString(R.string.cm_success));
                    // Lets a caller that started this screen for a result know that the
                    // application was accepted.
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
            }
        });
    }
}

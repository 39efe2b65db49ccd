/*
 * Lets the user pick a sex and an age bracket, stored as single-digit string codes, in one of two
 * modes chosen by the "stay" extra. In the default mode, btn_next checks that both were picked,
 * then starts ChooseZodiacActivity for a result with sex and age as extras, and this screen
 * finishes once that returns RESULT_OK. When stay is 1, the current user's values are pre-checked,
 * and btn_next sends them to the server through setUserInfo. On success they are saved to the
 * local user and the screen returns RESULT_OK. The age buttons sit in two RadioGroups whose
 * listeners clear each other, so only one age is checked.
 */
package com.elteza.penpals.auth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择年龄
 */
public class ChooseAgeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rb_man)
    RadioButton rb_man;
    @BindView(R.id.rb_woman)
    RadioButton rb_woman;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.rg_age1)
    RadioGroup rg_age1;
    @BindView(R.id.rg_age2)
    RadioGroup rg_age2;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.iv_secrecy)
    RadioButton iv_secrecy;
    @BindView(R.id.iv_80)
    RadioButton iv_80;
    @BindView(R.id.iv_90)
    RadioButton iv_90;
    @BindView(R.id.iv_95)
    RadioButton iv_95;
    @BindView(R.id.iv_00)
    RadioButton iv_00;
    @BindView(R.id.iv_05)
    RadioButton iv_05;
    @BindView(R.id.iv_title)
    ImageView iv_title;

    /**
     * "0" for rb_man, "1" for anything else. Empty until a choice is made or pre-filled.
     */
    private String sex;//性别
    /**
     * One of "0" through "5", from whichever age button was last checked.
     */
    private String age;//年龄段
    private final int REQUEST_CODE_AGE = 1001;
    /**
     * 1 means edit the current user; -1 when the extra is absent, which selects the onboarding
     * flow.
     */
    private int stay;
    private UserBean userBean;

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choose_age;
    }


    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));

        // btn_next is enabled only when both sex and age are set, whichever is chosen first; this
        // listener covers sex being picked after age.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_man)
                    sex = "0";
                else
                    sex = "1";
                if (!TextUtils.isEmpty(age)) {
                    btn_next.setSelected(true);
                    btn_next.setEnabled(true);
                }
            }
        });


        rg_age1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!TextUtils.isEmpty(sex)) {
                    btn_next.setSelected(true);
                    btn_next.setEnabled(true);
                }
                // Checking a button here clears rg_age2. That clear calls rg_age2's listener with
                // id -1, which matches no case there, so the age set here is kept. Still, that
                // listener runs its enable check too.
                switch (checkedId) {
                    case R.id.iv_80:
                        if (iv_80.isChecked())
                            rg_age2.clearCheck();
                        age = "1";
                        break;
                    case R.id.iv_90:
                        if (iv_90.isChecked())
                            rg_age2.clearCheck();
                        age = "2";
                        break;
                    case R.id.iv_secrecy:
                        if (iv_secrecy.isChecked())
                            rg_age2.clearCheck();
                        age = "0";
                        break;
                }
            }
        });

        // Mirror of rg_age1's listener for the remaining age buttons; together they give codes
        // iv_secrecy 0, iv_80 1, iv_90 2, iv_95 3, iv_00 4, iv_05 5.
        rg_age2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!TextUtils.isEmpty(sex)) {
                    btn_next.setSelected(true);
                    btn_next.setEnabled(true);
                }
                switch (checkedId) {
                    case R.id.iv_00:
                        if (iv_00.isChecked())
                            rg_age1.clearCheck();
                        age = "4";
                        break;
                    case R.id.iv_05:
                        if (iv_05.isChecked())
                            rg_age1.clearCheck();
                        age = "5";
                        break;
                    case R.id.iv_95:
                        if (iv_95.isChecked())
                            rg_age1.clearCheck();
                        age = "3";
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        stay = intent.getIntExtra("stay", -1);
        userBean = MyApplication.getCurrentUser();
        // Edit mode: the button starts enabled and is retitled, and the stored values are copied
        // into sex and age. The setChecked calls below then fire the group listeners, which
        // re-derive the same codes.
        if (stay == 1) {
            iv_title.setVisibility(View.GONE);
            btn_next.setSelected(true);
            btn_next.setEnabled(true);
            btn_next.setText("确定");
            sex = userBean.getSex();
            age = userBean.getAge();
            if (sex.equals("0")) {
                rb_man.setChecked(true);
            } else {
                rb_woman.setChecked(true);
            }
            // An age code outside "0" to "5" leaves every age button unchecked, but the age field
            // keeps the stored value, so it is still submitted.
            switch (userBean.getAge()) {
                case "0":
                    iv_secrecy.setChecked(true);
                    break;
                case "1":
                    iv_80.setChecked(true);
                    break;
                case "2":
                    iv_90.setChecked(true);
                    break;
                case "3":
                    iv_95.setChecked(true);
                    break;
                case "4":
                    iv_00.setChecked(true);
                    break;
                case "5":
                    iv_05.setChecked(true);
                    break;
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_next:
                // Onboarding path. The toasts guard against a missing choice even though the
                // button is normally disabled until both are set.
                if (stay != 1) {
                    if (TextUtils.isEmpty(sex)) {
                        ToastUtil.showToast(this, "请选择您的性别");
                        return;
                    }

                    if (TextUtils.isEmpty(age)) {
                        ToastUtil.showToast(this, "请选择您的年龄段");
                        return;
                    }
                    Intent intent = new Intent(this, ChooseZodiacActivity.class);
                    intent.putExtra("sex", sex);
                    intent.putExtra("age", age);
                    // The result comes back in onActivityResult under REQUEST_CODE_AGE.
                    startActivityForResult(intent, REQUEST_CODE_AGE);
                } else {
                    setUserInfo();
                }
                break;

        }
    }

    private void setUserInfo() {
        LoadingUtil.show(mContext, "正在提交信息，请稍候...");
        // Only sex and age are sent; the four remaining profile arguments are null. The request
        // runs asynchronously, and the loading indicator shown above is closed in both callbacks.
        Call<BaseBean> call = ServeManager.setUserInfo(this, MyApplication.getToken(), sex, age, null, null, null, null);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0: the in-memory current user is updated and saved to preferences before
                // RESULT_OK, so the caller sees the new values. Code 1001 calls logion. Any other
                // code shows the server message, and a null body shows nothing.
                if (response.body() != null && response.body().getCode() == 0) {
                    UserBean userBean = MyApplication.getCurrentUser();
                    userBean.setAge(age);
                    userBean.setSex(sex);
                    SPObjectSaveUtil.saveObject(mContext, userBean);
                    setResult(RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() != null) {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "提交失败，请检查网络!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this screen only when the zodiac step reports success, so that back from it
        // returns here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_AGE) {
            finish();
        }
    }
}

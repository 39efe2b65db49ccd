/*
 * Lets the user pick one of twelve zodiac signs, held in zodiac as a string index from "0" to
 * "11", either as a step of the signup flow or as a standalone edit of the current user's profile.
 * The stay extra picks the mode: when it is 1 the screen preloads the user's sign, turns the
 * button into a confirm action and sends the choice to the server through setUserInfo. Otherwise
 * the button forwards sex, age and zodiac to ChooseConstellationActivity. Either way the screen
 * ends with RESULT_OK only after success, from the server response or from the next screen's
 * result. The twelve buttons sit two per RadioGroup across six groups, so the listeners in
 * initView join them into one choice.
 */
package com.elteza.penpals.auth.activity;

import android.app.Activity;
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

public class ChooseZodiacActivity extends BaseActivity {
    @BindView(R.id.rg_zodiac1)
    RadioGroup rg_zodiac1;
    @BindView(R.id.rg_zodiac2)
    RadioGroup rg_zodiac2;
    @BindView(R.id.rg_zodiac3)
    RadioGroup rg_zodiac3;
    @BindView(R.id.rg_zodiac4)
    RadioGroup rg_zodiac4;
    @BindView(R.id.rg_zodiac5)
    RadioGroup rg_zodiac5;
    @BindView(R.id.rg_zodiac6)
    RadioGroup rg_zodiac6;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.rb_rat)
    RadioButton rb_rat;
    @BindView(R.id.rb_cow)
    RadioButton rb_cow;
    @BindView(R.id.rb_tiger)
    RadioButton rb_tiger;
    @BindView(R.id.rb_rabbit)
    RadioButton rb_rabbit;
    @BindView(R.id.rb_dragon)
    RadioButton rb_dragon;
    @BindView(R.id.rb_snake)
    RadioButton rb_snake;
    @BindView(R.id.rb_horse)
    RadioButton rb_horse;
    @BindView(R.id.rb_sheep)
    RadioButton rb_sheep;
    @BindView(R.id.rb_monkey)
    RadioButton rb_monkey;
    @BindView(R.id.rb_chook)
    RadioButton rb_chook;
    @BindView(R.id.rb_dog)
    RadioButton rb_dog;
    @BindView(R.id.rb_pig)
    RadioButton rb_pig;
    @BindView(R.id.iv_title)
    ImageView iv_title;

    /**
     * Selected sign as a string index "0" to "11"; initData seeds it from the cached user, so it
     * can be non-empty before any button is checked.
     */
    private String zodiac;
    /**
     * Mode flag read from the stay extra; it is -1 when the extra is absent, and only 1 selects
     * the profile-edit mode.
     */
    private int stay;
    /**
     * Ties onActivityResult to the ChooseConstellationActivity launch in onClick.
     */
    private final int REQUEST_CODE_CONSTELLATION = 10001;

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, this.getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // The six groups act as one selection: checking a button in one group clears the others.
        rg_zodiac1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any check change enables the button, including the -1 callback a group receives
                // when another group clears it; no case matches -1, so zodiac keeps its value in
                // that callback.
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId) {
                    case R.id.rb_rat:
                        // Clearing the other groups fires their own listeners with checkedId -1;
                        // the isChecked guard limits the clearing to callbacks where this button
                        // is the one now checked.
                        if (rb_rat.isChecked()) {
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        // Indices follow the button order across the groups: rat 0, cow 1, tiger
                        // 2, and so on to pig 11, matching the switch in initData.
                        zodiac = "0";
                        break;
                    case R.id.rb_cow:
                        if (rb_cow.isChecked()) {
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "1";
                        break;
                }

            }
        });
        // Same pattern for the second pair: this listener clears every group except its own.
        rg_zodiac2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId) {
                    case R.id.rb_tiger:
                        if (rb_tiger.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "2";
                        break;
                    case R.id.rb_rabbit:
                        if (rb_rabbit.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "3";
                        break;
                }
            }
        });
        rg_zodiac3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId) {
                    case R.id.rb_dragon:
                        if (rb_dragon.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "4";
                        break;
                    case R.id.rb_snake:
                        if (rb_snake.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "5";
                        break;
                }
            }
        });
        rg_zodiac4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId) {
                    case R.id.rb_horse:
                        if (rb_horse.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "6";
                        break;
                    case R.id.rb_sheep:
                        if (rb_sheep.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac5.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "7";
                        break;
                }
            }
        });
        rg_zodiac5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId) {
                    case R.id.rb_monkey:
                        if (rb_monkey.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "8";
                        break;
                    case R.id.rb_chook:
                        if (rb_chook.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac6.clearCheck();
                        }
                        zodiac = "9";
                        break;
                }
            }
        });

        // The last group holds indices 10 and 11, so pig at 11 is the highest value zodiac can
        // take.
        rg_zodiac6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId) {
                    case R.id.rb_dog:
                        if (rb_dog.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                        }
                        zodiac = "10";
                        break;
                    case R.id.rb_pig:
                        if (rb_pig.isChecked()) {
                            rg_zodiac1.clearCheck();
                            rg_zodiac2.clearCheck();
                            rg_zodiac3.clearCheck();
                            rg_zodiac4.clearCheck();
                            rg_zodiac5.clearCheck();
                        }
                        zodiac = "11";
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
        // Because of this seeding, the signup path can pass the emptiness check in onClick when
        // the cached user already has a sign, even with no button checked.
        zodiac = MyApplication.getCurrentUser().getZodiac();
        // Edit mode hides the title image and enables the button at once, since a stored sign is
        // already there to confirm.
        if (stay == 1) {
            iv_title.setVisibility(View.GONE);
            btn_next.setSelected(true);
            btn_next.setEnabled(true);
            btn_next.setText("确定");
            // Checks the button whose index matches the stored sign, for example "4" checks
            // rb_dragon; a value outside "0" to "11" leaves every button unchecked.
            switch (MyApplication.getCurrentUser().getZodiac()){
                case "0":
                    rb_rat.setChecked(true);
                    break;
                case "1":
                    rb_cow.setChecked(true);
                    break;
                case "2":
                    rb_tiger.setChecked(true);
                    break;
                case "3":
                    rb_rabbit.setChecked(true);
                    break;
                case "4":
                    rb_dragon.setChecked(true);
                    break;
                case "5":
                    rb_snake.setChecked(true);
                    break;
                case "6":
                    rb_horse.setChecked(true);
                    break;
                case "7":
                    rb_sheep.setChecked(true);
                    break;
                case "8":
                    rb_monkey.setChecked(true);
                    break;
                case "9":
                    rb_chook.setChecked(true);
                    break;
                case "10":
                    rb_dog.setChecked(true);
                    break;
                case "11":
                    rb_pig.setChecked(true);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            back();
        } else if (v.getId() == R.id.btn_next) {
            if (stay != 1) {
                // TextUtils.isEmpty treats null and a zero-length string alike, so a user with no
                // stored sign and no checked button gets the prompt toast instead of moving on.
                if (TextUtils.isEmpty(zodiac)) {
                    ToastUtil.showToast(this, "请选择您的生肖");
                } else {
                    Intent intent = new Intent(this, ChooseConstellationActivity.class);
                    // sex and age come unchanged from this screen's own intent, so the next step
                    // receives everything gathered so far along with the new zodiac.
                    intent.putExtra("sex", getIntent().getStringExtra("sex"));
                    intent.putExtra("age", getIntent().getStringExtra("age"));
                    intent.putExtra("zodiac", zodiac);
                    // Started for a result so that onActivityResult can close this screen as well
                    // once the later step succeeds.
                    startActivityForResult(intent, REQUEST_CODE_CONSTELLATION);
                }
            } else {
                setUserInfo();
            }
        }
    }

    /**
     * Sends only the zodiac field, with every other profile argument null; the loading dialog
     * stays up until one of the two callbacks closes it.
     */
    private void setUserInfo() {
        LoadingUtil.show(mContext, "正在提交信息，请稍候...");
        Call<BaseBean> call = ServeManager.setUserInfo(ChooseZodiacActivity.this, MyApplication.getToken(),
                null, null, null, zodiac, null, null);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0 is success: the cached user gets the new sign and is saved to preferences
                // before the screen closes with RESULT_OK, so the caller can read the updated
                // value.
                if (response.body() != null && response.body().getCode() == 0) {
                    UserBean user = MyApplication.getCurrentUser();
                    user.setZodiac(zodiac);
                    SPObjectSaveUtil.saveObject(mContext, user);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else if (response.body() != null && response.body().getCode() == 1001) {
                    // Code 1001 hands control to logion() from the base class instead of showing a
                    // message.
                    logion();
                } else {
                    // Any other outcome shows the server's message, or the api_fail string when
                    // the body is null, as it is for a non-2xx HTTP status in Retrofit.
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A network or conversion failure closes the dialog but keeps the screen open, so
                // the user can press the button again.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "提交失败，请检查网络!");
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choose_zodiac;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the constellation step closes this screen, passing
        // RESULT_OK on to whoever started it; a cancel there leaves the user here to choose again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CONSTELLATION) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}

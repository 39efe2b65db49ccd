/*
 * Lets the user pick one of twelve signs from twelve radio buttons spread over six two-button
 * RadioGroups, keeps the pick as a string code "0" to "11" in constellation, and submits it to the
 * server. The "stay" extra selects the mode. With 1, the stored sign is preselected, and the next
 * button saves only the sign and closes with RESULT_OK. Otherwise the age, sex and zodiac extras
 * are sent and saved as well, and TopicsActivity opens; this screen closes only when that one
 * returns RESULT_OK.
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
import com.elteza.penpals.account.activity.TopicsActivity;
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
 * 选择星座
 */

public class ChooseConstellationActivity extends BaseActivity {
    /**
     * Request code for TopicsActivity; onActivityResult matches it so that only that screen's
     * RESULT_OK finishes this one.
     */
    private final int REQUEST_CODE_CARE_HANG = 10001; // 调用回调
    @BindView(R.id.rg_constellation1)
    RadioGroup rg_constellation1;
    @BindView(R.id.rg_constellation2)
    RadioGroup rg_constellation2;
    @BindView(R.id.rg_constellation3)
    RadioGroup rg_constellation3;
    @BindView(R.id.rg_constellation4)
    RadioGroup rg_constellation4;
    @BindView(R.id.rg_constellation5)
    RadioGroup rg_constellation5;
    @BindView(R.id.rg_constellation6)
    RadioGroup rg_constellation6;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.rb_aries)
    RadioButton rb_aries;
    @BindView(R.id.rb_taurus)
    RadioButton rb_taurus;
    @BindView(R.id.rb_gemini)
    RadioButton rb_gemini;
    @BindView(R.id.rb_kingcrab)
    RadioButton rb_kingcrab;
    @BindView(R.id.rb_lion)
    RadioButton rb_lion;
    @BindView(R.id.rb_virgo)
    RadioButton rb_virgo;
    @BindView(R.id.rb_libra)
    RadioButton rb_libra;
    @BindView(R.id.rb_scorpio)
    RadioButton rb_scorpio;
    @BindView(R.id.rb_shooter)
    RadioButton rb_shooter;
    @BindView(R.id.rb_capricorn)
    RadioButton rb_capricorn;
    @BindView(R.id.rb_aquarius)
    RadioButton rb_aquarius;
    @BindView(R.id.rb_pisces)
    RadioButton rb_pisces;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    /**
     * 1 means edit mode: preselect the stored sign, save only the sign, then finish. Any other
     * value, including the -1 default when the extra is absent, means the age, sex and zodiac
     * extras are sent too.
     */
    private int stay;         //判断是不是从个人信息修改
    /**
     * Selected sign code, "0" to "11", one per radio button; initData seeds it from the current
     * user and each group listener overwrites it.
     */
    private String constellation; // 星座
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_choose_constellation;
    }
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_ffffff), Color.parseColor("#33000000"));
        // Six groups of two cannot enforce one choice among twelve, so each listener clears the
        // other five groups when one of its own buttons is checked. A group cleared this way calls
        // its listener with checkedId -1, which matches no case, so the new code is kept.
        rg_constellation1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs on every change, including the -1 callbacks caused by clearCheck, so the
                // next button stays enabled once anything has been picked.
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId){
                    case R.id.rb_aries :
                        // The isChecked guard limits the clearing to a real selection of this
                        // button, while the code below is set either way.
                        if(rb_aries.isChecked()){
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        // These codes must match the switch in initData, which maps the same
                        // strings back to buttons; changing one side alone breaks preselection in
                        // edit mode.
                        constellation = "0";
                        break;
                    case R.id.rb_taurus :
                        if(rb_taurus.isChecked()){
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "1";
                        break;
                }
            }
        });
        // Same pattern for the second group: its buttons give "2" and "3", and it clears every
        // group except itself.
        rg_constellation2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId){
                    case R.id.rb_gemini :
                        if(rb_gemini.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "2"; //双子座
                        break;
                    case R.id.rb_kingcrab :
                        if(rb_kingcrab.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "3";  //巨蟹座
                        break;
                }
            }
        });
        // Third group: its buttons give "4" and "5".
        rg_constellation3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId){
                    case R.id.rb_lion :
                        if(rb_lion.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "4"; //狮子座
                        break;
                    case R.id.rb_virgo :
                        if(rb_virgo.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "5";  //处女座
                        break;
                }
            }
        });
        // Fourth group: its buttons give "6" and "7".
        rg_constellation4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId){
                    case R.id.rb_libra :
                        if(rb_libra.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "6"; //天秤座
                        break;
                    case R.id.rb_scorpio :
                        if(rb_scorpio.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation5.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "7"; //天蝎座
                        break;
                }
            }
        });
        // Fifth group: its buttons give "8" and "9".
        rg_constellation5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId){
                    case R.id.rb_shooter :
                        if(rb_shooter.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "8"; //射手座
                        break;
                    case R.id.rb_capricorn :
                        if(rb_capricorn.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation6.clearCheck();
                        }
                        constellation = "9"; //摩羯座
                        break;
                }
            }
        });
        // Sixth group: its buttons give "10" and "11".
        rg_constellation6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btn_next.setSelected(true);
                btn_next.setEnabled(true);
                switch (checkedId){
                    case R.id.rb_aquarius :
                        if(rb_aquarius.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                        }
                        constellation = "10"; //水瓶座
                        break;
                    case R.id.rb_pisces :
                        if(rb_pisces.isChecked()){
                            rg_constellation1.clearCheck();
                            rg_constellation2.clearCheck();
                            rg_constellation3.clearCheck();
                            rg_constellation4.clearCheck();
                            rg_constellation5.clearCheck();
                        }
                        constellation = "11"; //双鱼座
                        break;
                }
            }
        });
    }
    @Override
    public void initData() {
        super.initData();
        Intent intent =  getIntent();
        stay = intent.getIntExtra("stay",-1);
        // Seeding from the current user lets edit mode submit without any radio being touched.
        constellation = MyApplication.getCurrentUser().getConstellation();
        // In edit mode the button is enabled up front, because a stored sign may already exist,
        // and it is relabelled to a confirm text.
        if (stay == 1){
            iv_title.setVisibility(View.GONE);
            btn_next.setSelected(true);
            btn_next.setEnabled(true);
            btn_next.setText("确定");
            // Null becomes the empty string because a switch on a null String throws
            // NullPointerException; an empty or unknown code matches no case and leaves every
            // button unchecked. Checking a button fires its group's listener. For example, stored
            // "7" checks rb_scorpio, and the fourth group's listener then clears the others and
            // sets "7" again.
            switch (constellation == null ? "" : constellation){
                case "0": //白羊
                    rb_aries.setChecked(true);
                    break;
                case "1":  //金牛
                    rb_taurus.setChecked(true);
                    break;
                case "2": //双子
                    rb_gemini.setChecked(true);
                    break;
                case "3":  //巨蟹
                    rb_kingcrab.setChecked(true);
                    break;
                case "4": //狮子
                    rb_lion.setChecked(true);
                    break;
                case "5":  //处女
                    rb_virgo.setChecked(true);
                    break;
                case "6": //天秤
                    rb_libra.setChecked(true);
                    break;
                case "7":  //天蝎
                    rb_scorpio.setChecked(true);
                    break;
                case "8": //射手
                    rb_shooter.setChecked(true);
                    break;
                case "9":  //摩羯
                    rb_capricorn.setChecked(true);
                    break;
                case "10": //水瓶
                    rb_aquarius.setChecked(true);
                    break;
                case "11":  //双鱼
                    rb_pisces.setChecked(true);
                    break;
            }
        }

    }


    /**
     *  返回键和下一步
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back){
            back();
        }else if (view.getId() == R.id.btn_next){
            // Outside edit mode, an empty or null code blocks submission with a prompt. Edit mode
            // submits whatever constellation holds, which may be the unchanged stored value.
            if (stay !=1){
                if (TextUtils.isEmpty(constellation)) {
                    ToastUtil.showToast(this, "请选择您的星座");
                    return;
                }
                // Profile fields handed over in the launching intent; they are sent and saved as
                // received.
                String age = getIntent().getStringExtra("age");
                String sex = getIntent().getStringExtra("sex");
                String zodiac = getIntent().getStringExtra("zodiac");

                setUserInfo(age,sex,zodiac);
            }else{
                // Edit mode sends null for age, sex and zodiac; in that mode the success path also
                // skips writing them to the local user.
                setUserInfo(null,null,null);
            }

        }
    }

    /**
     * 上传个人信息
     * @param age
     * @param sex
     * @param zodiac
     */
    private void setUserInfo(final String age, final String sex, final String zodiac) {
        LoadingUtil.show(mContext, "正在提交信息，请稍候...");
        // The service takes sex before age, the reverse of this method's parameters, and the last
        // two fields go as null. enqueue runs asynchronously, so the callback reads constellation
        // as it is when the response arrives.
        ServeManager.setUserInfo(this,MyApplication.getToken(),sex,age,constellation,zodiac,null,null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                LoadingUtil.closeLoading();
                // Code 0 is the success path: the in-memory user is updated first, then saved with
                // SPObjectSaveUtil.
                if (response.body()!=null && response.body().getCode()==0) {
                    UserBean user = MyApplication.getCurrentUser();
                    user.setConstellation(constellation);
                    if (stay !=1){
                        user.setAge(age);
                        user.setSex(sex);
                        user.setZodiac(zodiac);
                        SPObjectSaveUtil.saveObject(mContext, user);
                        // This screen stays beneath TopicsActivity; onActivityResult finishes it
                        // once that screen reports RESULT_OK.
                        startActivityForResult(new Intent(mContext,TopicsActivity.class),REQUEST_CODE_CARE_HANG);
                    }else{
                        SPObjectSaveUtil.saveObject(mContext, user);
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (response.body() != null&&response.body().getCode() == 1001) {
                    logion();
                } else if (response.body() !=null) {
                    // Any other code shows the server's message.
                    ToastUtil.showToast(mContext, response.body()!=null?response.body().getMessage():getString(R.string.api_fail));
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Transport failures close the dialog and show a fixed message asking the user to
                // check the network; nothing is saved locally.
                LoadingUtil.closeLoading();
                ToastUtil.showToast(mContext, "提交失败，请检查网络!");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes TopicsActivity's success on to this screen's caller and closes, so both screens
        // leave together. Any other result, such as backing out of TopicsActivity, keeps this
        // screen open.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_CARE_HANG){
            setResult(RESULT_OK);
            finish();
        }
    }
}

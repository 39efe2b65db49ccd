/*
 * Takes a password and acts on the intent's "type" extra. With type 1 it sends the password to
 * ServeManager.initPassword, and on success opens MainActivity and finishes. With type 0 it passes
 * the password and a mobile number to PasswordVerificationActivity, and finishes itself when that
 * screen returns RESULT_OK. The confirm button is enabled only while the field is non-empty, and
 * the trimmed password must pass MobileUtil.passwordRules before either path runs.
 */
package com.elteza.penpals.mine.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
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
import com.elteza.penpals.common.ExtraConstant;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.EventUtil;
import com.elteza.penpals.utils.MobileUtil;
import com.elteza.uikit.utils.ToastUtil;

import crossoverone.statuslib.StatusUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPwdActivity extends BaseActivity {

  @BindView(R.id.et_pwd)
  EditText      et_pwd;
  @BindView(R.id.tv_confirm)
  TextView      tv_confirm;
  /**
   * Read from the intent in initView, with -1 when the extra is absent. In that case confirm
   * validates the password and then does nothing.
   */
  private int type;
  private static final int VERIFY_PWD = 0;   //验证旧密码

  @Override
  public void initView() {
    super.initView();
    EventUtil.onEvent("mine_change_pwd");
    StatusUtil.setUseStatusBarColor(this, getResources().getColor(R.color.color_f7f8f9), Color.parseColor("#33000000"));
    type = getIntent().getIntExtra("type", -1);
    et_pwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The enabled state follows the raw length, so spaces alone enable the button, while
        // onClick trims the text before validating.
        if (s.length() > 0) {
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
  protected int provideContentViewId() {
    return R.layout.activity_set_pwd;
  }

  @Override
  protected boolean isRegisterEventBus() {
    return false;
  }

  @OnClick({R.id.tv_confirm})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_confirm:
        String pwd = et_pwd.getText().toString().trim();
        if (!MobileUtil.passwordRules(pwd)) {
          ToastUtil.showToast(SetPwdActivity.this, getString(R.string.hint_input_password));
          return;
        }
        if (type == 1) {
          ServeManager.initPassword(this, MyApplication.getToken(), pwd)
              .enqueue(new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                  // A null body shows the generic api_fail string instead of staying silent.
                  if (response.body() != null && response.body()
                      .getCode() == 0) {
                    ToastUtil.showToast(mContext, getString(R.string.cm_seting_success));
                    // MainActivity is started before finish, so the user lands there rather than
                    // on the previous screen.
                    startActivity(new Intent(mContext, MainActivity.class));
                    setResult(RESULT_OK);
                    finish();
                  } else {
                    ToastUtil.showToast(mContext, response.body() != null ? response.body().getMessage() : getString(R.string.api_fail));
                  }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                  ToastUtil.showToast(mContext, mContext.getString(R.string.cm_netwroking_fail));
                }
              });
        } else if (type == VERIFY_PWD) {
          Intent intent = new Intent(mContext, PasswordVerificationActivity.class);
          intent.putExtra("pwd", pwd);
          // Prefers the mobile number passed in the intent, and falls back to the current user's
          // stored number when that extra is null or empty.
          intent.putExtra("mobile", TextUtils.isEmpty(getIntent().getStringExtra("mobile")) ? MyApplication.getCurrentUser().getMobile() : getIntent().getStringExtra("mobile"));
          // The verification screen's result comes back through onActivityResult under
          // REQUEST_CODE_01.
          startActivityForResult(intent, ExtraConstant.REQUEST_CODE_01);
        }
        break;
      default:
        break;
    }

  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result, such as backing out of verification, leaves this screen open so the
    // password can be entered again.
    if (resultCode == RESULT_OK) {
      if (requestCode == ExtraConstant.REQUEST_CODE_01) {
        finish();
      }
    }
  }
}

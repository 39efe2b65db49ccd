/*
 * Lets the signed-in user bind an email address, or replace it when the activity is opened with
 * extra "tage" equal to "1". Sending a code calls ServeManager.emailCode and starts a countdown on
 * the send button. confirm checks the fields and posts the email, code and password to
 * saveEmailV2. On success the cached UserBean gets the new email, is saved with SPObjectSaveUtil,
 * and the activity finishes with RESULT_OK. A response code of 1001 from either request goes to
 * logion(), and any other non-zero code shows the server message.
 */
package com.elteza.penpals.mine.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Maps;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.base.BaseActivity;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.bean.user.UserBean;
import com.elteza.penpals.extension.SmsCodeCountDownTimer;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.utils.BodyUtil;
import com.elteza.penpals.utils.LoadingUtil;
import com.elteza.penpals.utils.SPObjectSaveUtil;
import com.elteza.penpals.view.TitleBar;
import com.elteza.uikit.utils.ToastUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetEmailActivity extends BaseActivity {

  @BindView(R.id.titleBar)
  TitleBar      titleBar;
  @BindView(R.id.tv_send_code)
  TextView      tv_send_code;
  @BindView(R.id.et_email)
  EditText      et_email;
  @BindView(R.id.et_code)
  EditText      et_code;
  @BindView(R.id.et_password)
  EditText      et_password;
  /**
   * Counts down 60 000 ms in 1 000 ms ticks on tv_send_code. It is created in initView and
   * cancelled in onDestroy, so it does not keep ticking after the activity is gone.
   */
  private SmsCodeCountDownTimer mTimer;
  //是否是修改邮箱
  private boolean isChange;

  @Override
  public void initView() {
    super.initView();
    // Any value other than "1", including a missing extra (null), keeps bind mode: the default
    // title, the password field hidden, and isChange false.
    String teage = getIntent().getStringExtra("tage");
    if ("1".equals(teage)) {
      titleBar.setTitle("更换邮箱");
      isChange = true;
      et_password.setVisibility(View.VISIBLE);
    } else {
      et_password.setVisibility(View.GONE);
    }
    mTimer = new SmsCodeCountDownTimer(tv_send_code, 60 * 1000, 1000);

  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_set_email;
  }

  @Override
  protected void onDestroy() {
    if (mTimer != null) {
      mTimer.cancel();
    }
    super.onDestroy();
  }

  @Override
  protected boolean isRegisterEventBus() {
    return false;
  }

  @OnClick({R.id.tv_send_code})
  public void onClick(View v) {
    if (v.getId() == R.id.tv_send_code) {
      final String email = et_email.getText().toString();
      if (TextUtils.isEmpty(email)) {
        ToastUtil.showToast(this, "请输入邮箱账号");
        return;
      }
      emailCode(email);
    }
  }

  /**
   * Checks the email, then the code, then (in change mode only) the password, and stops with a
   * toast at the first empty one. In bind mode the password is not checked, and the hidden field's
   * text is sent as it is.
   */
  public void confirm(View view) {
    final String email = et_email.getText().toString();
    final String code = et_code.getText().toString();
    final String password = et_password.getText().toString();
    if (TextUtils.isEmpty(email)) {
      ToastUtil.showToast(this, "请输入邮箱账号");
      return;
    }
    if (TextUtils.isEmpty(code)) {
      ToastUtil.showToast(this, "请输入邮箱验证码");
      return;
    }
    if (isChange) {
      // Uses isBlank, so a password of only spaces is rejected, while the email and code checks
      // reject only zero length.
      if (StringUtils.isBlank(password)) {
        ToastUtil.showToast(this, "请输入账号密码");
        return;
      }
    }
    saveEmail(email, code, password);
  }

  /**
   * 发送邮箱验证码
   */
  private void emailCode(String email) {
    LoadingUtil.show(mContext, "正在发送验证码...");
    String token = MyApplication.getToken();
    Call<BaseBean> call = ServeManager.emailCode(this, token, email);
    call.enqueue(new Callback<BaseBean>() {
      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        LoadingUtil.closeLoading();
        // The countdown starts on any HTTP response, before the body code is inspected, but not in
        // onFailure.
        mTimer.start();
        if (response.body() != null
            && response.body()
            .getCode() == 0) {
          ToastUtil.showToast(mContext, "发送成功");
        } else if (response.body() != null && response.body().getCode() == 1001) {
          logion();
        } else {
          // A null body, which Retrofit gives for a non-2xx status, only closes the loading dialog
          // and shows no message.
          if (response.body() != null) {
            ToastUtil.showToast(mContext, response.body()
                .getMessage());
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

  private void saveEmail(String email, String code, String password) {
    LoadingUtil.show(mContext, "正在绑定...");
    final UserBean userBean = MyApplication.getCurrentUser();
    Map<String, Object> map = Maps.newHashMap();
    map.put("email", email);
    map.put("code", code);
    // The null check keeps the key present with an empty string. From confirm the value is already
    // a non-null string.
    map.put("password", password == null ? "" : password);
    Call<BaseBean<Boolean>> retrofitCall = ServeManager.saveEmailV2(mContext, BodyUtil.getBody(map));
    retrofitCall.enqueue(new Callback<BaseBean<Boolean>>() {
      @Override
      public void onResponse(Call<BaseBean<Boolean>> call, Response<BaseBean<Boolean>> response) {
        LoadingUtil.closeLoading();
        if (response.body() != null && response.body()
            .getCode() == 0) {
          ToastUtil.showToast(mContext, "绑定成功");
          // userBean was fetched before the request, so the new email is written into that
          // instance and persisted.
          userBean.setEmail(email);
          SPObjectSaveUtil.saveObject(mContext, userBean);
          setResult(RESULT_OK);
          finish();
        } else if (response.body() != null && response.body().getCode() == 1001) {
          logion();
        } else {
          if (response.body() != null) {
            ToastUtil.showToast(mContext, response.body()
                .getMessage());
          }
        }
      }

      @Override
      public void onFailure(Call<BaseBean<Boolean>> call, Throwable t) {
        LoadingUtil.closeLoading();
        // Unlike emailCode, a transport failure shows the throwable's own message instead of the
        // networking-fail string.
        ToastUtil.showToast(mContext, t.getMessage());
      }
    });

  }
}

/*
 * Wires LoginActivity's layout views into the activity's fields and sends clicks on eight of them
 * to its single onClick(View) method, using Butter Knife's Unbinder contract. The constructor
 * finds each view by id, casts it to the declared widget type and attaches a debouncing click
 * listener. It also keeps each clickable View in a private field so that unbind() can later detach
 * the listener. unbind() may be called only once, after construction, and clears both the
 * activity's fields and this object's references.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already released.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these keeps the clicked view itself, apart from the activity field, so unbind() can
   * still reach the view to remove its listener after the activity fields are nulled.
   */
  private View btnAccCountryCodeView;
  private View btnForgetPwdView;
  private View btnUseSmsCodeView;
  private View btnConfrimView;
  private View tvAccAgreementView;
  private View tvWechatView;
  private View tvQqView;
  private View tvWeiboView;

  /**
   * Binds against the window's decor view, so the ids are searched across the whole window
   * content; the activity's content view must already be set or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from the
    // description string when the id is absent, so a layout missing any of these views fails at
    // bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode' and method 'onClick'");
    target.btn_acc_countryCode = Utils.castView(view, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode'", Button.class);
    btnAccCountryCodeView = view;
    // All clickable views share target.onClick, which tells them apart by view id; the debouncing
    // listener drops a further click that arrives before clicks are re-enabled, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields get no listener, so they have no matching View field here and unbind()
    // only nulls them on the activity.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btn_forget_pwd' and method 'onClick'");
    target.btn_forget_pwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btn_forget_pwd'", Button.class);
    btnForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_use_smsCode, "field 'btn_use_smsCode' and method 'onClick'");
    target.btn_use_smsCode = Utils.castView(view, R.id.btn_use_smsCode, "field 'btn_use_smsCode'", Button.class);
    btnUseSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confrim, "field 'btn_confrim' and method 'onClick'");
    target.btn_confrim = Utils.castView(view, R.id.btn_confrim, "field 'btn_confrim'", Button.class);
    btnConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acc_agreement, "field 'tv_acc_agreement' and method 'onClick'");
    target.tv_acc_agreement = Utils.castView(view, R.id.tv_acc_agreement, "field 'tv_acc_agreement'", TextView.class);
    tvAccAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onClick'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tv_qq' and method 'onClick'");
    target.tv_qq = Utils.castView(view, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tv_weibo' and method 'onClick'");
    target.tv_weibo = Utils.castView(view, R.id.tv_weibo, "field 'tv_weibo'", TextView.class);
    tvWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any cleanup, so a second call hits
    // the check below and throws instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_acc_countryCode = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.btn_forget_pwd = null;
    target.btn_use_smsCode = null;
    target.btn_confrim = null;
    target.tv_acc_agreement = null;
    target.tv_wechat = null;
    target.tv_qq = null;
    target.tv_weibo = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which they
    // captured through the final target parameter.
    btnAccCountryCodeView.setOnClickListener(null);
    btnAccCountryCodeView = null;
    btnForgetPwdView.setOnClickListener(null);
    btnForgetPwdView = null;
    btnUseSmsCodeView.setOnClickListener(null);
    btnUseSmsCodeView = null;
    btnConfrimView.setOnClickListener(null);
    btnConfrimView = null;
    tvAccAgreementView.setOnClickListener(null);
    tvAccAgreementView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvWeiboView.setOnClickListener(null);
    tvWeiboView = null;
  }
}

/*
 * Binds LoginCodeActivity's phone and SMS-code inputs and its country, get-code and confirm
 * buttons, and sends clicks on the three buttons to the activity's onClick(View); unbind()
 * releases them once.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View btnAccCountryCodeView;
  private View btnGetSmsCodeView;
  private View btnConfirmView;

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is missing from the source view
   * tree.
   */
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode' and method 'onClick'");
    target.btn_acc_countryCode = Utils.castView(view, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode'", Button.class);
    btnAccCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_smsCode, "field 'btn_get_smsCode' and method 'onClick'");
    target.btn_get_smsCode = Utils.castView(view, R.id.btn_get_smsCode, "field 'btn_get_smsCode'", Button.class);
    btnGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button is bound only for its click; the activity has no field for it, so
    // btnConfirmView alone keeps the reference that unbind() uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // Calling unbind() a second time throws here because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_acc_countryCode = null;
    target.et_phone = null;
    target.et_sms_code = null;
    target.btn_get_smsCode = null;

    // Listeners are cleared after the activity fields so the anonymous listeners stop holding the
    // activity.
    btnAccCountryCodeView.setOnClickListener(null);
    btnAccCountryCodeView = null;
    btnGetSmsCodeView.setOnClickListener(null);
    btnGetSmsCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

/*
 * Connects ForgetPwdActivity's annotated view fields to views in its layout and routes clicks on
 * the country, confirm and SMS code buttons to its onClick. unbind reverses this by clearing the
 * fields and listeners, and may be called only once.
 */
package com.elteza.penpals.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Keeps the country button so unbind can remove its click listener; the next two fields do the
   * same for the confirm and SMS code buttons.
   */
  private View view7f0a009d;

  private View view7f0a00a3;

  private View view7f0a00a9;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Without an explicit root view, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode' and method 'onClick'");
    target.btn_acc_countryCode = Utils.castView(view, R.id.btn_acc_countryCode, "field 'btn_acc_countryCode'", Button.class);
    view7f0a009d = view;
    // The debouncing listener ignores a click that follows another too closely, then forwards the
    // view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three input fields are only looked up and cast, with no listener attached.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confrim, "field 'btn_confrim' and method 'onClick'");
    target.btn_confrim = Utils.castView(view, R.id.btn_confrim, "field 'btn_confrim'", Button.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_smsCode, "field 'btn_get_smsCode' and method 'onClick'");
    target.btn_get_smsCode = Utils.castView(view, R.id.btn_get_smsCode, "field 'btn_get_smsCode'", Button.class);
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_acc_countryCode = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_sms_code = null;
    target.btn_confrim = null;
    target.btn_get_smsCode = null;

    // Listeners are detached and references dropped, so the views no longer point back at the
    // activity.
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}

/*
 * Gives typed access to the children of the activity_forget_pwd layout and to its ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each required view by id in a fixed
 * order. If every view is found, bind builds the binding; otherwise it throws for the first view
 * that is missing. The constructor is private and only bind calls it, so every public field holds
 * a view that was actually found, and no field is reassigned afterwards. Callers normally inflate
 * once, hand getRoot() to the host and then read the fields.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is cast from the view given to bind only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyButton btnAccCountryCode;

  @NonNull
  public final MyButton btnConfrim;

  @NonNull
  public final MyButton btnGetSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Private, so a binding can only come out of bind with all eleven views already checked as
   * non-null.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnAccCountryCode, @NonNull MyButton btnConfrim,
      @NonNull MyButton btnGetSmsCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etSmsCode, @NonNull TextView textView46, @NonNull TitleBar toolbar,
      @NonNull TextView tvPhone, @NonNull TextView tvPwd, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.btnAccCountryCode = btnAccCountryCode;
    this.btnConfrim = btnConfrim;
    this.btnGetSmsCode = btnGetSmsCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etSmsCode = etSmsCode;
    this.textView46 = textView46;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so parent only supplies layout params.
    // Attaching is done by hand below, which keeps root as the layout's own root. With true,
    // inflate would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception code after it. The
    // block ends in a return, so the code after it runs only on a failure.
    missingId: {
      // Lookups run in this order. If both et_pwd and tv_sms_code are missing, id still holds
      // et_pwd when the break happens, so the message names et_pwd.
      id = R.id.btn_acc_countryCode;
      MyButton btnAccCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAccCountryCode == null) {
        break missingId;
      }

      id = R.id.btn_confrim;
      MyButton btnConfrim = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrim == null) {
        break missingId;
      }

      id = R.id.btn_get_smsCode;
      MyButton btnGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSmsCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, btnAccCountryCode,
          btnConfrim, btnGetSmsCode, etPhone, etPwd, etSmsCode, textView46, toolbar, tvPhone, tvPwd,
          tvSmsCode);
    }
    // getResourceName returns the qualified name, e.g. com.elteza.penpals:id/et_pwd, so the
    // message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

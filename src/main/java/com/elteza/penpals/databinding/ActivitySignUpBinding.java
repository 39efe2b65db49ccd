/*
 * Holds typed references to the views of the sign-up layout so callers can reach them without
 * their own lookups. The inflate overloads build the view tree from R.layout.activity_sign_up and
 * hand it to bind. bind looks up each of the fourteen child views by id and stores them in the
 * final fields of a new instance. It fails fast: the first id that is not found stops the lookups
 * and is reported by resource name in a NullPointerException, so a returned binding never holds a
 * null field. getRoot returns the same ConstraintLayout that was passed to bind.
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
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
  public final TextView tvAccAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTermOfService;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnAccCountryCode, @NonNull MyButton btnConfrim,
      @NonNull MyButton btnGetSmsCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etSmsCode, @NonNull TextView textView46, @NonNull TitleBar toolbar,
      @NonNull TextView tvAccAgreement, @NonNull TextView tvPhone,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPwd, @NonNull TextView tvSmsCode,
      @NonNull TextView tvTermOfService) {
    this.rootView = rootView;
    this.btnAccCountryCode = btnAccCountryCode;
    this.btnConfrim = btnConfrim;
    this.btnGetSmsCode = btnGetSmsCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etSmsCode = etSmsCode;
    this.textView46 = textView46;
    this.toolbar = toolbar;
    this.tvAccAgreement = tvAccAgreement;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPwd = tvPwd;
    this.tvSmsCode = tvSmsCode;
    this.tvTermOfService = tvTermOfService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names exactly the view that
    // was missing.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, so the return inside runs
    // only when all fourteen views are found. Lookups run in the order below, so if several views
    // are missing the error names the first one, e.g. btn_acc_countryCode before btn_confrim.
    missingId: {
      id = R.id.btn_acc_countryCode;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // id. The result is cast to the declared type, so a view of another class at this id throws
      // ClassCastException instead of yielding null.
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

      id = R.id.tv_acc_agreement;
      TextView tvAccAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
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

      id = R.id.tv_termOfService;
      TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnAccCountryCode, btnConfrim,
          btnGetSmsCode, etPhone, etPwd, etSmsCode, textView46, toolbar, tvAccAgreement, tvPhone,
          tvPrivacyPolicy, tvPwd, tvSmsCode, tvTermOfService);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

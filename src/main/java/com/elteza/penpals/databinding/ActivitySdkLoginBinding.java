/*
 * Binds the activity_sdk_login layout, with three MyButton views, three EditText fields, a
 * TitleBar and five TextViews, to typed final fields. inflate creates the tree from the layout and
 * delegates to bind, which resolves each of the twelve required ids under the root. The results go
 * to the private constructor, so a binding exists only when every view was found. getRoot returns
 * the layout root, and the fields point at the same view instances inside it, so text typed into
 * the edit texts is read through them.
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

public final class ActivitySdkLoginBinding implements ViewBinding {
  /**
   * Layout root, cast from the view passed to bind; it is the view getRoot returns and the
   * container under which all twelve lookups were made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type is the class bind asks for; if the view carrying that id were of another
   * class, assigning findChildViewById's generic result would throw a ClassCastException.
   */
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
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Private and only called from bind, after all twelve lookups returned non-null views, which is
   * what the NonNull annotations rely on.
   */
  private ActivitySdkLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyButton btnAccCountryCode, @NonNull MyButton btnConfrim,
      @NonNull MyButton btnGetSmsCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull EditText etSmsCode, @NonNull TextView textView46, @NonNull TitleBar toolbar,
      @NonNull TextView tvAccAgreement, @NonNull TextView tvPhone, @NonNull TextView tvPwd,
      @NonNull TextView tvSmsCode) {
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
    this.tvPwd = tvPwd;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, as an activity does before passing
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivitySdkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the layout root, which bind needs;
    // parent is still passed so the root receives layout params of parent's type.
    View root = inflater.inflate(R.layout.activity_sdk_login, parent, false);
    // When requested, the root is added to parent before bind runs, so an exception from bind
    // leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order the fields are declared and the first null ends the block; with
    // et_pwd and tv_sms_code both missing, only et_pwd is named in the exception.
    missingId: {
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

      // Runs only if no lookup broke out of the block; the root must itself be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivitySdkLoginBinding((ConstraintLayout) rootView, btnAccCountryCode, btnConfrim,
          btnGetSmsCode, etPhone, etPwd, etSmsCode, textView46, toolbar, tvAccAgreement, tvPhone,
          tvPwd, tvSmsCode);
    }
    // id is the one whose lookup just failed; getResourceName expands it to the full resource name
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

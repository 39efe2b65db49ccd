/*
 * Exposes fifteen views of the activity_login_in layout as typed, non-null fields: buttons, edit
 * texts, a linear layout, text views, and a TitleBar under the field name toolbar. An instance
 * comes from either inflate method, which both delegate to bind, or from calling bind on an
 * inflated tree. bind finds each view by id in a fixed order and throws a NullPointerException
 * naming the first absent id. A layout edit that drops or renames any of these ids therefore fails
 * at bind time, not on later use.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;

public final class ActivityLoginInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, unlike the three MyButton fields below. bind casts the found view to
   * this type.
   */
  @NonNull
  public final Button btnAccCountryCode;

  @NonNull
  public final MyButton btnConfrim;

  @NonNull
  public final MyButton btnForgetPwd;

  @NonNull
  public final MyButton btnUseSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final TextView textView46;

  /**
   * Bound from the id toolbar, not titleBar as in the other bindings, but still typed as TitleBar.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAccAgreement;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  /**
   * The parameter order matches the field order and the lookup order in bind. The call in bind
   * must keep this order: many parameters share a type, so a swap would still compile.
   */
  private ActivityLoginInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccCountryCode, @NonNull MyButton btnConfrim,
      @NonNull MyButton btnForgetPwd, @NonNull MyButton btnUseSmsCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull LinearLayout llOtherLogin, @NonNull TextView textView46,
      @NonNull TitleBar toolbar, @NonNull TextView tvAccAgreement, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvPwd, @NonNull TextView tvQq, @NonNull TextView tvWechat,
      @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.btnAccCountryCode = btnAccCountryCode;
    this.btnConfrim = btnConfrim;
    this.btnForgetPwd = btnForgetPwd;
    this.btnUseSmsCode = btnUseSmsCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.llOtherLogin = llOtherLogin;
    this.textView46 = textView46;
    this.toolbar = toolbar;
    this.tvAccAgreement = tvAccAgreement;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPwd = tvPwd;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout root. If attachToParent is true, parent
   * must be non-null for the addView call.
   */
  @NonNull
  public static ActivityLoginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that failed, e.g.
    // et_pwd's id if every view up to et_phone was found but et_pwd was not.
    int id;
    missingId: {
      id = R.id.btn_acc_countryCode;
      Button btnAccCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAccCountryCode == null) {
        break missingId;
      }

      id = R.id.btn_confrim;
      // The variable's type decides the cast. A view with this id that is not a MyButton throws
      // ClassCastException instead of breaking out.
      MyButton btnConfrim = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrim == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      MyButton btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_use_smsCode;
      MyButton btnUseSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseSmsCode == null) {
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

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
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

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException on this cast.
      return new ActivityLoginInBinding((ConstraintLayout) rootView, btnAccCountryCode, btnConfrim,
          btnForgetPwd, btnUseSmsCode, etPhone, etPwd, llOtherLogin, textView46, toolbar,
          tvAccAgreement, tvOtherLogin, tvPwd, tvQq, tvWechat, tvWeibo);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the account-management layout: one ConstraintLayout root, eight ConstraintLayout rows, a
 * TitleBar and fourteen TextViews, all required. inflate creates the view tree and passes its root
 * to bind. bind resolves each child by resource id in a fixed order, stops at the first one that
 * is absent and throws with that id's name. When all are found, it builds the binding through the
 * private constructor. Nothing here changes after construction, since every field is final.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityAccountManagementBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private, so callers reach it only through that method, typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Row containers start here; the public fields are filled once in the constructor, and only with
   * views that bind actually found.
   */
  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clMyEmail;

  @NonNull
  public final ConstraintLayout clPhoneBinding;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clSafeQuestion;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ConstraintLayout clWeibo;

  /**
   * The titleBar id is looked up under this root only, so the same id used in other layouts does
   * not interfere.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMima;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqSubtitle;

  @NonNull
  public final TextView tvSafeQuestion;

  @NonNull
  public final TextView tvShouji;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatSubtitle;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWeiboSubtitle;

  @NonNull
  public final TextView tvYouxiang;

  /**
   * Private so that a binding only comes from bind, which guarantees none of these arguments is
   * null. Many parameters share a type, so swapping two at a call still compiles and silently
   * mixes up views.
   */
  private ActivityAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginPassword, @NonNull ConstraintLayout clLogout,
      @NonNull ConstraintLayout clMyEmail, @NonNull ConstraintLayout clPhoneBinding,
      @NonNull ConstraintLayout clQq, @NonNull ConstraintLayout clSafeQuestion,
      @NonNull ConstraintLayout clWechat, @NonNull ConstraintLayout clWeibo,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmail, @NonNull TextView tvLogout,
      @NonNull TextView tvMima, @NonNull TextView tvPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvQq, @NonNull TextView tvQqSubtitle, @NonNull TextView tvSafeQuestion,
      @NonNull TextView tvShouji, @NonNull TextView tvWechat, @NonNull TextView tvWechatSubtitle,
      @NonNull TextView tvWeibo, @NonNull TextView tvWeiboSubtitle, @NonNull TextView tvYouxiang) {
    this.rootView = rootView;
    this.clLoginPassword = clLoginPassword;
    this.clLogout = clLogout;
    this.clMyEmail = clMyEmail;
    this.clPhoneBinding = clPhoneBinding;
    this.clQq = clQq;
    this.clSafeQuestion = clSafeQuestion;
    this.clWechat = clWechat;
    this.clWeibo = clWeibo;
    this.titleBar = titleBar;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvMima = tvMima;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvQqSubtitle = tvQqSubtitle;
    this.tvSafeQuestion = tvSafeQuestion;
    this.tvShouji = tvShouji;
    this.tvWechat = tvWechat;
    this.tvWechatSubtitle = tvWechatSubtitle;
    this.tvWeibo = tvWeibo;
    this.tvWeiboSubtitle = tvWeiboSubtitle;
    this.tvYouxiang = tvYouxiang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's outer view, the one to pass to setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root is detached and has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent below only when
    // asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // findChildViewById searches inside the root's children, not the root itself, and returns
      // null if the root is not a ViewGroup; in that case this first lookup already fails.
      id = R.id.cl_login_password;
      ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
        break missingId;
      }

      id = R.id.cl_logout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.cl_myEmail;
      ConstraintLayout clMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (clMyEmail == null) {
        break missingId;
      }

      id = R.id.cl_phone_binding;
      ConstraintLayout clPhoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneBinding == null) {
        break missingId;
      }

      id = R.id.cl_qq;
      ConstraintLayout clQq = ViewBindings.findChildViewById(rootView, id);
      if (clQq == null) {
        break missingId;
      }

      id = R.id.cl_safe_question;
      ConstraintLayout clSafeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clSafeQuestion == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.cl_weibo;
      ConstraintLayout clWeibo = ViewBindings.findChildViewById(rootView, id);
      if (clWeibo == null) {
        break missingId;
      }

      // The TitleBar lookup is checked like the others, so a layout without titleBar fails here
      // even when every row exists.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mima;
      TextView tvMima = ViewBindings.findChildViewById(rootView, id);
      if (tvMima == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_subtitle;
      TextView tvQqSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQqSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_safe_question;
      TextView tvSafeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeQuestion == null) {
        break missingId;
      }

      id = R.id.tv_shouji;
      TextView tvShouji = ViewBindings.findChildViewById(rootView, id);
      if (tvShouji == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_subtitle;
      TextView tvWechatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_weibo_subtitle;
      TextView tvWeiboSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboSubtitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-three children were found.
      id = R.id.tv_youxiang;
      TextView tvYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiang == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast assumes the layout's
      // root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAccountManagementBinding((ConstraintLayout) rootView, clLoginPassword,
          clLogout, clMyEmail, clPhoneBinding, clQq, clSafeQuestion, clWechat, clWeibo, titleBar,
          tvEmail, tvLogout, tvMima, tvPassword, tvPhone, tvQq, tvQqSubtitle, tvSafeQuestion,
          tvShouji, tvWechat, tvWechatSubtitle, tvWeibo, tvWeiboSubtitle, tvYouxiang);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing cl_logout
    // yields a message ending in id/cl_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

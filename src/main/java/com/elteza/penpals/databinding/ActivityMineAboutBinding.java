/*
 * Binds the about-screen layout to fifteen typed references: six RelativeLayout rows, the TitleBar
 * and eight TextViews, all found beneath a LinearLayout root. inflate builds the tree from
 * R.layout.activity_mine_about and passes the root to bind. bind checks each id in a fixed order
 * and either constructs the binding with every view or throws, naming the first id that was
 * absent. The fields are final and assigned once in the private constructor, so callers can read
 * them without null checks.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMineAboutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the other fields are children found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ll_ fields are typed RelativeLayout, so a view of another type under one of those ids
   * makes bind fail with a ClassCastException at its lookup rather than with the missing-view
   * message.
   */
  @NonNull
  public final RelativeLayout llBusiness;

  @NonNull
  public final RelativeLayout llQq;

  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final RelativeLayout llSlowchat;

  @NonNull
  public final RelativeLayout llWechat;

  @NonNull
  public final RelativeLayout llWeibo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSlowchat;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  private ActivityMineAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llBusiness, @NonNull RelativeLayout llQq,
      @NonNull RelativeLayout llService, @NonNull RelativeLayout llSlowchat,
      @NonNull RelativeLayout llWechat, @NonNull RelativeLayout llWeibo,
      @NonNull TitleBar titleBar, @NonNull TextView tvBusiness, @NonNull TextView tvPhone,
      @NonNull TextView tvQq, @NonNull TextView tvService, @NonNull TextView tvSlowchat,
      @NonNull TextView tvWeb, @NonNull TextView tvWechat, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.llBusiness = llBusiness;
    this.llQq = llQq;
    this.llService = llService;
    this.llSlowchat = llSlowchat;
    this.llWechat = llWechat;
    this.llWeibo = llWeibo;
    this.titleBar = titleBar;
    this.tvBusiness = tvBusiness;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvService = tvService;
    this.tvSlowchat = tvSlowchat;
    this.tvWeb = tvWeb;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and its own XML layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and the attach flag is always false
    // here. The explicit addView below does the attaching, so the binding still wraps the inflated
    // root; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in field order. With ll_qq present but ll_service absent, for example,
    // the block exits after the third check with id equal to R.id.ll_service, and no later id is
    // examined.
    missingId: {
      id = R.id.ll_business;
      RelativeLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      RelativeLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_service;
      RelativeLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_slowchat;
      RelativeLayout llSlowchat = ViewBindings.findChildViewById(rootView, id);
      if (llSlowchat == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      RelativeLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      RelativeLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      // The TitleBar lookup sits between the RelativeLayout and TextView groups, so a missing
      // title bar is reported before any TextView is checked.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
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

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_slowchat;
      TextView tvSlowchat = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowchat == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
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

      // Reached only when all fifteen lookups returned non-null; the root must also be a
      // LinearLayout or the cast throws.
      return new ActivityMineAboutBinding((LinearLayout) rootView, llBusiness, llQq, llService,
          llSlowchat, llWechat, llWeibo, titleBar, tvBusiness, tvPhone, tvQq, tvService,
          tvSlowchat, tvWeb, tvWechat, tvWeibo);
    }
    // Runs only after a break, so id holds the failing lookup; its resource name is appended to
    // the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

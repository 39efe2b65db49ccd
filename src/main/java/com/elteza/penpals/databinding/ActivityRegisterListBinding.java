/*
 * Holds typed references to the views of the activity_register_list layout, so callers do not have
 * to look each one up by id. Either inflate overload builds the view tree and passes it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each required child by
 * id in a fixed order and returns a binding only when all of them are found; otherwise it throws,
 * naming the first id that is missing. The root ConstraintLayout is exposed both through getRoot
 * and as the clRrList field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRegisterListBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same rootView object for both this field and
   * clRrList, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPostcards;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyPc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTopHint;

  private ActivityRegisterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clRrList,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvPostcards,
      @NonNull TitleBar titleBar, @NonNull TextView tvBuyPc, @NonNull TextView tvHint,
      @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clRrList = clRrList;
    this.refreshLayout = refreshLayout;
    this.rvPostcards = rvPostcards;
    this.titleBar = titleBar;
    this.tvBuyPc = tvBuyPc;
    this.tvHint = tvHint;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated layout rather
    // than parent; parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_register_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterListBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it names the first view found missing in
    // the order below.
    int id;
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      // The outer layout is the root itself, so it is cast rather than searched for; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_postcards;
      RecyclerView rvPostcards = ViewBindings.findChildViewById(rootView, id);
      if (rvPostcards == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_pc;
      TextView tvBuyPc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPc == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_top_hint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      return new ActivityRegisterListBinding((ConstraintLayout) rootView, clHint, clRrList,
          refreshLayout, rvPostcards, titleBar, tvBuyPc, tvHint, tvTopHint);
    }
    // Example: if tv_buy_pc is absent, cl_hint through titleBar have already been found, id still
    // equals R.id.tv_buy_pc, and the message ends in id/tv_buy_pc; tv_hint and tv_top_hint are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

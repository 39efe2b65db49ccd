/*
 * Maps the activity_set_pen_no layout, which holds a text field, a RecyclerView, text views and a
 * plain view, onto typed fields. inflate creates the tree and passes it to bind. bind resolves all
 * eight ids in a fixed order before building the holder, and throws on the first missing one. The
 * holder keeps the views themselves and no other state. getRoot returns the root passed to bind.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivitySetPenNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPenNo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the RecyclerView itself is bound here; giving it an adapter or layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvPenNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view class carrying the id view_1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ActivitySetPenNoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPenNo,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvPenNo, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvRefresh, @NonNull TextView tvTips,
      @NonNull View view1) {
    this.rootView = rootView;
    this.etPenNo = etPenNo;
    this.ivBack = ivBack;
    this.rvPenNo = rvPenNo;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvRefresh = tvRefresh;
    this.tvTips = tvTips;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPenNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached and there is no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPenNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_set_pen_no, parent, false);
    if (attachToParent) {
      // Adding by hand attaches the root as a child of parent; parent must not be null on this
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPenNoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // An absent view stops the lookups at once, so later ids are not checked. For example, if
    // et_pen_no is missing, the error names it even when rv_pen_no is also absent.
    missingId: {
      id = R.id.et_pen_no;
      EditText etPenNo = ViewBindings.findChildViewById(rootView, id);
      if (etPenNo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_pen_no;
      RecyclerView rvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (rvPenNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ActivitySetPenNoBinding((ConstraintLayout) rootView, etPenNo, ivBack, rvPenNo,
          toolbar, tvConfirm, tvRefresh, tvTips, view1);
    }
    // Only reachable by breaking out of the block above, so id is always the id of the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the activity_rr_apply_list layout to fields for its five identified children: a
 * RecyclerView, a SmartRefreshLayout, a TitleBar and two TextViews. Callers inflate through one of
 * the inflate overloads or bind an existing root. bind resolves the ids in order and builds the
 * instance only if none is missing; otherwise it throws with the missing id's resource name.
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

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRrApplyListBinding implements ViewBinding {
  /**
   * Private root, read through getRoot. The cast in bind demands a ConstraintLayout at the top of
   * the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApplyRr;

  @NonNull
  public final TextView tvHint;

  /**
   * Only stores the references. Non-null is guaranteed by bind, not checked here.
   */
  private ActivityRrApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContentList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvApplyRr, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
    this.srRefresh = srRefresh;
    this.titleBar = titleBar;
    this.tvApplyRr = tvApplyRr;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a standalone view tree.
   */
  @NonNull
  public static ActivityRrApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_rr_apply_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_content_list, sr_refresh, titleBar, tv_apply_rr and tv_hint in that order. If both
   * sr_refresh and tv_hint are absent, only sr_refresh is reported.
   */
  @NonNull
  public static ActivityRrApplyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_apply_rr;
      TextView tvApplyRr = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRr == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The root is cast and stored with them.
      return new ActivityRrApplyListBinding((ConstraintLayout) rootView, rvContentList, srRefresh,
          titleBar, tvApplyRr, tvHint);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

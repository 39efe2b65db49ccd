/*
 * Binds the views of the activity_my_black_list layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up four child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. The root fills two fields, rootView and clRrList, so the
 * layout's top element must be a ConstraintLayout. If a required child is absent, bind stops at
 * the first missing one and throws a NullPointerException that names its ID.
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

/**
 * 我的黑名单
 */

public final class ActivityMyBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private ActivityMyBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRrList, @NonNull RecyclerView rvBlackList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clRrList = clRrList;
    this.rvBlackList = rvBlackList;
    this.srRefresh = srRefresh;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, and then adds the
   * root by hand when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMyBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBlackListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found; for example, a missing tv_hint leaves id at the tv_hint ID.
    missingId: {
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      id = R.id.rv_black_list;
      RecyclerView rvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackList == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityMyBlackListBinding((ConstraintLayout) rootView, clRrList, rvBlackList,
          srRefresh, titleBar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

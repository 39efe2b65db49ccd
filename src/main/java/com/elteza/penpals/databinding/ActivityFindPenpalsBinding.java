/*
 * Binds the activity_find_penpals layout, which includes the app's TitleBar view, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and calls bind. bind finds the
 * five children by id in order, then either constructs the holder with all of them or throws a
 * NullPointerException naming the first absent one.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFindPenpalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSelectionUse;

  @NonNull
  public final RecyclerView rvPenpals;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * The app's own TitleBar type. bind assigns the titleBar lookup to it, so the layout must use
   * that class or a subclass there.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Private: bind is the only caller, after all five lookups have succeeded.
   */
  private ActivityFindPenpalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSelectionUse,
      @NonNull RecyclerView rvPenpals, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.ivSelectionUse = ivSelectionUse;
    this.rvPenpals = rvPenpals;
    this.srRefresh = srRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPenpalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPenpalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_penpals, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPenpalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_selection_use;
      ImageView ivSelectionUse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionUse == null) {
        break missingId;
      }

      id = R.id.rv_penpals;
      RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
      if (rvPenpals == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing; it does not
      // change the finished binding.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityFindPenpalsBinding((ConstraintLayout) rootView, ivRefresh, ivSelectionUse,
          rvPenpals, srRefresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

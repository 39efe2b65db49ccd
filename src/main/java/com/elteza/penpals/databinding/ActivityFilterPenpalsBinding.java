/*
 * Binds the activity_filter_penpals layout, which combines a back image, a clear text view, a
 * toolbar, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind. bind
 * finds each child by id in order, throws on the first missing one, and otherwise passes them all
 * to the private constructor.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFilterPenpalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFilterList;

  /**
   * This class only holds the refresh layout; it sets no listeners on it or on rvFilterList.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * The androidx.appcompat Toolbar, not the platform one, so a platform Toolbar under this id
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  private ActivityFilterPenpalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvFilterList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFilterList = rvFilterList;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPenpalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPenpalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. A given parent only informs the
    // layout parameters unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.activity_filter_penpals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPenpalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the first view
    // not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivityFilterPenpalsBinding((ConstraintLayout) rootView, ivBack, rvFilterList,
          srRefresh, toolbar, tvClear);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

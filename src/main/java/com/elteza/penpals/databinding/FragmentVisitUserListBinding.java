/*
 * Gives typed access to the fragment_visit_user_list layout, where a SmartRefreshLayout and a
 * RecyclerView sit inside a ConstraintLayout root. Construction runs from inflate to bind. bind
 * finds the refresh layout first and then the list, and builds the holder only if both are
 * present.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPenpals;

  private FragmentVisitUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPenpals) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPenpals = rvPenpals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned root is the view given to bind, so it is either the object an inflate overload
    // created or the one the caller supplied.
    return rootView;
  }

  @NonNull
  public static FragmentVisitUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visit_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitUserListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // The assignment to SmartRefreshLayout means a different widget class under refresh_layout
      // throws ClassCastException here instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_penpals;
      RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
      if (rvPenpals == null) {
        break missingId;
      }

      return new FragmentVisitUserListBinding((ConstraintLayout) rootView, refreshLayout,
          rvPenpals);
    }
    // If refresh_layout is absent, rv_penpals is never looked up and the message names
    // refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

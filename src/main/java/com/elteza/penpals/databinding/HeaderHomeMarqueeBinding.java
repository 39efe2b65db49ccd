/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of the header_home_marquee layout.
 * Either inflate overload funnels into bind, which finds refresh_layout and then rv_marquee by id
 * and returns a binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

public final class HeaderHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarquee;

  private HeaderHomeMarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMarquee) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMarquee = rvMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout parameters without attaching. The attach
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeMarqueeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after refresh_layout was found. If rv_marquee then fails, id holds
      // R.id.rv_marquee and the message names it.
      id = R.id.rv_marquee;
      RecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (rvMarquee == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, otherwise a ClassCastException is thrown.
      return new HeaderHomeMarqueeBinding((ConstraintLayout) rootView, refreshLayout, rvMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

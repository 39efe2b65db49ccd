/*
 * Wraps the inflated activity_other_address layout with final references to its ConstraintLayout
 * root and four children: a BGARefreshLayout, a RecyclerView, a TitleBar and a TextView. The
 * inflate overloads inflate the layout and delegate to bind, which looks up the four ids in order
 * and throws a NullPointerException naming the first absent one, so a returned binding has no null
 * fields.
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

public final class ActivityOtherAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  /**
   * Called only from bind after all four lookups succeed.
   */
  private ActivityOtherAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvAddress,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root for bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rv_address is missing, refresh_layout is found, the second lookup returns null,
   * and the message names rv_address; titleBar and tv_hint are not checked in that call.
   */
  @NonNull
  public static ActivityOtherAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and only runs
      // once all four children were found.
      return new ActivityOtherAddressBinding((ConstraintLayout) rootView, refreshLayout, rvAddress,
          titleBar, tvHint);
    }
    // Builds the message from the resource name of the last id tried, which is the first missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the send screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_send and passes it to bind. bind finds an ImageView, a BGARefreshLayout from
 * the bingoogolapple refresh library, a RecyclerView, an androidx appcompat Toolbar and a TextView
 * beneath the root, then builds the binding. Every path ends in bind, so a tree missing any of the
 * five ids throws a NullPointerException naming the first one missing in lookup order.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public final class ActivitySendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Must be the library's BGARefreshLayout class in the layout. Any other class makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeaveMessage;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout has to use the
   * matching class, or bind fails at the assignment with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  private ActivitySendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvLeaveMessage,
      @NonNull Toolbar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvLeaveMessage = rvLeaveMessage;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, so callers get the layout-specific type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new tree rather than the parent.
    // addView attaches afterwards when asked, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order iv_back, refresh_layout, rv_leave_message, toolbar, tv_hint and
      // stop at the first null. With both iv_back and tv_hint absent, only iv_back is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_leave_message;
      RecyclerView rvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root of any other class, even after all
      // five lookups succeed.
      return new ActivitySendBinding((ConstraintLayout) rootView, ivBack, refreshLayout,
          rvLeaveMessage, toolbar, tvHint);
    }
    // Reached only through a break, with id holding the failed lookup. The resolved name has the
    // form package:id/entry, for example ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

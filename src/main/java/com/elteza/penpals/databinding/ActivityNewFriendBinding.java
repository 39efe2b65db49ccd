/*
 * Gives typed access to the new-friend layout: a BGARefreshLayout, a RecyclerView of new friends,
 * the TitleBar and the hint TextView. It also exposes clRrList, which is the root ConstraintLayout
 * itself. bind checks the four child IDs in order and returns a binding only when each is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent ID.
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

public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root by cast, never by an ID lookup, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewFriends;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private ActivityNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRrList, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RecyclerView rvNewFriends, @NonNull TitleBar titleBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clRrList = clRrList;
    this.refreshLayout = refreshLayout;
    this.rvNewFriends = rvNewFriends;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The root is attached once, by the addView below, when
    // attachToParent is true, and a null parent then fails there.
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // The cast happens before id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-ID message.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      // The first missing ID wins. If refresh_layout is absent, the later three are never looked
      // up and the message reads Missing required view with ID:
      // com.elteza.penpals:id/refresh_layout.
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_new_friends;
      RecyclerView rvNewFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvNewFriends == null) {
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

      return new ActivityNewFriendBinding((ConstraintLayout) rootView, clRrList, refreshLayout,
          rvNewFriends, titleBar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

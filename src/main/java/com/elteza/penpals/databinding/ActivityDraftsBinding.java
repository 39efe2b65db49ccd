/*
 * Holds typed references to the drafts layout: a refresh layout, a swipe recycler view, a title
 * bar and a hint text under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind, which throws a NullPointerException naming the first absent ID. Unlike the other views,
 * clRrList is not searched for; it is the root view itself.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.elteza.penpals.view.leftdelect.SwipeRecyclerView;

public final class ActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and the value of getRoot(), so changing it changes the screen's root.
   */
  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvNewFriends;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private ActivityDraftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRrList, @NonNull BGARefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvNewFriends, @NonNull TitleBar titleBar,
      @NonNull TextView tvHint) {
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
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root by a cast, with no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      // BGARefreshLayout comes from the bingoogolapple refreshlayout library; as with the other
      // lookups, a missing refresh_layout breaks to the throw.
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_new_friends;
      SwipeRecyclerView rvNewFriends = ViewBindings.findChildViewById(rootView, id);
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

      // The root is passed twice, once as rootView and once as clRrList.
      return new ActivityDraftsBinding((ConstraintLayout) rootView, clRrList, refreshLayout,
          rvNewFriends, titleBar, tvHint);
    }
    // Example: if refresh_layout is found but rv_new_friends is not, id still holds
    // R.id.rv_new_friends when its name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

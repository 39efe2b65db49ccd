/*
 * Exposes the views of the activity_like layout as typed, non-null fields. The ConstraintLayout
 * root serves both as rootView and as clRrList. Either inflate method delegates to bind, which
 * requires four descendants by id and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, taken by cast in bind, so it is the same object getRoot() returns.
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

  private ActivityLikeBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Same as passing a null parent and false, which gives a detached root.
   */
  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root, which bind needs. With
    // attachToParent true and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the helper used below never matches the root itself, so the root is cast
      // instead.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      // The lookup order decides which id the exception reports when several are missing:
      // refresh_layout is checked before rv_new_friends, titleBar and tv_hint.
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

      return new ActivityLikeBinding((ConstraintLayout) rootView, clRrList, refreshLayout,
          rvNewFriends, titleBar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_moment_list layout, whose root is a ConstraintLayout, to nine child views:
 * three ImageViews, a SmartRefreshLayout, a RelativeLayout, a RecyclerView, a TitleBar and two
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind searches
 * for the children one at a time and returns a holder only when all nine exist. Callers therefore
 * read the public fields without null checks and obtain the top view through getRoot.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityMomentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RecyclerView rvStoryList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  /**
   * Declared as an ImageView, to match the view found under R.id.tv_my_moemnt, despite the tv
   * prefix on its name.
   */
  @NonNull
  public final ImageView tvMyMoemnt;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ActivityMomentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlNotification,
      @NonNull RecyclerView rvStoryList, @NonNull TitleBar titleBar, @NonNull TextView tvCount,
      @NonNull TextView tvHint, @NonNull ImageView tvMyMoemnt) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivSend = ivSend;
    this.refreshLayout = refreshLayout;
    this.rlNotification = rlNotification;
    this.rvStoryList = rvStoryList;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvMyMoemnt = tvMyMoemnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation. Attaching is done by hand
    // afterwards, so the method returns the layout root, not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first view that was
    // not found, in the order written here. For example, if the first four views are found but
    // rv_storyList is missing, the exception names rv_storyList, and titleBar through tv_my_moemnt
    // are never searched.
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rv_storyList;
      RecyclerView rvStoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoryList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_my_moemnt;
      ImageView tvMyMoemnt = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoemnt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all nine lookups, so a root of the wrong type
      // surfaces here as ClassCastException, not as the missing-view message.
      return new ActivityMomentListBinding((ConstraintLayout) rootView, ivNotification, ivSend,
          refreshLayout, rlNotification, rvStoryList, titleBar, tvCount, tvHint, tvMyMoemnt);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

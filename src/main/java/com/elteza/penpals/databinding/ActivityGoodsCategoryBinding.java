/*
 * Binds the activity_goods_category layout: a root ConstraintLayout, another ConstraintLayout, a
 * BGARefreshLayout, a RecyclerView, a TitleBar and two TextViews. Unlike the other bindings shown,
 * one field, clComment, is the root itself rather than a view found by ID. bind casts the root
 * first, then looks up six IDs in order and throws naming the first one absent.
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

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both. Changes made
   * through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout ivShopingCar;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendCircle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHint;

  private ActivityGoodsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout ivShopingCar,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvFriendCircle,
      @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.ivShopingCar = ivShopingCar;
    this.refreshLayout = refreshLayout;
    this.rvFriendCircle = rvFriendCircle;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of being looked up, so it can never be reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      // This is the first assignment to id and it comes before the first break, so id is always
      // set when the code after the block reads it.
      id = R.id.iv_shoping_car;
      ConstraintLayout ivShopingCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopingCar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend_circle;
      RecyclerView rvFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendCircle == null) {
        break missingId;
      }

      // Lookups stop at the first null. If titleBar and tv_hint were both absent, id would hold
      // R.id.titleBar, and only that ID would be named.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as clComment.
      return new ActivityGoodsCategoryBinding((ConstraintLayout) rootView, clComment, ivShopingCar,
          refreshLayout, rvFriendCircle, titleBar, tvAmount, tvHint);
    }
    // Turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the slow chat layout to typed fields: two image views, a refresh layout, a swipe-capable
 * list, a toolbar and four text views. The inflate overloads create the layout from its resource
 * and pass the root to bind. bind looks up the nine children by id in a fixed order and builds the
 * object only if all are present; otherwise it throws and names the first absent id. The resulting
 * fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.leftdelect.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSlowchatBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final ImageView ivPenpals;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvSlowchat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private FragmentSlowchatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDraft,
      @NonNull ImageView ivPenpals, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvSlowchat, @NonNull Toolbar toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvHint, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDraft = ivDraft;
    this.ivPenpals = ivPenpals;
    this.refreshLayout = refreshLayout;
    this.rvSlowchat = rvSlowchat;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlowchatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlowchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_slowchat, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlowchatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the error: lookup stops at the first null. So if both toolbar and
    // tv_title were missing, the message would name toolbar.
    missingId: {
      id = R.id.iv_draft;
      ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.iv_penpals;
      ImageView ivPenpals = ViewBindings.findChildViewById(rootView, id);
      if (ivPenpals == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_slowchat;
      // SwipeRecyclerView is an app class. The found view is cast to it on assignment, so a view
      // of another type under rv_slowchat throws ClassCastException here.
      SwipeRecyclerView rvSlowchat = ViewBindings.findChildViewById(rootView, id);
      if (rvSlowchat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all nine views found. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new FragmentSlowchatBinding((ConstraintLayout) rootView, ivDraft, ivPenpals,
          refreshLayout, rvSlowchat, toolbar, tvCount, tvHint, tvSearch, tvTitle);
    }
    // Converts the numeric id into its package:type/entry name, so the message identifies the
    // view, for example one ending in id/iv_draft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

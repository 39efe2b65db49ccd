/*
 * Binds the activity_postcards_sending layout: the root ConstraintLayout, exposed through both
 * getRoot and clRrList, plus a hint ConstraintLayout, a BGARefreshLayout, a RecyclerView, a
 * TitleBar and two TextViews. inflate creates the view tree and hands it to bind. bind looks up
 * the six id-based views in a fixed order and builds the binding only after each one is found. The
 * first lookup that returns null ends the search and is reported by resource name in a
 * NullPointerException.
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

public final class ActivityPostcardsSendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  /**
   * Not an id lookup: bind sets it to the root view, so it is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPostcards;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTopHint;

  private ActivityPostcardsSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clRrList,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvPostcards,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint, @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clRrList = clRrList;
    this.refreshLayout = refreshLayout;
    this.rvPostcards = rvPostcards;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityPostcardsSendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostcardsSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_postcards_sending, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. If bind then throws, the
    // root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostcardsSendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_hint is checked before the root cast. If cl_hint is missing and the root is also not a
      // ConstraintLayout, the NullPointerException for cl_hint is thrown and the cast never runs.
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_postcards;
      RecyclerView rvPostcards = ViewBindings.findChildViewById(rootView, id);
      if (rvPostcards == null) {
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

      id = R.id.tv_top_hint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityPostcardsSendingBinding((ConstraintLayout) rootView, clHint, clRrList,
          refreshLayout, rvPostcards, titleBar, tvHint, tvTopHint);
    }
    // Reports only the first gap: if tv_hint and tv_top_hint are both absent, the message names
    // tv_hint, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

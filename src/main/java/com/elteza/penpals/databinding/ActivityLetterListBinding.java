/*
 * Exposes the views of the activity_letter_list layout as typed, non-null fields: ten public ones
 * plus the private root. Callers get an instance from either inflate method, or by passing an
 * inflated tree to bind. bind checks nine ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The root also serves as clLetterList, so that field and
 * getRoot() refer to the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLetterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clLetterList;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMutualTrust;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvNewsletter;

  @NonNull
  public final TextView tvTime;

  private ActivityLetterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLetterList, @NonNull RoundedImageView ivUser,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMutualTrust,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvHint,
      @NonNull TextView tvLetter, @NonNull TextView tvNewsletter, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLetterList = clLetterList;
    this.ivUser = ivUser;
    this.refreshLayout = refreshLayout;
    this.rvMutualTrust = rvMutualTrust;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvHint = tvHint;
    this.tvLetter = tvLetter;
    this.tvNewsletter = tvNewsletter;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLetterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching, when requested, is done by the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than looked up, because findChildViewById searches only the root's
      // children and their descendants, never the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clLetterList = (ConstraintLayout) rootView;

      id = R.id.iv_user;
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest, e.g. iv_user before tv_time.
      RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mutual_trust;
      RecyclerView rvMutualTrust = ViewBindings.findChildViewById(rootView, id);
      if (rvMutualTrust == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_newsletter;
      TextView tvNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletter == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clLetterList. Reaching this line means all
      // nine lookups returned non-null.
      return new ActivityLetterListBinding((ConstraintLayout) rootView, clLetterList, ivUser,
          refreshLayout, rvMutualTrust, titleBar, tvAddress, tvHint, tvLetter, tvNewsletter, tvTime);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

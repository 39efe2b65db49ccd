/*
 * Binds the activity_mine_address layout to typed fields for its root ConstraintLayout and seven
 * child views: an inner ConstraintLayout, a back ImageView, a RecyclerView, a Toolbar and three
 * TextViews. Both inflate overloads end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind resolves every id in a fixed order and either returns a fully populated
 * binding or throws, so a returned binding never holds a null view.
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

import com.elteza.penpals.R;

public final class ActivityMineAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserLimit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSeeAddress;

  private ActivityMineAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserLimit, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvAddress, @NonNull Toolbar toolbar, @NonNull TextView tvAddAddress,
      @NonNull TextView tvHint, @NonNull TextView tvSeeAddress) {
    this.rootView = rootView;
    this.clUserLimit = clUserLimit;
    this.ivBack = ivBack;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvHint = tvHint;
    this.tvSeeAddress = tvSeeAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached, so the caller
    // must place getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // while a non-null parent still supplies the root's layout params; attaching is then done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the first null result breaks out of this block,
    // skipping the return; if iv_back is absent, id stays R.id.iv_back, rv_address and the later
    // views are never searched, and the exception names iv_back.
    missingId: {
      id = R.id.cl_user_limit;
      ConstraintLayout clUserLimit = ViewBindings.findChildViewById(rootView, id);
      if (clUserLimit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_see_address;
      TextView tvSeeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAddress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException instead of a missing-id error.
      return new ActivityMineAddressBinding((ConstraintLayout) rootView, clUserLimit, ivBack,
          rvAddress, toolbar, tvAddAddress, tvHint, tvSeeAddress);
    }
    // Reached only through a break; the stored id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

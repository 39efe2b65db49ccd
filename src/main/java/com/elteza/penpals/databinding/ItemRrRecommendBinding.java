/*
 * Binds the item_rr_recommend row layout to typed fields: eight TextViews under a ConstraintLayout
 * root. It uses many of the same view ids as the item_rr_list binding but has no tvAll, tvNumber,
 * tvSuccess or view15 fields. Both inflate overloads pass the new tree to bind, which requires
 * every child and throws a NullPointerException naming the first absent id before the constructor
 * can run.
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

import com.elteza.penpals.R;

public final class ItemRrRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPartIn;

  @NonNull
  public final TextView tvRrType;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so only bind creates instances, after all eight lookups have returned non-null views.
   */
  private ItemRrRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvComplete, @NonNull TextView tvHint, @NonNull TextView tvPartIn,
      @NonNull TextView tvRrType, @NonNull TextView tvStay, @NonNull TextView tvTitle,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
    this.tvPartIn = tvPartIn;
    this.tvRrType = tvRrType;
    this.tvStay = tvStay;
    this.tvTitle = tvTitle;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRrRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRrRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_rr_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRrRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the failed view. For
    // example, a missing tv_part_in breaks after three successful lookups, and tv_rr_type,
    // tv_stay, tv_title and tv_way are never searched.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_part_in;
      TextView tvPartIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPartIn == null) {
        break missingId;
      }

      id = R.id.tv_rr_type;
      TextView tvRrType = ViewBindings.findChildViewById(rootView, id);
      if (tvRrType == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemRrRecommendBinding((ConstraintLayout) rootView, tvAmount, tvComplete, tvHint,
          tvPartIn, tvRrType, tvStay, tvTitle, tvWay);
    }
    // Only reached through a break; getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

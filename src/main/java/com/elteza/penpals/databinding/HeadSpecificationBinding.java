/*
 * Gives typed access to the goumai, ivAdd, ivMinus and tvAmount views of the head_specification
 * layout. Both inflate methods end in bind, which looks up each child once and returns a binding
 * only when all four exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class HeadSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goumai;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView tvAmount;

  private HeadSpecificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goumai,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.goumai = goumai;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only lends layout parameters. The view is
    // added by hand afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.head_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If goumai and iv_add exist but iv_minus does not, id holds
    // R.id.iv_minus at the break, and tv_amount is never searched.
    missingId: {
      id = R.id.goumai;
      TextView goumai = ViewBindings.findChildViewById(rootView, id);
      if (goumai == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HeadSpecificationBinding((ConstraintLayout) rootView, goumai, ivAdd, ivMinus,
          tvAmount);
    }
    // Turns the numeric id into its package:id/entry name for the exception message, so the report
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

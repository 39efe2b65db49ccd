/*
 * Wraps the header_stamps_details layout: an ImageView iv_stamp and four TextViews under a
 * ConstraintLayout root. The inflate methods produce the root view and pass it to bind. bind
 * resolves all five children and builds the binding only if every one is present. Code that
 * receives the binding can fill the stamp image and texts through the public fields without null
 * checks.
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

public final class HeaderStampsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNumber;

  private HeaderStampsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStamp, @NonNull TextView tvAmount, @NonNull TextView tvDescribe,
      @NonNull TextView tvName, @NonNull TextView tvPenpalsNumber) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.tvAmount = tvAmount;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPenpalsNumber = tvPenpalsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStampsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStampsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using the parent for layout
    // params. The manual addView that follows is the only attach step.
    View root = inflater.inflate(R.layout.header_stamps_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStampsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the failure path can always report exactly which
    // lookup returned null.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children rather than the root itself,
      // so an id placed on the root element would not satisfy this check.
      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_penpals_number;
      TextView tvPenpalsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPenpalsNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // compile but bind the wrong text fields.
      return new HeaderStampsDetailsBinding((ConstraintLayout) rootView, ivStamp, tvAmount,
          tvDescribe, tvName, tvPenpalsNumber);
    }
    // Example: a layout with no tv_describe stops after tv_amount succeeds, and the thrown message
    // ends in id/tv_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

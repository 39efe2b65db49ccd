/*
 * Binds the activity_user_address layout, whose root is a LinearLayout, to eleven typed views: a
 * TitleBar, a ConstraintLayout envelope area, two image views and seven text views. A holder is
 * always built through bind, whether the root comes from an inflate method or from a caller that
 * inflated it elsewhere. bind looks up each view in declaration order and builds the holder only
 * when all eleven are found; otherwise it throws, naming the first absent ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEnvelope;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNumber;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Takes twelve arguments, the root plus eleven children, all of which bind has checked are
   * non-null.
   */
  private ActivityUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEnvelope, @NonNull ImageView ivAge, @NonNull ImageView ivSex,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPenpalsNumber, @NonNull TextView tvRecipient,
      @NonNull TextView tvTime, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.clEnvelope = clEnvelope;
    this.ivAge = ivAge;
    this.ivSex = ivSex;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPenpalsNumber = tvPenpalsNumber;
    this.tvRecipient = tvRecipient;
    this.tvTime = tvTime;
    this.tvZipcode = tvZipcode;
  }

  /**
   * Returns the LinearLayout root that bind was given, the same object callers attach to a window
   * or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachment is done by hand below only if requested,
    // and then parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // For example, if tv_mobile is missing, the five views before it were found, id equals
    // R.id.tv_mobile, and the five lookups after it never run.
    missingId: {
      id = R.id.cl_envelope;
      ConstraintLayout clEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clEnvelope == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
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

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of a different layout type fails with
      // ClassCastException.
      return new ActivityUserAddressBinding((LinearLayout) rootView, clEnvelope, ivAge, ivSex,
          titleBar, tvAddress, tvMobile, tvName, tvPenpalsNumber, tvRecipient, tvTime, tvZipcode);
    }
    // Only reached after a break, because a full set of views returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to catch a missing-view
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

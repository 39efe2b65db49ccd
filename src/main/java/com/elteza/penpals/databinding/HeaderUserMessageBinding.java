/*
 * Binds the header_user_message layout: three ImageViews (age, more, sex) and four TextViews
 * (address, introduction, name, penpals number) under a ConstraintLayout root. Each inflate
 * overload creates the layout and passes its root to bind. bind checks that every child exists
 * before building the binding. A binding that is returned therefore has all seven views present; a
 * layout missing any of them throws during bind.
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

public final class HeaderUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNumber;

  /**
   * Takes the views already resolved by bind, in its lookup order; the constructor only stores
   * them and checks nothing.
   */
  private HeaderUserMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAge,
      @NonNull ImageView ivMore, @NonNull ImageView ivSex, @NonNull TextView tvAddress,
      @NonNull TextView tvIntroduction, @NonNull TextView tvName,
      @NonNull TextView tvPenpalsNumber) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.tvAddress = tvAddress;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvPenpalsNumber = tvPenpalsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater a parent while passing false sizes the root against that parent without
    // attaching it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_age to tv_penpals_number, and a break exits at the first null. If both
    // iv_more and tv_name are absent, only iv_more is reported.
    missingId: {
      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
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

      // Reached only after all seven non-null checks pass; the cast to ConstraintLayout is the
      // remaining requirement on the layout.
      return new HeaderUserMessageBinding((ConstraintLayout) rootView, ivAge, ivMore, ivSex,
          tvAddress, tvIntroduction, tvName, tvPenpalsNumber);
    }
    // id holds the last value assigned before the break, so the resource name matches the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_address_select layout, exposing a background image and five text views. It
 * follows the same two steps as the other item bindings: inflate creates the views, then bind
 * checks each required child ID in a fixed order and builds the binding from the results. A
 * missing child aborts with NullPointerException naming that ID, so a caller never receives a
 * partly filled binding.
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

public final class ItemAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmend;

  @NonNull
  public final TextView tvDefaultHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; bind is the only caller, which guarantees each argument was found under the same
   * root.
   */
  private ItemAddressSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvAddress, @NonNull TextView tvAmend, @NonNull TextView tvDefaultHint,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAddress = tvAddress;
    this.tvAmend = tvAmend;
    this.tvDefaultHint = tvDefaultHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned
    // binding's root is the item itself, not the parent. Passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ivBg first to tvPhone last, and the first null ends the block; for example,
    // with tv_amend missing, the later tv_default_hint, tv_name and tv_phone lookups never run and
    // the error names tv_amend.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amend;
      TextView tvAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvAmend == null) {
        break missingId;
      }

      id = R.id.tv_default_hint;
      TextView tvDefaultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast to ConstraintLayout fails if the
      // layout's root has another type.
      return new ItemAddressSelectBinding((ConstraintLayout) rootView, ivBg, tvAddress, tvAmend,
          tvDefaultHint, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

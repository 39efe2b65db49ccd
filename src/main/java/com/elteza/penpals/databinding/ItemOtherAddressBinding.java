/*
 * Binds the item_other_address layout: a ConstraintLayout root, a nested ConstraintLayout, one
 * ImageView and eight TextViews. Both inflate methods forward the inflated root to bind. bind
 * resolves the ten child views by id in declaration order, and only builds the binding when every
 * one of them exists. When one is absent, the labelled block is left at once and the exception
 * names that view through its resource name. Callers can then fill a row's texts and hook clicks
 * on the views through the public fields.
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

public final class ItemOtherAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnvelope;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Private, so the ten child fields are only ever set by bind after its null checks.
   */
  private ItemOtherAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnvelope, @NonNull ImageView ivSex, @NonNull TextView tvAddress,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvRecipient, @NonNull TextView tvTime,
      @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.clEnvelope = clEnvelope;
    this.ivSex = ivSex;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRecipient = tvRecipient;
    this.tvTime = tvTime;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params. Rows placed in a list
    // should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is returned and not the parent. With attachToParent true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_other_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which is what the error path reads after a break.
    int id;
    missingId: {
      id = R.id.cl_envelope;
      // The looked-up view is cast to ConstraintLayout on assignment. A view with this id of a
      // different type throws ClassCastException, not the missing-view exception.
      ConstraintLayout clEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clEnvelope == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      // The view given to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemOtherAddressBinding((ConstraintLayout) rootView, clEnvelope, ivSex, tvAddress,
          tvDelete, tvEdit, tvMobile, tvName, tvRecipient, tvTime, tvZipcode);
    }
    // For example, if tv_mobile is missing while the five checks before it pass, id is
    // R.id.tv_mobile and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

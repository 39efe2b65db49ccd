/*
 * Binds the six TextViews of the item_order layout, so each row's texts can be set through fields.
 * Layout creation runs through the inflate methods into bind, which can also be applied on its own
 * to an existing view. bind checks the ids in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. A root that is not a ConstraintLayout fails with
 * ClassCastException.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAffirm,
      @NonNull TextView tvForm, @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAffirm = tvAffirm;
    this.tvForm = tvForm;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row itself is returned. A true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the error path knows which view
    // failed.
    int id;
    missingId: {
      // tv_affirm is checked first. If it and tv_time are both missing, only tv_affirm appears in
      // the exception.
      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, tvAffirm, tvForm, tvName,
          tvOrderNumber, tvState, tvTime);
    }
    // id here is always one of the six ids above, so the resource name lookup matches a declared
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_address layout and keeps direct references to its envelope container and
 * nine text views, so callers can fill them without repeated lookups. Callers either use inflate,
 * which builds the view tree and then runs bind, or call bind on a view they inflated themselves.
 * bind resolves the ten child IDs in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, so a returned binding has every field set.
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

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Top element of the item_address layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnvelope;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDefaultHint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnvelope, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvDefaultHint, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvMobile, @NonNull TextView tvRecipient,
      @NonNull TextView tvTime, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.clEnvelope = clEnvelope;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDefaultHint = tvDefaultHint;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMobile = tvMobile;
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
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not applied against any
    // container, and nothing is attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout parameters and the addView below does the attaching. With attachToParent
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID being sought, so the exception names the first missing view in this order; if
    // both tv_default and tv_zipcode were absent, only tv_default is reported.
    missingId: {
      id = R.id.cl_envelope;
      ConstraintLayout clEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_default_hint;
      TextView tvDefaultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHint == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new ItemAddressBinding((ConstraintLayout) rootView, clEnvelope, tvAddress, tvDefault,
          tvDefaultHint, tvDelete, tvEdit, tvMobile, tvRecipient, tvTime, tvZipcode);
    }
    // Failure is always an exception, never a null binding. The message carries the full resource
    // name, for example "com.elteza.penpals:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

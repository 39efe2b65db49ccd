/*
 * Binds the item_selected row: an ImageView, ivDelect, and a TextView, tvCareHang, under a
 * ConstraintLayout root. inflate creates the tree, and bind fetches both children by id. bind
 * builds the binding only when both are found; otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class ItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final TextView tvCareHang;

  private ItemSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelect,
      @NonNull TextView tvCareHang) {
    this.rootView = rootView;
    this.ivDelect = ivDelect;
    this.tvCareHang = tvCareHang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand, so bind gets the row root rather than the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delect;
      ImageView ivDelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.tv_care_hang;
      // Reached only if iv_delect was found; a null here leaves id at R.id.tv_care_hang for the
      // message below.
      TextView tvCareHang = ViewBindings.findChildViewById(rootView, id);
      if (tvCareHang == null) {
        break missingId;
      }

      return new ItemSelectedBinding((ConstraintLayout) rootView, ivDelect, tvCareHang);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

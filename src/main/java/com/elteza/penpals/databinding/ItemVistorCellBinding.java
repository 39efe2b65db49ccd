/*
 * Inflates or wraps the item_vistor_cell layout and keeps typed references to its avatar image and
 * name text. Both inflate overloads build the view tree and hand it to bind. bind can also take a
 * tree inflated elsewhere. It resolves each required child, then builds the holder or throws an
 * exception naming the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemVistorCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root for it instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clVistor;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ItemVistorCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVistor, @NonNull RoundedImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clVistor = clVistor;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVistorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVistorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attaching happens separately
    // below. A true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_vistor_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVistorCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view message.
      ConstraintLayout clVistor = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVistorCellBinding((ConstraintLayout) rootView, clVistor, ivAvatar, tvName);
    }
    // Control reaches this line only through a break. At that point id holds the failed lookup,
    // for example R.id.tv_name, and getResourceName turns it into a string of the form
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

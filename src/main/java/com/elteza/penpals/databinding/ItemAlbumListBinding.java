/*
 * Binds the item_album_list layout: a rounded image view and two labels under a ConstraintLayout
 * root. inflate produces the views, and bind checks the three child IDs in order. bind returns a
 * complete binding or throws NullPointerException for the first ID not found.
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

public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStay;

  private ItemAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; with attachToParent true, the
    // explicit addView attaches the item, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break out of this block carries the failing
    // ID to the message below; for example, a missing tv_name stops the lookups before tv_stay is
    // tried.
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast to ConstraintLayout fails if the
      // layout root has another type.
      return new ItemAlbumListBinding((ConstraintLayout) rootView, ivPhoto, tvName, tvStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

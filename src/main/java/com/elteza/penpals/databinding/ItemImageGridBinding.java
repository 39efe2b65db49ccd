/*
 * Binds the item_image_grid layout: a RelativeLayout root with a RoundedImageView under iv_photo
 * and an ImageView under iv_remove. The inflate overloads inflate without attaching, optionally
 * add the root to parent, then call bind. bind checks iv_photo before iv_remove and stops at the
 * first absent one, throwing a NullPointerException with its resource name. rlPhoto is the root
 * itself rather than a looked-up child.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ItemImageGridBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivRemove, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The lookup result is assigned to RoundedImageView, so a view of another class under
      // iv_photo throws ClassCastException here instead of the missing-id error.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // Same object as rootView; getRoot and rlPhoto return one RelativeLayout.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      return new ItemImageGridBinding((RelativeLayout) rootView, ivPhoto, ivRemove, rlPhoto);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_remove layout: a RelativeLayout root holding a RoundedImageView under
 * iv_photo and an ImageView under iv_remove. The inflate overloads inflate without attaching, add
 * the root to parent if asked, then pass it to bind. bind finds iv_photo first and iv_remove
 * second, throwing a NullPointerException that names the first missing id. rlPhoto is not searched
 * for; it is the root view itself.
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

public final class ItemImageRemoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ItemImageRemoveBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivRemove,
      @NonNull RelativeLayout rlPhoto) {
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
  public static ItemImageRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_remove, parent, false);
    // The explicit add means parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRemoveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // A view under iv_photo that is not a RoundedImageView throws ClassCastException at this
      // assignment.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // rlPhoto and getRoot refer to one RelativeLayout; a different root class throws
      // ClassCastException here.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      return new ItemImageRemoveBinding((RelativeLayout) rootView, ivPhoto, ivRemove, rlPhoto);
    }
    // Only the first missing id is named, since a break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_select layout: a RelativeLayout root with a RoundedImageView under iv_photo
 * and an ImageView under iv_remove. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere. bind checks iv_photo, then iv_remove, and stops at the first one not found
 * with a NullPointerException giving its resource name. The root is reused as rlPhoto, so that
 * field and getRoot are the same RelativeLayout.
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

public final class ItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ItemImageSelectBinding(@NonNull RelativeLayout rootView,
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
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lets the inflater compute the root's layout params; attaching is done separately just
    // after, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // The result must be a RoundedImageView; another view class under iv_photo fails here with
      // ClassCastException.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // Cast of the root, not a lookup; it fails only if the layout's root is not a
      // RelativeLayout.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      return new ItemImageSelectBinding((RelativeLayout) rootView, ivPhoto, ivRemove, rlPhoto);
    }
    // If iv_photo exists but iv_remove does not, id is still iv_remove here and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

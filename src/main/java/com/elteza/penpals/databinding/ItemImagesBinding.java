/*
 * Binds the item_images layout: a ConstraintLayout root with one required child, a
 * RoundedImageView under rl_photo. The inflate overloads inflate, optionally add the root to
 * parent and call bind; bind throws a NullPointerException naming rl_photo if it is absent, so any
 * binding returned has rlPhoto set.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rlPhoto;

  private ItemImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rlPhoto) {
    this.rootView = rootView;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_photo;
      // Unlike the single-view image layout, rlPhoto here is a child found by id, and it must be a
      // RoundedImageView or the assignment throws ClassCastException.
      RoundedImageView rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      return new ItemImagesBinding((ConstraintLayout) rootView, rlPhoto);
    }
    // With one lookup, reaching this line always means rl_photo was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_80dp layout, whose root is itself the only view of interest, an ImageView.
 * bind does no child lookups; it checks for null and casts the root, so rlPhoto and getRoot return
 * the same view.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elteza.penpals.R;

public final class ItemImage80dpBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rlPhoto;

  private ItemImage80dpBinding(@NonNull ImageView rootView, @NonNull ImageView rlPhoto) {
    this.rootView = rootView;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImage80dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImage80dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_80dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImage80dpBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside a cast or field
    // use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException at this cast.
    ImageView rlPhoto = (ImageView) rootView;

    return new ItemImage80dpBinding((ImageView) rootView, rlPhoto);
  }
}

/*
 * Binds the item_mystamp layout, whose root is a RelativeLayout holding one ImageView found by id.
 * bind needs only that single lookup. The second field, rlPhoto, is filled from the root rather
 * than from a child, so rlPhoto and getRoot() return the same object.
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

import com.elteza.penpals.R;

public final class ItemMystampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * rootView and rlPhoto receive the same reference from bind.
   */
  private ItemMystampBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStamp,
      @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.ivStamp = ivStamp;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row itself is returned. Attaching is then done by
    // hand, and that only works when parent is non-null.
    View root = inflater.inflate(R.layout.item_mystamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystampBinding bind(@NonNull View rootView) {
    // The only lookup that can fail is iv_stamp, so after a break id always equals R.id.iv_stamp.
    int id;
    missingId: {
      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      // The root layout itself is the photo container
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      // Both casts act on the same view and throw ClassCastException if it is not a
      // RelativeLayout.
      return new ItemMystampBinding((RelativeLayout) rootView, ivStamp, rlPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the head_album_list layout, a ConstraintLayout root containing one RoundedImageView, to
 * typed fields. Both inflate overloads end in bind, where only the image lookup can fail as
 * missing.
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

public final class HeadAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the layout's root itself here.
   */
  @NonNull
  public final ConstraintLayout clNewAlbum;

  @NonNull
  public final RoundedImageView ivPhoto;

  private HeadAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewAlbum, @NonNull RoundedImageView ivPhoto) {
    this.rootView = rootView;
    this.clNewAlbum = clNewAlbum;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.head_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAlbumListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in `id`.
    int id;
    missingId: {
      // The root is taken by cast instead of lookup, so id is not set for it. A wrong root type
      // throws ClassCastException here rather than the missing-view exception, and only iv_photo
      // can ever be reported missing.
      ConstraintLayout clNewAlbum = (ConstraintLayout) rootView;

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new HeadAlbumListBinding((ConstraintLayout) rootView, clNewAlbum, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

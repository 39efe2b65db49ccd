/*
 * Wraps the profile_image_banner layout, whose entire tree is a single RoundedImageView. The
 * inflate overloads create that view and pass it to bind, which only checks and casts the root.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ProfileImageBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Stores the root only, because the layout has no child views that need references.
   */
  private ProfileImageBannerBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageBannerBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no child lookup that would otherwise fail first. A
    // null root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RoundedImageView fails here with ClassCastException.
    return new ProfileImageBannerBinding((RoundedImageView) rootView);
  }
}

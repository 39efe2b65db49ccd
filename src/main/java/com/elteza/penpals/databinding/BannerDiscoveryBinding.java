/*
 * Wraps the banner_discovery layout, whose root is itself a RoundedImageView, so the binding
 * exposes only that root and looks up no children.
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

public final class BannerDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private BannerDiscoveryBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDiscoveryBinding bind(@NonNull View rootView) {
    // An explicit check is needed because nothing here dereferences rootView before the cast, and
    // a null would otherwise produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view class.
    return new BannerDiscoveryBinding((RoundedImageView) rootView);
  }
}

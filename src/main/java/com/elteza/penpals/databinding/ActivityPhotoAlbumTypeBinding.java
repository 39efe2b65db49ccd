/*
 * Binds the photo album type screen and exposes its title bar and three option text views (all,
 * only pen pal, privacy) as typed fields on one immutable object. Both inflate forms pass the new
 * root to bind. bind looks up each child once and only then builds the holder, so a returned
 * object has all four views non-null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPhotoAlbumTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOnlyPenPal;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityPhotoAlbumTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvOnlyPenPal,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvOnlyPenPal = tvOnlyPenPal;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that addView can depend on attachToParent. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_album_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run titleBar, tv_all, tv_only_pen_pal, tv_privacy, and a break leaves id at the
    // first one absent. For example, a layout missing both tv_all and tv_privacy reports tv_all.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_only_pen_pal;
      TextView tvOnlyPenPal = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyPenPal == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ActivityPhotoAlbumTypeBinding((LinearLayout) rootView, titleBar, tvAll,
          tvOnlyPenPal, tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the my-photo-albums layout: the album RecyclerView, the TitleBar, and
 * TextViews for amount, hint and title, held beside the root ConstraintLayout. inflate creates the
 * tree and passes it to bind. bind resolves the five children by ID in declaration order and
 * returns a binding only when all are present. The first absent ID ends the search and is reported
 * in a NullPointerException.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMyPhotoAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhotoAlbum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyPhotoAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotoAlbum, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPhotoAlbum = rvPhotoAlbum;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and has no container layout params; the
   * caller attaches getRoot().
   */
  @NonNull
  public static ActivityMyPhotoAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by addView,
    // and only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_photo_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoAlbumsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookups run rv_photo_album, titleBar, tv_amount, tv_hint, tv_title. With tv_amount and
    // tv_title both missing, the break at tv_amount fires first.
    missingId: {
      id = R.id.rv_photo_album;
      // Each result is assigned to its declared type, so a view of another class under this ID
      // throws ClassCastException rather than the missing-ID error.
      RecyclerView rvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyPhotoAlbumsBinding((ConstraintLayout) rootView, rvPhotoAlbum, titleBar,
          tvAmount, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

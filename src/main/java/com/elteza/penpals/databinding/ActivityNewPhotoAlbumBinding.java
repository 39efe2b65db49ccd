/*
 * Gives typed access to the new-photo-album layout: the clJurisdiction ConstraintLayout, the name
 * EditText, the TitleBar, and the complete and stay TextViews, beside the root ConstraintLayout.
 * inflate creates the tree and bind resolves the five children by ID in a fixed order. bind
 * returns a binding only when every child is found, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityNewPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJurisdiction;

  /**
   * The EditText is held as found; this class reads no text from it and sets no input rules.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvStay;

  private ActivityNewPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJurisdiction, @NonNull EditText etName,
      @NonNull TitleBar titleBar, @NonNull TextView tvComplete, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.clJurisdiction = clJurisdiction;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the root joins parent at most once. attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_new_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhotoAlbumBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The order is cl_jurisdiction, et_name, titleBar, tv_complete, tv_stay. With et_name and
    // tv_stay both absent, only et_name is reported.
    missingId: {
      id = R.id.cl_jurisdiction;
      ConstraintLayout clJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (clJurisdiction == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      // The unchecked cast assumes a ConstraintLayout root, so any other class throws
      // ClassCastException.
      return new ActivityNewPhotoAlbumBinding((ConstraintLayout) rootView, clJurisdiction, etName,
          titleBar, tvComplete, tvStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the edit-photo-album layout: two ConstraintLayout sections, two
 * EditTexts, a rounded image view, a title bar and four TextViews under a ConstraintLayout root.
 * Either inflate overload inflates R.layout.activity_edit_photo_album and passes the root to bind.
 * bind looks up the ten IDs one by one and stops at the first absent one with a
 * NullPointerException that names it. Only when all ten are found does the private constructor
 * run, so every public field of a binding is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityEditPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJurisdiction;

  @NonNull
  public final ConstraintLayout clReplaceCover;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStay;

  /**
   * Only bind calls this, after checking each argument, so no checks are repeated here.
   */
  private ActivityEditPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJurisdiction, @NonNull ConstraintLayout clReplaceCover,
      @NonNull EditText etDescribe, @NonNull EditText etName, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView textView33, @NonNull TitleBar titleBar, @NonNull TextView tvDelete,
      @NonNull TextView tvNext, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.clJurisdiction = clJurisdiction;
    this.clReplaceCover = clReplaceCover;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.ivPhoto = ivPhoto;
    this.textView33 = textView33;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvNext = tvNext;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Inflating without attaching and adding
    // afterwards keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoAlbumBinding bind(@NonNull View rootView) {
    // Written before each lookup so that a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.cl_jurisdiction;
      ConstraintLayout clJurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (clJurisdiction == null) {
        break missingId;
      }

      id = R.id.cl_replace_cover;
      ConstraintLayout clReplaceCover = ViewBindings.findChildViewById(rootView, id);
      if (clReplaceCover == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // RoundedImageView comes from the makeramen library. A view under iv_photo of another class
      // throws ClassCastException here instead of taking the break.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and runs only after all ten lookups pass.
      return new ActivityEditPhotoAlbumBinding((ConstraintLayout) rootView, clJurisdiction,
          clReplaceCover, etDescribe, etName, ivPhoto, textView33, titleBar, tvDelete, tvNext,
          tvStay);
    }
    // Example: with everything up to tv_next present and tv_stay absent, the last check breaks and
    // the message names id/tv_stay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_upload_pictures layout to ten typed views, among them two nested
 * ConstraintLayouts, a RoundedImageView, a RecyclerView, a TitleBar and a plain View. Inflation
 * and binding follow one path: inflate creates the root and may add it to a parent, then bind
 * looks up every ID in turn. A returned holder always has all ten fields set; if any view is
 * absent, bind throws instead.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityUploadPicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotoAlbum;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView xuanze;

  /**
   * Private; the arguments follow the lookup order in bind, with the root first.
   */
  private ActivityUploadPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoAlbum, @NonNull ConstraintLayout constraintLayout8,
      @NonNull RoundedImageView ivPhoto, @NonNull RecyclerView rvPhoto,
      @NonNull TextView textView2, @NonNull TitleBar titleBar, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull View view, @NonNull TextView xuanze) {
    this.rootView = rootView;
    this.clPhotoAlbum = clPhotoAlbum;
    this.constraintLayout8 = constraintLayout8;
    this.ivPhoto = ivPhoto;
    this.rvPhoto = rvPhoto;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvType = tvType;
    this.view = view;
    this.xuanze = xuanze;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so placing the root is left to the caller.
   */
  @NonNull
  public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; the add, if
    // requested, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_upload_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPicturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each of the ten lookups sets id first, so with cl_photo_album present but constraintLayout8
    // missing, id is R.id.constraintLayout8 and no later view is looked up.
    missingId: {
      id = R.id.cl_photo_album;
      ConstraintLayout clPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The view ID is looked up as a plain View, so a widget of any type with that ID passes this
      // check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xuanze;
      TextView xuanze = ViewBindings.findChildViewById(rootView, id);
      if (xuanze == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityUploadPicturesBinding((ConstraintLayout) rootView, clPhotoAlbum,
          constraintLayout8, ivPhoto, rvPhoto, textView2, titleBar, tvName, tvType, view, xuanze);
    }
    // Resolves the failing numeric ID to its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

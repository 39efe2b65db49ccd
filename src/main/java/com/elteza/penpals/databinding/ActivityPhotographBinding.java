/*
 * Binds the photograph screen and gives typed access to its camera preview container, back and
 * next ImageViews, image list and two text views. Both inflate overloads lead into bind, which
 * finds the six children in declaration order inside a labeled block and builds the holder only
 * after all are found. getRoot exposes the root as a ConstraintLayout. The fields are final, so a
 * binding never changes which views it points at.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityPhotographBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSynchronization;

  private ActivityPhotographBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraPreview, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull RecyclerView rvImage, @NonNull TextView tvPhoto,
      @NonNull TextView tvSynchronization) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rvImage = rvImage;
    this.tvPhoto = tvPhoto;
    this.tvSynchronization = tvSynchronization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, and addView does it only when asked. bind receives the new root
    // in both cases, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If camera_preview and iv_back are found but iv_next is
    // not, the break leaves id at iv_next and the message names it.
    missingId: {
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_synchronization;
      TextView tvSynchronization = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchronization == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPhotographBinding((ConstraintLayout) rootView, cameraPreview, ivBack,
          ivNext, rvImage, tvPhoto, tvSynchronization);
    }
    // Turns the numeric id into its resource name, e.g. "com.elteza.penpals:id/rv_image", for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. The exception type is NullPointerException, not a
    // resource error, and it carries the name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

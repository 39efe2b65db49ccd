/*
 * Binds the activity_send_moment layout: inflate reads it and passes the root to bind, which looks
 * up ten child views and keeps them with the RelativeLayout root. These are two ConstraintLayout
 * containers, an EditText, an ImageView, a ProgressBar, a RecyclerView, a TitleBar and three
 * TextViews. An instance exists only once every lookup succeeds, so callers can use the fields
 * without null checks. getRoot supplies the view that the screen displays.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Holds one final reference per bound view. All are assigned once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivitySendMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvRemind;

  private ActivitySendMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPermission, @NonNull ConstraintLayout clVideo,
      @NonNull EditText etContent, @NonNull ImageView ivVideoCover,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPhoto,
      @NonNull TitleBar titleBar, @NonNull TextView tvPermission,
      @NonNull TextView tvProcessing, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.clPermission = clPermission;
    this.clVideo = clVideo;
    this.etContent = etContent;
    this.ivVideoCover = ivVideoCover;
    this.progressBar = progressBar;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvPermission = tvPermission;
    this.tvProcessing = tvProcessing;
    this.tvRemind = tvRemind;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which is safe only because bind
   * casts the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when present, only supplies layout params, and the
    // addView below attaches the root when asked. attachToParent set to true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMomentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block. For example, if cl_video
    // is missing, id holds R.id.cl_video when control reaches the throw, and the remaining eight
    // views are never searched.
    missingId: {
      id = R.id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findChildViewById is generic, so the result is cast to the assigned type. A view that has
      // this id but is not a TitleBar causes a ClassCastException here rather than the
      // missing-view exception below.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivitySendMomentBinding((RelativeLayout) rootView, clPermission, clVideo,
          etContent, ivVideoCover, progressBar, rvPhoto, titleBar, tvPermission, tvProcessing,
          tvRemind);
    }
    // getResourceName gives the resource's package:type/entry name, so the message identifies the
    // missing view by name instead of by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

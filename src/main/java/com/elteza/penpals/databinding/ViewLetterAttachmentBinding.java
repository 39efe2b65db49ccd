/*
 * Gives typed, final access to the letter attachment layout under a ConstraintLayout root. Its
 * twelve children are two buttons, two ConstraintLayout groups, two image views, a progress bar, a
 * RecyclerView, three text views and a seek bar. inflate builds the layout and passes its root to
 * bind, which alone runs the lookups, in declaration order. bind returns a fully populated
 * instance or throws NullPointerException naming the first ID not found. The private constructor
 * sets every field once, so a binding always refers to views of a single inflated tree.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ViewLetterAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnVideoPlay;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SeekBar vSeekBar;

  /**
   * Private so that instances come only from bind, which passes arguments only after checking each
   * one for null.
   */
  private ViewLetterAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlay,
      @NonNull Button btnVideoPlay, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivDeleteVideo,
      @NonNull ImageView ivVideoCover, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvImages, @NonNull TextView tvProcessing, @NonNull TextView tvRecord,
      @NonNull TextView tvTime, @NonNull SeekBar vSeekBar) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnVideoPlay = btnVideoPlay;
    this.clAudio = clAudio;
    this.clVideo = clVideo;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideoCover = ivVideoCover;
    this.progressBar = progressBar;
    this.rvImages = rvImages;
    this.tvProcessing = tvProcessing;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.vSeekBar = vSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLetterAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout parameters from a parent
    // are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLetterAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent. A true
    // attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_letter_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLetterAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: with btn_play and
    // tv_time both absent, the break happens at btn_play and id holds R.id.btn_play.
    missingId: {
      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_video_play;
      Button btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVideo == null) {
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

      id = R.id.rv_images;
      // The RecyclerView is handed over as found; this class sets no adapter or layout manager on
      // it.
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      TextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessing == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_seekBar;
      // Last lookup; a null here still breaks out with id already set to R.id.v_seekBar.
      SeekBar vSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vSeekBar == null) {
        break missingId;
      }

      // The cast runs even when every child was found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewLetterAttachmentBinding((ConstraintLayout) rootView, btnPlay, btnVideoPlay,
          clAudio, clVideo, ivDeleteVideo, ivVideoCover, progressBar, rvImages, tvProcessing,
          tvRecord, tvTime, vSeekBar);
    }
    // Message carries the full resource name of the missing ID, such as one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

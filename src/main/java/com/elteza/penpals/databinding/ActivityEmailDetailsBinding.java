/*
 * Binds the inflated activity_email_details layout to typed fields. The inflate methods build the
 * view tree and hand its root to bind. bind looks up each required child by resource id and passes
 * them all to the private constructor. The resulting object holds only final references, so it
 * reflects the tree it was built from and keeps no other state. When the layout is already
 * inflated, callers can call bind on its root directly, and getRoot returns that same view.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * An immutable holder: every public field is final and set once by the constructor, so rebinding a
 * new tree means calling bind again.
 */
public final class ActivityEmailDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. Once bind has run
   * it is the same object as clSlide.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVoicePlay;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clMediaContent;

  /**
   * Not looked up by id: bind assigns the root itself here, so clSlide and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clSlide;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHuxin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final SeekBar vSeekBar;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor stores references and checks nothing.
   */
  private ActivityEmailDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVoicePlay,
      @NonNull ConstraintLayout clAudio, @NonNull ConstraintLayout clMediaContent,
      @NonNull ConstraintLayout clSlide, @NonNull ConstraintLayout clVideo,
      @NonNull ImageView ivBack, @NonNull ImageView ivChoose, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmail, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivWrite, @NonNull RecyclerView rvImage,
      @NonNull ScrollView svContent, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvHuxin, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVoiceTime, @NonNull SeekBar vSeekBar) {
    this.rootView = rootView;
    this.btnVoicePlay = btnVoicePlay;
    this.clAudio = clAudio;
    this.clMediaContent = clMediaContent;
    this.clSlide = clSlide;
    this.clVideo = clVideo;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.ivClose = ivClose;
    this.ivEmail = ivEmail;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivVideoCover = ivVideoCover;
    this.ivWrite = ivWrite;
    this.rvImage = rvImage;
    this.svContent = svContent;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvHuxin = tvHuxin;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.vSeekBar = vSeekBar;
  }

  /**
   * Returns the root stored at construction, typed as ConstraintLayout because bind casts it to
   * that.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the inflater has no container
   * from which to build the root's layout parameters.
   */
  @NonNull
  public static ActivityEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // root is the layout's own view rather than the parent. Passing parent still lets the inflater
    // generate matching layout parameters.
    View root = inflater.inflate(R.layout.activity_email_details, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmailDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the missing view's resource id. Reaching the return means all lookups
    // succeeded.
    missingId: {
      id = R.id.btn_voice_play;
      Button btnVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVoicePlay == null) {
        break missingId;
      }

      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_media_content;
      ConstraintLayout clMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (clMediaContent == null) {
        break missingId;
      }

      // The root doubles as clSlide. This cast runs after the first three lookups, so a root that
      // is not a ConstraintLayout throws ClassCastException only if those three were found, and it
      // is not reported through the missing-id path.
      ConstraintLayout clSlide = (ConstraintLayout) rootView;

      // Lookups stop at the first miss. If both cl_video and tv_name were absent, only cl_video
      // would appear in the exception message.
      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_huxin;
      TextView tvHuxin = ViewBindings.findChildViewById(rootView, id);
      if (tvHuxin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.v_seekBar;
      SeekBar vSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vSeekBar == null) {
        break missingId;
      }

      // The root is cast again here. The argument order must match the constructor's parameter
      // list, because many neighbouring parameters share a type and a swap would still compile.
      return new ActivityEmailDetailsBinding((ConstraintLayout) rootView, btnVoicePlay, clAudio,
          clMediaContent, clSlide, clVideo, ivBack, ivChoose, ivClose, ivEmail, ivMore, ivNext,
          ivVideoCover, ivWrite, rvImage, svContent, tvAddress, tvContent, tvHint, tvHuxin, tvName,
          tvTime, tvVoiceTime, vSeekBar);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

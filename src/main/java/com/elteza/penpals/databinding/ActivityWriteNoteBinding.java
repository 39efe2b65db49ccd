/*
 * Binds the activity_write_note layout by finding nineteen child views by id and exposing them as
 * public final fields on one object. inflate builds the view tree and hands it to bind, or callers
 * can pass an already inflated root to bind directly. Both paths end in the private constructor,
 * so a returned binding always holds every view. If an id is not found under the root, bind throws
 * a NullPointerException naming that id. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityWriteNoteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind only
   * constructs after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout clEnvelope;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDelet;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout ivPic;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout rlAt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZipcode;

  /**
   * Private so that bind is the only way in; it stores the arguments as given and does no checks
   * of its own.
   */
  private ActivityWriteNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnvelope, @NonNull EditText etIntroduction,
      @NonNull ImageView ivAddress, @NonNull ImageView ivDelet, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout ivPic, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llContent, @NonNull ImageView photo, @NonNull RelativeLayout rlAt,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvMobile, @NonNull TextView tvNumber, @NonNull TextView tvRecipient,
      @NonNull TextView tvTime, @NonNull TextView tvZipcode) {
    this.rootView = rootView;
    this.clEnvelope = clEnvelope;
    this.etIntroduction = etIntroduction;
    this.ivAddress = ivAddress;
    this.ivDelet = ivDelet;
    this.ivKeyboard = ivKeyboard;
    this.ivPhoto = ivPhoto;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
    this.llContent = llContent;
    this.photo = photo;
    this.rlAt = rlAt;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvMobile = tvMobile;
    this.tvNumber = tvNumber;
    this.tvRecipient = tvRecipient;
    this.tvTime = tvTime;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element are not applied, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is false so that the call returns the inflated root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_write_note, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child view is missing, bind throws while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWriteNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break missingId skips the return and falls through to the error path, with id still holding
    // the failing resource id. The label and the String variable below share a name, which Java
    // allows because labels have their own namespace.
    missingId: {
      // Lookups run in this order and stop at the first failure. If both iv_keyboard and tv_time
      // were absent, only iv_keyboard would be reported.
      id = R.id.cl_envelope;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type at assignment. A view with this id but another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout clEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clEnvelope == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_delet;
      ImageView ivDelet = ViewBindings.findChildViewById(rootView, id);
      if (ivDelet == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RelativeLayout ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RelativeLayout rlAt = ViewBindings.findChildViewById(rootView, id);
      if (rlAt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      TextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWriteNoteBinding((ConstraintLayout) rootView, clEnvelope, etIntroduction,
          ivAddress, ivDelet, ivKeyboard, ivPhoto, ivPic, ivRemove, llContent, photo, rlAt, titleBar,
          tvAddress, tvContent, tvMobile, tvNumber, tvRecipient, tvTime, tvZipcode);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_mobile gives a message
    // ending in id/tv_mobile after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

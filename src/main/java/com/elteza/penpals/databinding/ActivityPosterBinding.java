/*
 * Binds the activity_poster layout to typed fields so callers can reach its views directly. The
 * two inflate methods inflate the layout and hand its root to bind. bind can also be called on a
 * view tree inflated elsewhere. bind looks up each child by id in a fixed order and throws at the
 * first one it cannot find, naming that id, so a built binding never holds a null field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPosterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so that view
   * must itself be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLoge;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrBg;

  @NonNull
  public final ImageView ivSaveBg;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvTuijian;

  private ActivityPosterBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clSave,
      @NonNull ImageView ivBg, @NonNull ImageView ivLoge, @NonNull ImageView ivQr,
      @NonNull ImageView ivQrBg, @NonNull ImageView ivSaveBg, @NonNull RelativeLayout rlSave,
      @NonNull TitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvReferralCode,
      @NonNull TextView tvSave, @NonNull TextView tvSaveName, @NonNull TextView tvTuijian) {
    this.rootView = rootView;
    this.clSave = clSave;
    this.ivBg = ivBg;
    this.ivLoge = ivLoge;
    this.ivQr = ivQr;
    this.ivQrBg = ivQrBg;
    this.ivSaveBg = ivSaveBg;
    this.rlSave = rlSave;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvReferralCode = tvReferralCode;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvTuijian = tvTuijian;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make inflate return the
    // parent instead of the layout root that bind needs. The parent is still passed so the root
    // gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    // Attaching happens by hand after inflating. A caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this labelled block with id still holding the id
    // it was searching for. Only a run in which all thirteen children are found reaches the return
    // at the end of the block.
    missingId: {
      id = R.id.cl_save;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view under this id of another class throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_loge;
      ImageView ivLoge = ViewBindings.findChildViewById(rootView, id);
      if (ivLoge == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_qr_bg;
      ImageView ivQrBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrBg == null) {
        break missingId;
      }

      id = R.id.iv_save_bg;
      ImageView ivSaveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveBg == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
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

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_name;
      TextView tvSaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveName == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ActivityPosterBinding((ScrollView) rootView, clSave, ivBg, ivLoge, ivQr, ivQrBg,
          ivSaveBg, rlSave, titleBar, tvName, tvReferralCode, tvSave, tvSaveName, tvTuijian);
    }
    // Only the first absent id is reported, following the lookup order above. getResourceName
    // turns the int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

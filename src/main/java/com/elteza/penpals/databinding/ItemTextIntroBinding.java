/*
 * Binds item_text_intro, a ConstraintLayout with eleven required children, into one holder with
 * public final fields. The children are a RoundedImageView avatar, a constellation ImageView and
 * nine TextViews. The two inflate overloads create the tree, optionally add it to a parent, and
 * call bind; bind can also be called directly on a tree inflated elsewhere. bind resolves the
 * children one by one and stops at the first absence, so the layout must keep every one of these
 * ids for binding to succeed.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemTextIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the view bind finds under iv_avatar must be of that type; a
   * plain ImageView under that id would make the assignment throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCommonTopic;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvIntroductionLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewbee;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberBg;

  private ItemTextIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivConstellation,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvCommonTopic,
      @NonNull TextView tvCommunication, @NonNull TextView tvIntroductionLetter,
      @NonNull TextView tvName, @NonNull TextView tvNewbee, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivConstellation = ivConstellation;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCommonTopic = tvCommonTopic;
    this.tvCommunication = tvCommunication;
    this.tvIntroductionLetter = tvIntroductionLetter;
    this.tvName = tvName;
    this.tvNewbee = tvNewbee;
    this.tvNumber = tvNumber;
    this.tvNumberBg = tvNumberBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params derived from parent, while
    // leaving it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.item_text_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field-declaration order. If both iv_avatar and tv_name were missing, the
      // checks would break at iv_avatar first, so the error reports only that id and a second run
      // would be needed to find the next gap.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_common_topic;
      TextView tvCommonTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopic == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_introduction_letter;
      TextView tvIntroductionLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newbee;
      TextView tvNewbee = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbee == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_number_bg is the last check; reaching the constructor call below means all eleven
      // lookups returned non-null views.
      id = R.id.tv_number_bg;
      TextView tvNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBg == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top view to be a ConstraintLayout, which the
      // holder keeps as rootView for getRoot.
      return new ItemTextIntroBinding((ConstraintLayout) rootView, ivAvatar, ivConstellation,
          tvAddress, tvAge, tvCommonTopic, tvCommunication, tvIntroductionLetter, tvName, tvNewbee,
          tvNumber, tvNumberBg);
    }
    // id here is whichever of the eleven ids broke out of the block; for example, a layout lacking
    // only tv_common_topic yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_intro layout, a ConstraintLayout root with fifteen required children: a
 * background view, two RoundedImageViews, one ImageView and eleven TextViews. Either inflate
 * overload inflates the layout, optionally attaches it to parent and hands the root to bind. bind
 * resolves the children one by one in a fixed order; the first lookup that returns null ends the
 * search and throws a NullPointerException naming that id. A returned binding therefore always
 * holds every child, and the private constructor leaves bind as the only way to get one.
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

public final class ItemImageIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bg_view is accepted without a cast failure.
   */
  @NonNull
  public final View bgView;

  /**
   * Declared as RoundedImageView, so the view under iv_avatar must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivConstellation;

  /**
   * Also a RoundedImageView, with the same class requirement as ivAvatar.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView textView9;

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

  @NonNull
  public final TextView tvPicNumber;

  /**
   * Private; only bind calls it, after each of the fifteen lookups has returned non-null.
   */
  private ItemImageIntroBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivConstellation,
      @NonNull RoundedImageView ivPic, @NonNull TextView textView9, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvCommonTopic, @NonNull TextView tvCommunication,
      @NonNull TextView tvIntroductionLetter, @NonNull TextView tvName, @NonNull TextView tvNewbee,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberBg, @NonNull TextView tvPicNumber) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivAvatar = ivAvatar;
    this.ivConstellation = ivConstellation;
    this.ivPic = ivPic;
    this.textView9 = textView9;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCommonTopic = tvCommonTopic;
    this.tvCommunication = tvCommunication;
    this.tvIntroductionLetter = tvIntroductionLetter;
    this.tvName = tvName;
    this.tvNewbee = tvNewbee;
    this.tvNumber = tvNumber;
    this.tvNumberBg = tvNumberBg;
    this.tvPicNumber = tvPicNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the attach is explicit below, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_image_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: if both bg_view and tv_name are absent, bg_view is checked
    // first and is the only one reported.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names the view that was
      // missing.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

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

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.textView9;
      // Each TextView assignment also casts, so a non-TextView under these ids throws
      // ClassCastException rather than the missing-id error.
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      id = R.id.tv_number_bg;
      TextView tvNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBg == null) {
        break missingId;
      }

      id = R.id.tv_pic_number;
      TextView tvPicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even though all children were found.
      return new ItemImageIntroBinding((ConstraintLayout) rootView, bgView, ivAvatar,
          ivConstellation, ivPic, textView9, tvAddress, tvAge, tvCommonTopic, tvCommunication,
          tvIntroductionLetter, tvName, tvNewbee, tvNumber, tvNumberBg, tvPicNumber);
    }
    // For example, if the first fourteen lookups succeed and tv_pic_number is absent, the message
    // ends with the resource name of tv_pic_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

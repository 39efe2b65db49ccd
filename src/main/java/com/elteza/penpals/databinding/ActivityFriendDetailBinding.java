/*
 * Binds the activity_friend_detail layout to typed fields for its confirm button, avatar and
 * constellation images, title bar and five text views, plus its ConstraintLayout root. inflate
 * creates the view tree without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind checks each child in a fixed order and stops at the first one that is missing. Only a
 * fully resolved set reaches the private constructor, so every field is non-null once the binding
 * exists.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityFriendDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * Declared as RoundedImageView. findChildViewById returns a generic type that is cast on
   * assignment, so a view of a different class at iv_avatar fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAlse;

  @NonNull
  public final TextView tvPenpalsNumber;

  /**
   * Private; bind is its only caller and has already checked all nine views as non-null.
   */
  private ActivityFriendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivConstellation, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressName, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvNameAlse, @NonNull TextView tvPenpalsNumber) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivAvatar = ivAvatar;
    this.ivConstellation = ivConstellation;
    this.titleBar = titleBar;
    this.tvAddressName = tvAddressName;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvNameAlse = tvNameAlse;
    this.tvPenpalsNumber = tvPenpalsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that the returned view is the layout root.
    // When attaching, the parent is used for layout params and the view is added just below.
    View root = inflater.inflate(R.layout.activity_friend_detail, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the exception code after this labelled block.
    missingId: {
      // Lookups follow this order. If both tv_age and tv_penpals_number are missing, tv_age is
      // checked first and is the one reported.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_alse;
      TextView tvNameAlse = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAlse == null) {
        break missingId;
      }

      id = R.id.tv_penpals_number;
      TextView tvPenpalsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPenpalsNumber == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type fails here, with
      // ClassCastException, only once every child has been found.
      return new ActivityFriendDetailBinding((ConstraintLayout) rootView, btConfirm, ivAvatar,
          ivConstellation, titleBar, tvAddressName, tvAge, tvName, tvNameAlse, tvPenpalsNumber);
    }
    // Builds a readable name such as com.elteza.penpals:id/tv_age from the numeric id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

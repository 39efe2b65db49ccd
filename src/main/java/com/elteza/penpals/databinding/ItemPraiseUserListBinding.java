/*
 * Gives typed access to the five required child views of the item_praise_user_list layout, under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up each child by id in order.
 * bind returns the binding only when all five are found, otherwise it throws with the first
 * missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemPraiseUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind constructs this, after checking each view is non-null.
   */
  private ItemPraiseUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvPraise,
      @NonNull TextView tvSexAge, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvSexAge = tvSexAge;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not parent; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_praise_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id already set to
    // the view that was not found.
    missingId: {
      id = R.id.iv_avatar;
      // The RoundedImageView type comes from the assignment; a child with this id of another view
      // class fails with ClassCastException, not the missing-view message.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: with iv_avatar and tv_name present but no tv_praise, id is R.id.tv_praise when
      // this check breaks out, and the message names id/tv_praise.
      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ItemPraiseUserListBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvPraise,
          tvSexAge, tvTime);
    }
    // getResourceName turns the stored int into package:type/entry form, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

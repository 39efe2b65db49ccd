/*
 * Binds the item_rr_user_list row: a ConstraintLayout root holding a RoundedImageView and a
 * TextView. bind looks up the two children by id and fails with a NullPointerException that names
 * the first one absent. The inflate overloads feed bind a freshly inflated tree.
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

public final class ItemRrUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout ittmUserList;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private ItemRrUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ittmUserList, @NonNull RoundedImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ittmUserList = ittmUserList;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRrUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRrUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rr_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRrUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No null check is needed because the root itself is used; a root of another type fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout ittmUserList = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // The lookup result is cast to RoundedImageView, so a view with this id but of another class
      // throws ClassCastException.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRrUserListBinding((ConstraintLayout) rootView, ittmUserList, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_new_penpal_list layout for one row of a list. The
 * inflate methods create the layout and forward its root to bind. bind resolves seven children by
 * id in a fixed order: the avatar, two ImageViews and four TextViews. It constructs the binding
 * only when all of them exist. The first missing id ends the lookup and is turned into a readable
 * resource name for the exception. The root is cast to ConstraintLayout.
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

/**
 * 作用：新朋友列表的单条item布局
 */
public final class ItemNewPenpalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNumber;

  /**
   * Only called by bind, once every view has been found, so no field is ever null.
   */
  private ItemNewPenpalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivConstellation,
      @NonNull ImageView ivSex, @NonNull TextView tvAge, @NonNull TextView tvExamine,
      @NonNull TextView tvName, @NonNull TextView tvPenpalsNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivConstellation = ivConstellation;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvExamine = tvExamine;
    this.tvName = tvName;
    this.tvPenpalsNumber = tvPenpalsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPenpalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then lacks parent-derived LayoutParams, so
    // the three-argument overload suits list rows better.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPenpalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root correct layout params and
    // returns the row itself. The manual addView that follows needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_penpal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPenpalListBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the value left after a break identifies the view that
    // failed.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById's generic result is cast to the declared type. A view with this id but
      // of another type throws ClassCastException here, rather than leading to a break.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_penpals_number;
      TextView tvPenpalsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPenpalsNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNewPenpalListBinding((ConstraintLayout) rootView, ivAvatar, ivConstellation,
          ivSex, tvAge, tvExamine, tvName, tvPenpalsNumber);
    }
    // For example, if tv_age is absent but the three image views exist, id is R.id.tv_age and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

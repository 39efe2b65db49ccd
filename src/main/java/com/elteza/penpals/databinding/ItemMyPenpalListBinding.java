/*
 * Keeps typed references to the views of the item_my_penpal_list layout, so code that fills one
 * list row can reach them without repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated row to bind. Both routes end in
 * bind, which looks up each of the six required child views by id and throws as soon as one is
 * absent. The layout root must be a ConstraintLayout, because bind casts it to that type.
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
 * 作用：好友列表的单条item布局
 */
public final class ItemMyPenpalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBreakLine;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ItemMyPenpalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivSend, @NonNull ImageView ivSex,
      @NonNull ImageView ivTop, @NonNull TextView tvName, @NonNull View vBreakLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSend = ivSend;
    this.ivSex = ivSex;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.vBreakLine = vBreakLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPenpalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPenpalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the root's layout params,
    // while the call still returns the row and not the parent. Passing attachToParent as true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_penpal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPenpalListBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id of the first
    // missing view. The checks run in field order and stop at that first miss.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_breakLine;
      View vBreakLine = ViewBindings.findChildViewById(rootView, id);
      if (vBreakLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemMyPenpalListBinding((ConstraintLayout) rootView, ivAvatar, ivSend, ivSex,
          ivTop, tvName, vBreakLine);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // iv_sex were missing, the message would end in the package name followed by ":id/iv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_mine_info layout: a ConstraintLayout root whose seven children are a nested
 * ConstraintLayout, a RoundedImageView avatar, an ImageView, three TextViews and a plain View.
 * inflate creates the tree, and bind resolves the children by id in a fixed order. bind returns a
 * binding only if none is missing, and otherwise throws with that id's resource name.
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

public final class HeaderMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenNo;

  /**
   * Typed only as View, so bind accepts any view class under v_section_footer.
   */
  @NonNull
  public final View vSectionFooter;

  private HeaderMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivRight, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPenNo, @NonNull View vSectionFooter) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPenNo = tvPenNo;
    this.vSectionFooter = vSectionFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMineInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup so that, after a break, it still holds the id that was not
    // found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment
      // and throws ClassCastException if iv_avatar is some other view class.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_penNo;
      TextView tvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNo == null) {
        break missingId;
      }

      id = R.id.v_section_footer;
      View vSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (vSectionFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new HeaderMineInfoBinding((ConstraintLayout) rootView, clContent, ivAvatar, ivRight,
          tvAddress, tvName, tvPenNo, vSectionFooter);
    }
    // Reached only through a break; getResourceName gives the full name, such as
    // package:id/tv_penNo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

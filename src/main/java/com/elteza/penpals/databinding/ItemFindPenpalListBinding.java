/*
 * Holds direct references to the views of the item_find_penpal_list layout, so callers can reach
 * them without searching by id again. An instance comes only from bind: callers either call it on
 * a view they already have, or call inflate, which builds the layout and then calls bind. bind
 * checks eight required child views in a fixed order and builds the instance only when every one
 * is found, so each public field is non-null once an instance exists. If a view is absent, bind
 * throws with the resource name of the first missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elteza.penpals.R;

public final class ItemFindPenpalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSameCount;

  @NonNull
  public final View vFooterPlaceholder;

  /**
   * Private, so instances are created only by bind, after every view has been checked.
   */
  private ItemFindPenpalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView ivAvatar,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSameCount, @NonNull View vFooterPlaceholder) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.rvImages = rvImages;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSameCount = tvSameCount;
    this.vFooterPlaceholder = vFooterPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindPenpalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater gives the root layout params that suit that parent, while
   * attachToRoot stays false so attaching happens in the explicit step below. With attachToParent
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemFindPenpalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_penpal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindPenpalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The generic lookup result is cast to ConstraintLayout on assignment. A view of another
      // type at cl_content therefore throws ClassCastException here instead of returning null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_same_count;
      TextView tvSameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCount == null) {
        break missingId;
      }

      id = R.id.v_footer_placeholder;
      View vFooterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vFooterPlaceholder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemFindPenpalListBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          rvImages, tvAddress, tvContent, tvName, tvSameCount, vFooterPlaceholder);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, with
    // tv_address absent, id is R.id.tv_address and the message ends in
    // com.elteza.penpals:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

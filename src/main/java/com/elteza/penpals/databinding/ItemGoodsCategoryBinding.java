/*
 * Binds the item_goods_category layout to its title image and title text; the RelativeLayout root
 * also serves as rlPhoto. inflate produces the root and passes it to bind, which looks up the two
 * children and fails with the name of the first one missing.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Refers to the same object as the private rootView.
   */
  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlPhoto = rlPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root rather than parent. The
    // root is then added to parent only when requested.
    View root = inflater.inflate(R.layout.item_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // rlPhoto is the root itself, taken by cast rather than by lookup, so no missing-id check
      // applies to it. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlPhoto = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGoodsCategoryBinding((RelativeLayout) rootView, ivTitle, rlPhoto, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

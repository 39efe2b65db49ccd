/*
 * Gives typed access to the item_match_return layout: a rounded avatar and four text views under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind, which fetches
 * each child by id in order and builds the binding only when all five are present. A missing child
 * ends bind with a NullPointerException naming its id, so a returned binding never has null
 * fields.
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

public final class ItemMatchReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with id iv_avatar must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgeSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  private ItemMatchReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvAddress, @NonNull TextView tvAgeSex,
      @NonNull TextView tvName, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvAgeSex = tvAgeSex;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent; when asked, attaching happens through addView next.
    View root = inflater.inflate(R.layout.item_match_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchReturnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that could not be found, e.g. R.id.tv_age_sex when the
    // age view is absent, and the code after the block reports it.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age_sex;
      TextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ItemMatchReturnBinding((ConstraintLayout) rootView, ivAvatar, tvAddress, tvAgeSex,
          tvName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_like layout, whose root ConstraintLayout doubles as the rlPhoto field, together
 * with a rounded photo view and two text views. inflate produces the root and passes it to bind.
 * bind resolves iv_photo, tv_like and tv_post_id and throws on the first missing one, naming its
 * id.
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

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Same object as rootView and the value of getRoot, so changes made through either reference
   * affect the whole item.
   */
  @NonNull
  public final ConstraintLayout rlPhoto;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostId;

  private ItemLikeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivPhoto,
      @NonNull ConstraintLayout rlPhoto, @NonNull TextView tvLike, @NonNull TextView tvPostId) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rlPhoto = rlPhoto;
    this.tvLike = tvLike;
    this.tvPostId = tvPostId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // rl_photo is the root layout itself
      ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

      // The root cast above runs before tv_like is looked up, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_post_id;
      TextView tvPostId = ViewBindings.findChildViewById(rootView, id);
      if (tvPostId == null) {
        break missingId;
      }

      // rlPhoto is passed twice, once as the root and once as its own field.
      return new ItemLikeBinding(rlPhoto, ivPhoto, rlPhoto, tvLike, tvPostId);
    }
    // id holds the last attempted lookup, which is the one that failed; the root cast never
    // changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

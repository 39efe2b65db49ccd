/*
 * Binds the item_search row layout: a ConstraintLayout root with a RoundedImageView, an ImageView
 * and four TextViews. The inflate overloads create the tree and pass it to bind, which fetches the
 * six children by id in declaration order. bind builds the binding only when all six are present.
 * A missing child ends bind with a NullPointerException carrying its resource name.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenpalsNumber;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivConstellation, @NonNull TextView tvAge, @NonNull TextView tvExamine,
      @NonNull TextView tvName, @NonNull TextView tvPenpalsNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivConstellation = ivConstellation;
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
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so this call returns the row root itself; when attachToParent
    // is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. For example, if tv_examine is absent, the
    // avatar, constellation and age views were found, id is R.id.tv_examine, and tv_name and
    // tv_penpals_number are never checked.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      // ivConstellation is typed as ImageView, so any ImageView subclass with this id passes the
      // implicit cast.
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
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

      // All six views are known to be non-null here; the cast still requires the root to be a
      // ConstraintLayout.
      return new ItemSearchBinding((ConstraintLayout) rootView, ivAvatar, ivConstellation, tvAge,
          tvExamine, tvName, tvPenpalsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

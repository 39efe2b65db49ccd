/*
 * Binds the item_blacklist layout: a rounded avatar, a second image view, a cancel label, a name
 * label and a placeholder view under a ConstraintLayout root. inflate builds the views and passes
 * them to bind, which looks up the five children in a fixed order. bind returns a binding only
 * when all of them are present; otherwise it throws NullPointerException with the first missing
 * ID's resource name.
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

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so the layout may use any view class for it; bind only checks that it
   * exists.
   */
  @NonNull
  public final View viewPlaceholder;

  private ItemBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivSex, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so the parent only gives layout parameters; addView attaches
    // afterwards and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it on the failing ID; for
    // example, if iv_sex is missing, the error names iv_sex and the remaining three lookups are
    // skipped.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemBlacklistBinding((ConstraintLayout) rootView, ivAvatar, ivSex, tvCancel,
          tvName, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

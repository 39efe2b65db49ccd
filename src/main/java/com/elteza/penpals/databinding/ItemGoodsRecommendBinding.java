/*
 * Binds the item_goods_recommend layout to a rounded title image, three text views and rlPhoto,
 * which is the ConstraintLayout root itself. inflate creates the tree and hands its root to bind.
 * bind checks the four looked-up children in field order and constructs the binding only when all
 * are present. If any is absent, it reports the first missing one by resource name.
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

public final class ItemGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTitle;

  /**
   * The same object as rootView, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rlPhoto;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemGoodsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTitle, @NonNull ConstraintLayout rlPhoto,
      @NonNull TextView textView43, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlPhoto = rlPhoto;
    this.textView43 = textView43;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root. Adding it to parent
    // is a separate, optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title;
      RoundedImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id lookup. Both this cast and the one in the
      // constructor call throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlPhoto = (ConstraintLayout) rootView;

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlPhoto receive the same view.
      return new ItemGoodsRecommendBinding((ConstraintLayout) rootView, ivTitle, rlPhoto, textView43,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

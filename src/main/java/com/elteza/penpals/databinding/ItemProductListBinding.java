/*
 * Holds typed references to the five required child views of the item_product_list layout, one
 * rounded image and four text views, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks up each id in a fixed order, returning a binding when all are
 * present and otherwise throwing for the first one absent.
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

/**
 * Immutable after construction: every field is final and set once by the private constructor.
 */
public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTitle;

  @NonNull
  public final TextView renmingbi;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  private ItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTitle, @NonNull TextView renmingbi, @NonNull TextView tvLabels,
      @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.renmingbi = renmingbi;
    this.tvLabels = tvLabels;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate hands back the item root rather than parent;
    // attaching, if requested, is done by addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id already pointing at the missing view.
    missingId: {
      id = R.id.iv_title;
      // The view class comes from the assignment; a child with this id of a different class throws
      // ClassCastException instead of the missing-view message.
      RoundedImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Example: with iv_title found but no renmingbi, id holds R.id.renmingbi when the check
      // below breaks out, so that is the name reported.
      id = R.id.renmingbi;
      TextView renmingbi = ViewBindings.findChildViewById(rootView, id);
      if (renmingbi == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires a ConstraintLayout root.
      return new ItemProductListBinding((ConstraintLayout) rootView, ivTitle, renmingbi, tvLabels,
          tvPrices, tvTitle);
    }
    // The exception message uses the resource name, not the raw int id, e.g.
    // "com.elteza.penpals:id/renmingbi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the item_marquee_list layout: a nested ConstraintLayout, an icon, a
 * text view and two plain views. inflate builds the layout and delegates to bind. bind looks up
 * the five children in field order and constructs the binding only when every one is found;
 * otherwise it throws, naming the first missing id.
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

import com.elteza.penpals.R;

public final class ItemMarqueeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, separate from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMarquee;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMarquee;

  /**
   * This field and vSpace are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View vRedPoint;

  @NonNull
  public final View vSpace;

  private ItemMarqueeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarquee, @NonNull ImageView ivIcon, @NonNull TextView tvMarquee,
      @NonNull View vRedPoint, @NonNull View vSpace) {
    this.rootView = rootView;
    this.clMarquee = clMarquee;
    this.ivIcon = ivIcon;
    this.tvMarquee = tvMarquee;
    this.vRedPoint = vRedPoint;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marquee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and bail out at the first null; e.g. if v_red_point is
    // absent, v_space is never checked and the error names v_red_point.
    missingId: {
      id = R.id.cl_marquee;
      ConstraintLayout clMarquee = ViewBindings.findChildViewById(rootView, id);
      if (clMarquee == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.v_red_point;
      View vRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new ItemMarqueeListBinding((ConstraintLayout) rootView, clMarquee, ivIcon, tvMarquee,
          vRedPoint, vSpace);
    }
    // Turns the integer id into its resource name, so the message reads like package:id/v_space
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

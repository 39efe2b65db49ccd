/*
 * Binds the activate layout: a ConstraintLayout root holding a Button, an ImageView, a TitleBar
 * and three TextViews, all required. inflate creates the views and passes the root to bind. bind
 * looks up the six children in declaration order and either builds the binding or throws, naming
 * the first id that is missing.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityActivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberY;

  /**
   * Only bind calls this constructor, after checking every view, so the public fields are never
   * null.
   */
  private ActivityActivateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGet,
      @NonNull ImageView ivSuccess, @NonNull TitleBar titleBar, @NonNull TextView tvLimited,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberY) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.ivSuccess = ivSuccess;
    this.titleBar = titleBar;
    this.tvLimited = tvLimited;
    this.tvNumber = tvNumber;
    this.tvNumberY = tvNumberY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens by hand below, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's id and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.bt_get;
      Button btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_limited;
      TextView tvLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvLimited == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_y;
      TextView tvNumberY = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberY == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityActivateBinding((ConstraintLayout) rootView, btGet, ivSuccess, titleBar,
          tvLimited, tvNumber, tvNumberY);
    }
    // Example: a layout lacking tv_number_y gets past five lookups, then breaks with id equal to
    // R.id.tv_number_y, whose full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

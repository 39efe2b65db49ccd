/*
 * Binds the activity_my_email layout, whose root is a ConstraintLayout, to a title bar and one
 * text view. inflate builds the view tree and hands its root to bind, which finds titleBar first
 * and then tv_email. The binding is created only when both are found; otherwise bind throws,
 * naming the first missing ID.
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

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * 邮箱
 */

public final class ActivityMyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmail;

  private ActivityMyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityMyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when both children were found.
      return new ActivityMyEmailBinding((ConstraintLayout) rootView, titleBar, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

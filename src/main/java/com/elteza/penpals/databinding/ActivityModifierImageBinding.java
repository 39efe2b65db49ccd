/*
 * Binds the activity_modifier_image layout, whose root is a ConstraintLayout, to an ImageView and
 * a TitleBar. Either inflate overload builds the tree and hands it to bind, or a caller can pass
 * an existing tree to bind directly. bind constructs the holder only when both children are found,
 * so neither field is ever null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityModifierImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TitleBar titleBar;

  private ActivityModifierImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifierImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifierImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view to parent afterwards, so the return value
    // is always the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_modifier_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifierImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, iv_pic and then titleBar, each recording its id first. On a break,
    // id identifies the first view not found, and getResourceName turns it into the name shown in
    // the exception.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout raises ClassCastException
      // here, not the missing-view error.
      return new ActivityModifierImageBinding((ConstraintLayout) rootView, ivPic, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

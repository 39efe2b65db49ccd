/*
 * Wraps the tab_view layout and holds its image, its label text and a second text view named
 * tabPoint. The inflate overloads build the tree and pass it to bind. bind resolves the three
 * children in order below the ConstraintLayout root, then builds the holder or throws an exception
 * naming the first missing id.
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

public final class TabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabLable;

  @NonNull
  public final TextView tabPoint;

  /**
   * Parameters follow the lookup order in bind, and the constructor stores each argument as given.
   */
  private TabViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabImage,
      @NonNull TextView tabLable, @NonNull TextView tabPoint) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabLable = tabLable;
    this.tabPoint = tabPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards means the returned holder always wraps the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup stops the block at its first failure. For example, if tab_lable is missing,
    // tab_point is never searched and the message names tab_lable.
    missingId: {
      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      // The id name and the field name tabLable are spelled the same way, so renaming one in the
      // layout requires renaming the other.
      id = R.id.tab_lable;
      TextView tabLable = ViewBindings.findChildViewById(rootView, id);
      if (tabLable == null) {
        break missingId;
      }

      id = R.id.tab_point;
      TextView tabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPoint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after all three children are found.
      return new TabViewBinding((ConstraintLayout) rootView, tabImage, tabLable, tabPoint);
    }
    // Only a break leads here. id is definitely assigned on every path into this line, because
    // each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single tvDescribe view of the header_album_describe layout, built
 * through inflate or through bind on an existing root. bind throws a NullPointerException naming
 * tv_describe when that child is absent, so a returned binding never holds a null view.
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

public final class HeaderAlbumDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  private HeaderAlbumDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAlbumDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAlbumDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here because attachToRoot is false.
    // Attaching happens in the next step, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.header_album_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAlbumDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, else a ClassCastException is
      // thrown.
      return new HeaderAlbumDescribeBinding((ConstraintLayout) rootView, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the address selection layout's list and title bar to typed fields under a LinearLayout
 * root. Either inflate method builds the layout and passes its root to bind; bind checks both ids
 * in order and throws on the first one missing.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not turned into layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search makes a break leave it on the failing view. If rv_address is
    // missing, titleBar is never looked up and the message names rv_address.
    missingId: {
      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAddressSelectBinding((LinearLayout) rootView, rvAddress, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

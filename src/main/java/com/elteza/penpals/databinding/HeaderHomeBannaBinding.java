/*
 * Gives typed access to the BGABanner of the header_home_banna layout and to clSendStay, which
 * here is the layout's root itself. bind looks up only the banner by id; if it is missing, a
 * NullPointerException names that id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elteza.penpals.R;

public final class HeaderHomeBannaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout clSendStay;

  private HeaderHomeBannaBinding(@NonNull ConstraintLayout rootView, @NonNull BGABanner banner,
      @NonNull ConstraintLayout clSendStay) {
    this.rootView = rootView;
    this.banner = banner;
    this.clSendStay = clSendStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBannaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBannaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_banna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBannaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // No lookup is done because the root itself carries this id. clSendStay and rootView
      // therefore refer to the same ConstraintLayout object, and changes made through one show on
      // the other.
      ConstraintLayout clSendStay = (ConstraintLayout) rootView;

      return new HeaderHomeBannaBinding((ConstraintLayout) rootView, banner, clSendStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

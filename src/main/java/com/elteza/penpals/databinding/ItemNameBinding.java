/*
 * Binds the item_name layout, a RelativeLayout with two TextViews that bind looks up in order:
 * tv_comma, then tv_name. inflate creates the layout and forwards its root to bind, which throws
 * on the first id it cannot find. Any other view can also be bound directly.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the fields are only set from bind after both lookups succeed.
   */
  private ItemNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvComma,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvComma = tvComma;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflated row is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path names the exact view that was missing.
    int id;
    missingId: {
      // If both views are absent, only tv_comma is reported, because the block exits at the first
      // null.
      id = R.id.tv_comma;
      TextView tvComma = ViewBindings.findChildViewById(rootView, id);
      if (tvComma == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemNameBinding((RelativeLayout) rootView, tvComma, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

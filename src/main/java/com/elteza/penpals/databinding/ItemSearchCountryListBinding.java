/*
 * Binds the item_search_country_list row, whose root is a RelativeLayout, to three TextViews found
 * by id. inflate builds the tree, then bind checks each required child in turn and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemSearchCountryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCounryCode;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryPhoneCode;

  private ItemSearchCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCounryCode, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryPhoneCode) {
    this.rootView = rootView;
    this.tvCounryCode = tvCounryCode;
    this.tvCountryName = tvCountryName;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
  }

  /**
   * Returns a RelativeLayout here, unlike the ConstraintLayout roots of the sibling bindings, so
   * callers that rely on the root type must match this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order. For example, if tv_country_name is absent, the first lookup
      // succeeded, id holds R.id.tv_country_name after the break, and tv_country_phoneCode is
      // never searched.
      id = R.id.tv_counry_code;
      TextView tvCounryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCounryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_phoneCode;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ItemSearchCountryListBinding((RelativeLayout) rootView, tvCounryCode,
          tvCountryName, tvCountryPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the location selection layout: a ConstraintLayout root holding two ConstraintLayout
 * groups, a LinearLayout and seven text views. The text views are a title plus country and
 * province variants (plain, Name and Delete). inflate builds the layout and gives its root to
 * bind, and bind may also be called on a view inflated elsewhere. bind checks the ten children in
 * a fixed order and returns an instance only if all exist; otherwise it throws with the name of
 * the first missing one. Fields are final, so a binding never switches to another view tree.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ViewSelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clProvince;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryDelete;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceDelete;

  @NonNull
  public final TextView tvProvinceName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as passed; it configures no text, listeners or visibility.
   */
  private ViewSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull ConstraintLayout clProvince,
      @NonNull LinearLayout llLocation, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryDelete, @NonNull TextView tvCountryName,
      @NonNull TextView tvProvince, @NonNull TextView tvProvinceDelete,
      @NonNull TextView tvProvinceName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.clProvince = clProvince;
    this.llLocation = llLocation;
    this.tvCountry = tvCountry;
    this.tvCountryDelete = tvCountryDelete;
    this.tvCountryName = tvCountryName;
    this.tvProvince = tvProvince;
    this.tvProvinceDelete = tvProvinceDelete;
    this.tvProvinceName = tvProvinceName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned with attachToRoot false is the layout root itself, which bind needs. When
    // attaching is requested, parent must not be null.
    View root = inflater.inflate(R.layout.view_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the first missing ID in
    // it. If cl_province and tv_title are both absent, cl_province is reported.
    missingId: {
      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.cl_province;
      ConstraintLayout clProvince = ViewBindings.findChildViewById(rootView, id);
      if (clProvince == null) {
        break missingId;
      }

      id = R.id.ll_location;
      // The lookup result is cast to LinearLayout on assignment; a view of another class under
      // ll_location throws ClassCastException here, not the missing-view error.
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_delete;
      TextView tvCountryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDelete == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_province_delete;
      TextView tvProvinceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceDelete == null) {
        break missingId;
      }

      id = R.id.tv_province_name;
      TextView tvProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all ten children present; the cast also requires the root to be a
      // ConstraintLayout.
      return new ViewSelectLocationBinding((ConstraintLayout) rootView, clCountry, clProvince,
          llLocation, tvCountry, tvCountryDelete, tvCountryName, tvProvince, tvProvinceDelete,
          tvProvinceName, tvTitle);
    }
    // Builds the error text from the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

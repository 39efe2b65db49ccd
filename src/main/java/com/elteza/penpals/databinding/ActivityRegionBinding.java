/*
 * Exposes the views of the activity_region layout as typed final fields: two ConstraintLayouts,
 * two ImageViews, one TextView and two plain Views. The inflate overloads inflate the layout and
 * call bind, which looks each id up beneath the given root. The binding is constructed only when
 * all seven views are found; the first missing one raises an exception naming it.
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

public final class ActivityRegionBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and returned by getRoot; the child fields below are all
   * descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProvince;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under the id view_1, so renaming that id in the layout changes both the field name and
   * the lookup below.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewProvinceDown;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ActivityRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProvince, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivProvince, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View viewProvinceDown) {
    this.rootView = rootView;
    this.clProvince = clProvince;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivProvince = ivProvince;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewProvinceDown = viewProvinceDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's root; if attachToParent is
    // true the caller must pass a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching; on a null result the break skips the remaining
    // lookups, e.g. a missing iv_close leaves id at R.id.iv_close and iv_province, tv_title and
    // the rest are never searched.
    missingId: {
      id = R.id.cl_province;
      ConstraintLayout clProvince = ViewBindings.findChildViewById(rootView, id);
      if (clProvince == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_province;
      ImageView ivProvince = ViewBindings.findChildViewById(rootView, id);
      if (ivProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_province_down;
      View viewProvinceDown = ViewBindings.findChildViewById(rootView, id);
      if (viewProvinceDown == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException here even though all seven children were found.
      return new ActivityRegionBinding((ConstraintLayout) rootView, clProvince, clTitle, ivClose,
          ivProvince, tvTitle, view1, viewProvinceDown);
    }
    // Converts the failed id to its resource name for the message; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated activity_other_address_add layout, holding final references to its
 * ConstraintLayout root and 20 identified child views, among them four EditText fields, a Toolbar
 * and six plain View fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called directly on an already inflated view. bind resolves the ids one by one
 * in a fixed order and throws a NullPointerException naming the first one it cannot find, so every
 * field of a returned binding is non-null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityOtherAddressAddBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRecipient;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final ImageView ivArrowRegion;

  /**
   * Typed as the androidx.appcompat Toolbar and bound to R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoman;

  /**
   * Bound to R.id.view_2; each view_N id loses its underscore in the field name, so view_7 feeds
   * view7 and view_8 feeds view8.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Called only from bind once all 20 lookups have succeeded, with the arguments in lookup order.
   */
  private ActivityOtherAddressAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRegion, @NonNull ConstraintLayout clSex,
      @NonNull EditText etDetailAddress, @NonNull EditText etPhone, @NonNull EditText etRecipient,
      @NonNull EditText etZipcode, @NonNull ImageView ivArrowRegion, @NonNull Toolbar toolbar,
      @NonNull TextView tvCancel, @NonNull TextView tvMan, @NonNull TextView tvRegion,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvWoman,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.clRegion = clRegion;
    this.clSex = clSex;
    this.etDetailAddress = etDetailAddress;
    this.etPhone = etPhone;
    this.etRecipient = etRecipient;
    this.etZipcode = etZipcode;
    this.ivArrowRegion = ivArrowRegion;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWoman = tvWoman;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the root as ConstraintLayout instead of ViewBinding's plain View, sparing callers a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed in every case so the inflater returns the layout root, not the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_other_address_add, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if et_zipcode is absent, the first five lookups succeed, the sixth returns null and
   * break exits with id still set to R.id.et_zipcode. Nothing after it is looked up, so a further
   * missing view such as tv_save stays unreported until this one exists.
   */
  @NonNull
  public static ActivityOtherAddressAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_recipient;
      EditText etRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.et_zipcode;
      EditText etZipcode = ViewBindings.findChildViewById(rootView, id);
      if (etZipcode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_region;
      ImageView ivArrowRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRegion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityOtherAddressAddBinding((ConstraintLayout) rootView, clRegion, clSex,
          etDetailAddress, etPhone, etRecipient, etZipcode, ivArrowRegion, toolbar, tvCancel, tvMan,
          tvRegion, tvSave, tvTitle, tvWoman, view2, view3, view4, view5, view7, view8);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message, so no binding is returned when any view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

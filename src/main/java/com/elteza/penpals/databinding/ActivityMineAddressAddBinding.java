/*
 * Binds the address-entry layout, which has a RelativeLayout root, to twenty typed references.
 * These cover two ConstraintLayout rows, four EditText fields, an ImageView, a SwitchButton, a
 * Toolbar, five TextViews and six plain Views. inflate builds the tree from
 * R.layout.activity_mine_address_add, and bind resolves each id in turn, either passing every view
 * to the private constructor or throwing with the name of the first absent id. Fields are final
 * and set once, so a returned binding holds non-null views for its whole life.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;

public final class ActivityMineAddressAddBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; every other field is a descendant looked up
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final ConstraintLayout clShowNumber;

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

  @NonNull
  public final SwitchButton sbShowNumber;

  /**
   * The AppCompat Toolbar type is required at this id; any other view class there makes the typed
   * lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShowNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view2 to view7 fields are declared as plain View, so any widget at those ids satisfies
   * bind, and callers get no narrower type.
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
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Parameter order mirrors the lookup order in bind, and each argument is stored unchanged in the
   * field of the same name.
   */
  private ActivityMineAddressAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRegion, @NonNull ConstraintLayout clShowNumber,
      @NonNull EditText etDetailAddress, @NonNull EditText etPhone, @NonNull EditText etRecipient,
      @NonNull EditText etZipcode, @NonNull ImageView ivArrowRegion, @NonNull SwitchButton sbShowNumber,
      @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvRegion,
      @NonNull TextView tvSave, @NonNull TextView tvShowNumber, @NonNull TextView tvTitle,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.clRegion = clRegion;
    this.clShowNumber = clShowNumber;
    this.etDetailAddress = etDetailAddress;
    this.etPhone = etPhone;
    this.etRecipient = etRecipient;
    this.etZipcode = etZipcode;
    this.ivArrowRegion = ivArrowRegion;
    this.sbShowNumber = sbShowNumber;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvShowNumber = tvShowNumber;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the inflated root is left detached and its own
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is set, addView below attaches the
    // root so the result is still the inflated view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mine_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twenty lookups run in field order, and the first null ends the block. For example, if
    // et_phone and view_7 are both absent, the checks stop at the fourth lookup with id equal to
    // R.id.et_phone, and view_7 is never tested.
    missingId: {
      id = R.id.cl_region;
      ConstraintLayout clRegion = ViewBindings.findChildViewById(rootView, id);
      if (clRegion == null) {
        break missingId;
      }

      id = R.id.cl_show_number;
      ConstraintLayout clShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (clShowNumber == null) {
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

      id = R.id.sb_show_number;
      // SwitchButton comes from a separate library, so the view at this id must be that class for
      // the typed lookup to succeed.
      SwitchButton sbShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (sbShowNumber == null) {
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

      id = R.id.tv_show_number;
      TextView tvShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The six plain View lookups come last, so one of them is reported only when every typed
      // widget before it was found.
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

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after all twenty views were found; the root itself must be a RelativeLayout
      // or this cast throws a ClassCastException.
      return new ActivityMineAddressAddBinding((RelativeLayout) rootView, clRegion, clShowNumber,
          etDetailAddress, etPhone, etRecipient, etZipcode, ivArrowRegion, sbShowNumber, toolbar,
          tvCancel, tvRegion, tvSave, tvShowNumber, tvTitle, view2, view3, view4, view5, view6,
          view7);
    }
    // Only a break reaches this line, so id is the failing lookup; getResourceName turns it into a
    // package:type/entry string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

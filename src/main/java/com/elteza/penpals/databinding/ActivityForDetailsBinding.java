/*
 * Gives typed access to the twenty-one child views of the activity_for_details layout: one button,
 * four ConstraintLayout groups, an image, a list, the title bar and thirteen text views. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or from
 * bind directly on an existing tree. bind checks the ids one by one in the order of the fields and
 * stops at the first absent one. Otherwise it hands all views to the private constructor, so no
 * field of a built object is ever null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * views it was built with; binding another tree needs a new bind call.
 */
public final class ActivityForDetailsBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConversion;

  /**
   * Four ConstraintLayout children. The lookup casts to that type, so a view of some other class
   * under one of these ids fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCommodity;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clStampCard;

  @NonNull
  public final ImageView ivImages;

  /**
   * The RecyclerView is only referenced here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStampCard;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Thirteen text views follow, in alphabetical order by field name, which is the same order bind
   * checks them in.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableIntegral;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvHasNumber;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvUsable;

  /**
   * Arguments come in the same order as the lookups in bind. Swapping two of the same type would
   * compile and bind the wrong view, so keep the call and the signature in step.
   */
  private ActivityForDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConversion, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clCommodity, @NonNull ConstraintLayout clIntegral,
      @NonNull ConstraintLayout clStampCard, @NonNull ImageView ivImages,
      @NonNull RecyclerView rvStampCard, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAvailableIntegral, @NonNull TextView tvCommodityName,
      @NonNull TextView tvHasNumber, @NonNull TextView tvJifen, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvResidue,
      @NonNull TextView tvSelect, @NonNull TextView tvStamp, @NonNull TextView tvTitles,
      @NonNull TextView tvUsable) {
    this.rootView = rootView;
    this.btConversion = btConversion;
    this.clAddress = clAddress;
    this.clCommodity = clCommodity;
    this.clIntegral = clIntegral;
    this.clStampCard = clStampCard;
    this.ivImages = ivImages;
    this.rvStampCard = rvStampCard;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAvailableIntegral = tvAvailableIntegral;
    this.tvCommodityName = tvCommodityName;
    this.tvHasNumber = tvHasNumber;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvResidue = tvResidue;
    this.tvSelect = tvSelect;
    this.tvStamp = tvStamp;
    this.tvTitles = tvTitles;
    this.tvUsable = tvUsable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which an activity can hand to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityForDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the usual activity case, where no container exists yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The root is added afterwards by addView, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_for_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed check jump to one shared error path with break, instead
    // of repeating the throw twenty-one times.
    missingId: {
      // When several ids are absent, the earliest one in this sequence, starting here, is the one
      // named in the exception.
      id = R.id.bt_conversion;
      Button btConversion = ViewBindings.findChildViewById(rootView, id);
      if (btConversion == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_commodity;
      ConstraintLayout clCommodity = ViewBindings.findChildViewById(rootView, id);
      if (clCommodity == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_stamp_card;
      ConstraintLayout clStampCard = ViewBindings.findChildViewById(rootView, id);
      if (clStampCard == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.rv_stamp_card;
      RecyclerView rvStampCard = ViewBindings.findChildViewById(rootView, id);
      if (rvStampCard == null) {
        break missingId;
      }

      // The same titleBar id appears in the other bindings of this package, but the lookup only
      // searches under this rootView.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_available_integral;
      TextView tvAvailableIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableIntegral == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_has_number;
      TextView tvHasNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHasNumber == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_stamp;
      TextView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twenty-one lookups succeeded.
      id = R.id.tv_usable;
      TextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      return new ActivityForDetailsBinding((ConstraintLayout) rootView, btConversion, clAddress,
          clCommodity, clIntegral, clStampCard, ivImages, rvStampCard, titleBar, tvAddress,
          tvAvailableIntegral, tvCommodityName, tvHasNumber, tvJifen, tvName, tvPhone, tvPrice,
          tvResidue, tvSelect, tvStamp, tvTitles, tvUsable);
    }
    // Runs only after a break. id holds the failing id, and getResourceName turns it into a
    // readable name; for example, a missing tv_phone gives a message ending in
    // package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

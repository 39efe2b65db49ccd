/*
 * Wraps the inflated activity_order_details layout and holds a final reference to its
 * ConstraintLayout root and to each of its 28 identified child views. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it, so a returned binding
 * never holds a null field. The root must be a ConstraintLayout, because bind casts it before
 * calling the private constructor.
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
import com.elteza.penpals.view.TitleBar;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.cl_address; like every public field below, it is assigned once in the
   * constructor and is non-null because bind rejects a missing view before construction.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvEmploy;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvHasNumber;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvName;

  /**
   * Bound to R.id.tv_orderId; the underscore is dropped and the following letter capitalised,
   * while the existing capital in orderId is kept.
   */
  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitles;

  /**
   * Bound to R.id.view and typed as a plain View, so no narrower widget API is available without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind, after all 28 lookups have succeeded; the arguments arrive in the same
   * order as the lookups.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivCopy,
      @NonNull ImageView ivImages, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvCommodityName, @NonNull TextView tvDanhao,
      @NonNull TextView tvEmploy, @NonNull TextView tvExpress, @NonNull TextView tvExpressNumber,
      @NonNull TextView tvGongsi, @NonNull TextView tvHasNumber, @NonNull TextView tvInformation,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvResidue, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitles, @NonNull View view) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivCopy = ivCopy;
    this.ivImages = ivImages;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCommodityName = tvCommodityName;
    this.tvDanhao = tvDanhao;
    this.tvEmploy = tvEmploy;
    this.tvExpress = tvExpress;
    this.tvExpressNumber = tvExpressNumber;
    this.tvGongsi = tvGongsi;
    this.tvHasNumber = tvHasNumber;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvResidue = tvResidue;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitles = tvTitles;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the inflated root even when it is not attached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says: with true, LayoutInflater would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching by hand keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_state is absent, the first 24 lookups succeed, the 25th returns null, break
   * leaves the block with id still equal to R.id.tv_state, and the thrown message ends with that
   * id's resource name. Only the first missing view is reported, even if several are absent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; the
    // return at its end is reached only when all 28 views are found.
    missingId: {
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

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

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_danhao;
      TextView tvDanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDanhao == null) {
        break missingId;
      }

      id = R.id.tv_employ;
      TextView tvEmploy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploy == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tv_gongsi;
      TextView tvGongsi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongsi == null) {
        break missingId;
      }

      id = R.id.tv_has_number;
      TextView tvHasNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHasNumber == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after every child lookup has passed.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, clAddress,
          constraintLayout, constraintLayout2, ivCopy, ivImages, textView11, textView12, textView13,
          textView14, titleBar, tvAddress, tvCommodityName, tvDanhao, tvEmploy, tvExpress,
          tvExpressNumber, tvGongsi, tvHasNumber, tvInformation, tvName, tvOrderId, tvPhone, tvPrice,
          tvResidue, tvState, tvTime, tvTitles, view);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view rather than an integer; because the method throws instead of
    // returning, a failed bind never yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the confirm-order layout, so callers skip repeated ID
 * lookups. Either inflate overload builds the view tree from R.layout.activity_confirm_order and
 * passes its root to bind. bind looks up each required child by ID in a fixed order and stops at
 * the first one that is absent. If every lookup succeeds, bind hands all views to the private
 * constructor, so an instance exists only with every field filled. Otherwise bind throws a
 * NullPointerException naming the missing ID, and getRoot returns the layout's root
 * ConstraintLayout.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances are immutable: all fields are final and set once by the private constructor, and bind
 * is the only place that calls it.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from the View given to bind, kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView renmingbi;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpressPrice;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvZonger;

  /**
   * Declared as a plain View, so the lookup accepts whatever view class carries the R.id.view ID.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView zhifu;

  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clIntegral,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextView renmingbi,
      @NonNull RecyclerView rvProductList, @NonNull TextView textView34,
      @NonNull TextView textView36, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAlipay, @NonNull TextView tvAmount, @NonNull TextView tvExpressPrice,
      @NonNull TextView tvFreight, @NonNull TextView tvHeji, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPlaceOrder, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalPrice, @NonNull TextView tvWechat,
      @NonNull TextView tvZonger, @NonNull View view, @NonNull TextView zhifu) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clIntegral = clIntegral;
    this.constraintLayout9 = constraintLayout9;
    this.renmingbi = renmingbi;
    this.rvProductList = rvProductList;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAlipay = tvAlipay;
    this.tvAmount = tvAmount;
    this.tvExpressPrice = tvExpressPrice;
    this.tvFreight = tvFreight;
    this.tvHeji = tvHeji;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWechat = tvWechat;
    this.tvZonger = tvZonger;
    this.view = view;
    this.zhifu = zhifu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and the new tree
   * is not attached to anything.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it. Attaching
    // is always left to the next step, which keeps inflate from returning the parent instead of
    // the layout root.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs before the caller gets anything, so a layout lacking a required ID fails here
    // even when the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope at the throw. Each step stores
    // the next ID before looking it up, so after a break it holds the ID that was not found.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.cl_address;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than null.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.renmingbi;
      TextView renmingbi = ViewBindings.findChildViewById(rootView, id);
      if (renmingbi == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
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

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_express_price;
      TextView tvExpressPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressPrice == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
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

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_zonger;
      TextView tvZonger = ViewBindings.findChildViewById(rootView, id);
      if (tvZonger == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.zhifu;
      TextView zhifu = ViewBindings.findChildViewById(rootView, id);
      if (zhifu == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, clAddress, clIntegral,
          constraintLayout9, renmingbi, rvProductList, textView34, textView36, titleBar, tvAddress,
          tvAlipay, tvAmount, tvExpressPrice, tvFreight, tvHeji, tvName, tvPhone, tvPlaceOrder,
          tvTotal, tvTotalAmount, tvTotalPrice, tvWechat, tvZonger, view, zhifu);
    }
    // Example: if every view through tv_address is found but tv_alipay is absent, id still holds
    // R.id.tv_alipay. getResourceName then gives a name of the form package:id/tv_alipay, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

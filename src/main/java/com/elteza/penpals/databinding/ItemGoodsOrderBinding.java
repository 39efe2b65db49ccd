/*
 * Binds the item_goods_order layout: one RecyclerView and four TextViews under a ConstraintLayout
 * root. inflate turns the layout into a view tree and passes its root to bind, which finds the
 * five children in a fixed order. The binding is built only when all five exist, so its fields are
 * non-null. Otherwise the first absent child ends bind with a NullPointerException that names its
 * resource id.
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

public final class ItemGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView instance is held here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStay;

  /**
   * Private; bind supplies each argument only after its lookup has returned non-null.
   */
  private ItemGoodsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommodity, @NonNull TextView tvAfterSale,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvPay, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.rvCommodity = rvCommodity;
    this.tvAfterSale = tvAfterSale;
    this.tvCheckOrder = tvCheckOrder;
    this.tvPay = tvPay;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup result is cast to RecyclerView on assignment. A different view type at
      // rv_commodity therefore throws ClassCastException instead of being reported as missing.
      id = R.id.rv_commodity;
      RecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      return new ItemGoodsOrderBinding((ConstraintLayout) rootView, rvCommodity, tvAfterSale,
          tvCheckOrder, tvPay, tvStay);
    }
    // Reached only from a break. For example, with tv_pay absent, rv_commodity, tv_after_sale and
    // tv_check_order were found and id holds R.id.tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

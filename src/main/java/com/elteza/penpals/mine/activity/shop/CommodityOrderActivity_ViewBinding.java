/*
 * Binds CommodityOrderActivity's view fields to views found by id under a root view, and sends
 * clicks on six of those views to the activity's onClick; unbind undoes both. The constructor
 * looks up each id and casts it to the field's type. For each clickable view it also keeps the
 * found view in a private field, so unbind can later detach that view's listener. unbind must run
 * once, after construction. A second call throws, because the first call clears target.
 */
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class CommodityOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private CommodityOrderActivity target;

  /**
   * These views are held only so unbind can remove their click listeners. tvCopyClickView and
   * tvCopyExpressClickView have no matching field on the activity.
   */
  private View tvWechatClickView;

  private View tvAlipayClickView;

  private View tvPlaceOrderClickView;

  private View tvCancellationClickView;

  private View tvCopyClickView;

  private View tvCopyExpressClickView;

  public CommodityOrderActivity_ViewBinding(CommodityOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityOrderActivity_ViewBinding(final CommodityOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is not found under source, with
    // the description string in the message. A layout missing any of these ids therefore fails
    // here, not later with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", ConstraintLayout.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.cl_time_payment = Utils.findRequiredViewAsType(source, R.id.cl_time_payment, "field 'cl_time_payment'", ConstraintLayout.class);
    target.tv_time_payment = Utils.findRequiredViewAsType(source, R.id.tv_time_payment, "field 'tv_time_payment'", TextView.class);
    target.cl_express_number = Utils.findRequiredViewAsType(source, R.id.cl_express_number, "field 'cl_express_number'", ConstraintLayout.class);
    target.tv_express_number = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tv_express_number'", TextView.class);
    target.cl_expressage = Utils.findRequiredViewAsType(source, R.id.cl_expressage, "field 'cl_expressage'", ConstraintLayout.class);
    target.tv_expressage = Utils.findRequiredViewAsType(source, R.id.tv_expressage, "field 'tv_expressage'", TextView.class);
    target.cl_money = Utils.findRequiredViewAsType(source, R.id.cl_money, "field 'cl_money'", ConstraintLayout.class);
    target.tv_rental = Utils.findRequiredViewAsType(source, R.id.tv_rental, "field 'tv_rental'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_actual_payment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'", TextView.class);
    target.cl_paytype = Utils.findRequiredViewAsType(source, R.id.cl_paytype, "field 'cl_paytype'", ConstraintLayout.class);
    target.zhifu = Utils.findRequiredViewAsType(source, R.id.zhifu, "field 'zhifu'", TextView.class);
    target.ll_payment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
    // Each clickable view is looked up once as a plain View, cast for the field, remembered for
    // unbind, and given a listener. The listener passes the clicked view to target.onClick, where
    // the activity tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onClick'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    tvWechatClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one. A rapid double tap on any of these views therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'onClick'");
    target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    tvAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_operation = Utils.findRequiredViewAsType(source, R.id.cl_operation, "field 'cl_operation'", ConstraintLayout.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.renmingbi = Utils.findRequiredViewAsType(source, R.id.renmingbi, "field 'renmingbi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tv_place_order' and method 'onClick'");
    target.tv_place_order = Utils.castView(view, R.id.tv_place_order, "field 'tv_place_order'", TextView.class);
    tvPlaceOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "field 'tv_cancellation' and method 'onClick'");
    target.tv_cancellation = Utils.castView(view, R.id.tv_cancellation, "field 'tv_cancellation'", TextView.class);
    tvCancellationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_copy and tv_copy_express are bound only for clicks. The activity has no field for them,
    // so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_express, "method 'onClick'");
    tvCopyExpressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityOrderActivity target = this.target;
    // Reading target and then nulling it makes this method one-shot: a second call sees null and
    // throws before touching the click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any activity code that
    // reads these fields after unbinding gets null.
    target.titleBar = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.rv_product_list = null;
    target.tv_order_number = null;
    target.tv_order_time = null;
    target.cl_payment = null;
    target.tv_payment = null;
    target.cl_time_payment = null;
    target.tv_time_payment = null;
    target.cl_express_number = null;
    target.tv_express_number = null;
    target.cl_expressage = null;
    target.tv_expressage = null;
    target.cl_money = null;
    target.tv_rental = null;
    target.tv_freight = null;
    target.tv_actual_payment = null;
    target.cl_paytype = null;
    target.zhifu = null;
    target.ll_payment = null;
    target.tv_wechat = null;
    target.tv_alipay = null;
    target.cl_operation = null;
    target.tv_total_amount = null;
    target.tv_amount = null;
    target.renmingbi = null;
    target.tv_place_order = null;
    target.tv_cancellation = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    tvWechatClickView.setOnClickListener(null);
    tvWechatClickView = null;
    tvAlipayClickView.setOnClickListener(null);
    tvAlipayClickView = null;
    tvPlaceOrderClickView.setOnClickListener(null);
    tvPlaceOrderClickView = null;
    tvCancellationClickView.setOnClickListener(null);
    tvCancellationClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    tvCopyExpressClickView.setOnClickListener(null);
    tvCopyExpressClickView = null;
  }
}

/*
 * Connects the views and click handling of ForTheDetailsActivity to its layout. The constructor
 * looks up each view by id, assigns it to the activity field of the same name, and routes taps on
 * tv_wechat, tv_alipay and tv_place_order to the activity's onClick. It keeps those three
 * clickable views so that unbind can remove their listeners and clear every field. unbind may run
 * only once per binding.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elteza.penpals.R;

public class ForTheDetailsActivity_ViewBinding implements Unbinder {
  private ForTheDetailsActivity target;

  private View view7f0a0885;

  private View view7f0a0652;

  private View view7f0a07a2;

  /**
   * With no root view given, lookups search the activity window's decor view, which holds the
   * whole content hierarchy.
   */
  public ForTheDetailsActivity_ViewBinding(ForTheDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForTheDetailsActivity_ViewBinding(final ForTheDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has a different type,
    // and the quoted text names the field in that error.
    target.iv_stamp = Utils.findRequiredViewAsType(source, R.id.iv_stamp, "field 'iv_stamp'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_operation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tv_operation'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_amount_toles = Utils.findRequiredViewAsType(source, R.id.tv_amount_toles, "field 'tv_amount_toles'", TextView.class);
    target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.sb_deduct = Utils.findRequiredViewAsType(source, R.id.sb_deduct, "field 'sb_deduct'", SwitchButton.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tv_amount_total'", TextView.class);
    // tv_wechat is both stored in a field and given a click listener, so one lookup serves both
    // and the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onClick'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    // The view is also held here so that unbind can detach its listener.
    view7f0a0885 = view;
    // DebouncingOnClickListener ignores a quick second tap while one click is being handled, so
    // onClick is not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'onClick'");
    target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    view7f0a0652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_place_order has no field in the activity; only its click is routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'onClick'");
    view7f0a07a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForTheDetailsActivity target = this.target;
    // target is set to null right after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after its layout is gone.
    target.iv_stamp = null;
    target.tv_name = null;
    target.tv_describe = null;
    target.tv_operation = null;
    target.tv_price = null;
    target.tv_amount_toles = null;
    target.iv_minus = null;
    target.iv_add = null;
    target.tv_amount = null;
    target.tv_integral = null;
    target.sb_deduct = null;
    target.tv_total_price = null;
    target.tv_total_amount = null;
    target.tv_amount_total = null;
    target.tv_wechat = null;
    target.tv_alipay = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    view7f0a0885.setOnClickListener(null);
    view7f0a0885 = null;
    view7f0a0652.setOnClickListener(null);
    view7f0a0652 = null;
    view7f0a07a2.setOnClickListener(null);
    view7f0a07a2 = null;
  }
}

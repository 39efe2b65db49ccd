/*
 * Connects a BuyStampActivity to its layout. It stores thirteen views in the activity's fields and
 * attaches click handling to three of them, minus, add and buy, all of which lead to the
 * activity's onClick(View). unbind() reverses this once: it clears the fields, removes those three
 * listeners and drops the target.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class BuyStampActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a second call finds it null and throws.
   */
  private BuyStampActivity target;

  /**
   * These three View fields keep the clickable views so that their listeners can be removed later.
   */
  private View view7f0902a7;

  private View view7f090263;

  private View view7f09030b;

  public BuyStampActivity_ViewBinding(BuyStampActivity target) {
    // Searches the whole window view tree for every id.
    this(target, target.getWindow().getDecorView());
  }

  public BuyStampActivity_ViewBinding(final BuyStampActivity target, View source) {
    this.target = target;

    View view;
    target.iv_stamp = Utils.findRequiredViewAsType(source, R.id.iv_stamp, "field 'iv_stamp'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // For a view that is both a field and a click target, the view is found once and cast to its
    // type for the activity field, and that same object gets the listener. A missing id or wrong
    // type throws, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'iv_minus' and method 'onClick'");
    target.iv_minus = Utils.castView(view, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    view7f0902a7 = view;
    // The debouncing listener ignores a repeat click while one is still in progress, then forwards
    // the click to onClick, where the view id selects minus, add or buy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_attachment = Utils.findRequiredViewAsType(source, R.id.tv_attachment, "field 'tv_attachment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tv_amount_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
  }

  /**
   * Not repeatable: the first call nulls target, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BuyStampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_stamp = null;
    target.tv_name = null;
    target.tv_describe = null;
    target.tv_price = null;
    target.iv_minus = null;
    target.tv_time = null;
    target.tv_attachment = null;
    target.iv_add = null;
    target.et_count = null;
    target.tv_total_price = null;
    target.tv_amount_total = null;
    target.tv_buy = null;
    target.tv_scene = null;

    // Detaching the listeners keeps a late click from reaching onClick after the activity's view
    // fields have been nulled.
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
  }
}

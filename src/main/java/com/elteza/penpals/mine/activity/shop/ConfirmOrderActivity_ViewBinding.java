// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eleven fields of the order screen and routes taps on tv_wechat, tv_alipay, cl_address and
 * tv_place_order to one onClick. Each listener passes the tapped view, so onClick can tell the
 * four sources apart. The four tracked views exist only so unbind can detach their listeners.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Holds tv_wechat for listener removal; the same view is also stored in the activity's tv_wechat
   * field.
   */
  private View view7f0b0583;

  /**
   * Holds tv_alipay, which is likewise both a field and a click source.
   */
  private View view7f0b0377;

  /**
   * Holds cl_address, a click source with no field on the activity.
   */
  private View view7f0b00b3;

  /**
   * Holds tv_place_order, also listener-only.
   */
  private View view7f0b04a7;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Binds under the decor view, so setContentView must have run; otherwise the first required
    // lookup throws IllegalStateException and none of the later fields are filled.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not of the named class, so a layout
    // missing any of these ids fails at bind time rather than later with a null field.
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    // One lookup feeds both the field and the listener; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onClick'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    view7f0b0583 = view;
    // The debouncing listener ignores taps that arrive before the main thread has re-enabled
    // clicking, so a double tap on a payment option reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'onClick'");
    target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    view7f0b0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is wired here, so the activity reaches the address area solely through the
    // view passed to onClick.
    view = Utils.findRequiredView(source, R.id.cl_address, "method 'onClick'");
    view7f0b00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Debouncing also covers this tap, so a rapid double tap on place order calls onClick once
    // rather than twice.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'onClick'");
    view7f0b04a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy lets the fields be cleared after this.target is already null.
    target.tv_total_amount = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.rv_product_list = null;
    target.tv_amount = null;
    target.tv_total_price = null;
    target.tv_total = null;
    target.tv_freight = null;
    target.tv_wechat = null;
    target.tv_alipay = null;

    // Removing each listener drops the anonymous class that captured the activity, so the views no
    // longer keep it reachable.
    view7f0b0583.setOnClickListener(null);
    view7f0b0583 = null;
    view7f0b0377.setOnClickListener(null);
    view7f0b0377 = null;
    view7f0b00b3.setOnClickListener(null);
    view7f0b00b3 = null;
    view7f0b04a7.setOnClickListener(null);
    view7f0b04a7 = null;
  }
}

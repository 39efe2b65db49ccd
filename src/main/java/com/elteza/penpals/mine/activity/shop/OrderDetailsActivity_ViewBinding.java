// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives eighteen view fields here. Only iv_copy of these also gets a click
   * handler.
   */
  private OrderDetailsActivity target;

  /**
   * The one clickable view, stored so unbind can remove its listener after the iv_copy field is
   * cleared.
   */
  private View view7f0b0190;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Lookups search the window's decor view, so the order-details layout must already be the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fields are filled in this order. If any id is missing or has the wrong type, an
    // IllegalStateException stops the constructor and the fields after it stay unset.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_express = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tv_express'", TextView.class);
    target.tv_express_number = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tv_express_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_employ = Utils.findRequiredViewAsType(source, R.id.tv_employ, "field 'tv_employ'", TextView.class);
    target.tv_residue = Utils.findRequiredViewAsType(source, R.id.tv_residue, "field 'tv_residue'", TextView.class);
    target.tv_has_number = Utils.findRequiredViewAsType(source, R.id.tv_has_number, "field 'tv_has_number'", TextView.class);
    target.tv_gongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tv_gongsi'", TextView.class);
    target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id satisfies the lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The description names both the field and the onClick method, so a failure message points at
    // both uses of iv_copy.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'iv_copy' and method 'onClick'");
    target.iv_copy = Utils.castView(view, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    view7f0b0190 = view;
    // The debouncing wrapper passes the tapped view, here always iv_copy, to target.onClick.
    // Repeat taps that come before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining two lookups follow the same required-view rule as the fields above the
    // listener.
    target.iv_images = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'iv_images'", ImageView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // The guard makes unbind single-use. After the first call, target is null and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor sets is nulled here. A field added to one list needs a matching
    // line in the other.
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_orderId = null;
    target.tv_time = null;
    target.tv_state = null;
    target.tv_express = null;
    target.tv_express_number = null;
    target.tv_price = null;
    target.tv_employ = null;
    target.tv_residue = null;
    target.tv_has_number = null;
    target.tv_gongsi = null;
    target.tv_danhao = null;
    target.view = null;
    target.iv_copy = null;
    target.iv_images = null;
    target.tv_commodity_name = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    view7f0b0190.setOnClickListener(null);
    view7f0b0190 = null;
  }
}

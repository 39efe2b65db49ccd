/*
 * Binds BuyPcActivity's six text views. Two of them, tv_buy_pc_send and tv_buy_pc_receive, also
 * forward taps to the activity's onClick. Every lookup is required: a missing id or a wrong view
 * type throws an IllegalStateException. unbind nulls the fields, detaches both listeners, and
 * rejects a second call.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class BuyPcActivity_ViewBinding implements Unbinder {
  private BuyPcActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View tvBuyPcSendView;
  private View tvBuyPcReceiveView;

  @UiThread
  public BuyPcActivity_ViewBinding(BuyPcActivity target) {
    // Lookups search the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPcActivity_ViewBinding(final BuyPcActivity target, View source) {
    this.target = target;

    View view;
    // If a lookup fails, the constructor stops there, and the fields and listeners after it are
    // never set.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_buy_send_tips = Utils.findRequiredViewAsType(source, R.id.tv_buy_send_tips, "field 'tv_buy_send_tips'", TextView.class);
    // Found once as a View, then cast into the field, and then given the click listener, so one
    // lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_buy_pc_send, "field 'tv_buy_pc_send' and method 'onClick'");
    target.tv_buy_pc_send = Utils.castView(view, R.id.tv_buy_pc_send, "field 'tv_buy_pc_send'", TextView.class);
    tvBuyPcSendView = view;
    // The debouncing listener passes the tapped view to target.onClick and drops extra taps that
    // come before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field lookups and clickable views alternate in layout order. Moving a line changes
    // which bindings exist if a lookup fails.
    target.tv_buy_receive_tips = Utils.findRequiredViewAsType(source, R.id.tv_buy_receive_tips, "field 'tv_buy_receive_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_pc_receive, "field 'tv_buy_pc_receive' and method 'onClick'");
    target.tv_buy_pc_receive = Utils.castView(view, R.id.tv_buy_pc_receive, "field 'tv_buy_pc_receive'", TextView.class);
    tvBuyPcReceiveView = view;
    // The receive button shares target.onClick with the send button. The view passed in is the one
    // that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyPcActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_count = null;
    target.tv_buy_send_tips = null;
    target.tv_buy_pc_send = null;
    target.tv_buy_receive_tips = null;
    target.tv_buy_pc_receive = null;

    // Removing both listeners drops their captured references to the activity.
    tvBuyPcSendView.setOnClickListener(null);
    tvBuyPcSendView = null;

    tvBuyPcReceiveView.setOnClickListener(null);
    tvBuyPcReceiveView = null;
  }
}

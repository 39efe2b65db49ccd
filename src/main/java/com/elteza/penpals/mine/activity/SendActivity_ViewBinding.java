/*
 * Connects SendActivity's list, hint and refresh-layout fields to their views. It also routes
 * iv_back clicks to SendActivity.onClick through a debouncing listener. unbind clears those fields
 * and removes the click listener. A missing view or a wrong type fails at bind time.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class SendActivity_ViewBinding implements Unbinder {
  private SendActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackView;

  @UiThread
  public SendActivity_ViewBinding(SendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendActivity_ViewBinding(final SendActivity target, View source) {
    this.target = target;

    target.rv_leave_message = Utils.findRequiredViewAsType(source, R.id.rv_leave_message, "field 'rv_leave_message'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener passes a click to doClick, so a burst of taps is not delivered as
    // several back actions.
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
    SendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_message = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // into a cleared target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

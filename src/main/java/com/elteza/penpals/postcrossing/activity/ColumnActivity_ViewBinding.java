/*
 * Connects ColumnActivity's close icon to its onClick through a debouncing listener, and detaches
 * that listener on unbind.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  private View ivCloseView;

  public ColumnActivity_ViewBinding(ColumnActivity target) {
    // The one-argument form searches the activity window's decor view for the close icon.
    this(target, target.getWindow().getDecorView());
  }

  public ColumnActivity_ViewBinding(final ColumnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_close is missing from the layout; the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeated taps before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener and view reference are dropped so the icon no longer points back at the
    // activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

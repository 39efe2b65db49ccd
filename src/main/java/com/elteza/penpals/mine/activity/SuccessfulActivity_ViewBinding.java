/*
 * Attaches SuccessfulActivity.onClick to the complete button found under a root view, and detaches
 * it again on unbind.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SuccessfulActivity_ViewBinding implements Unbinder {
  private SuccessfulActivity target;

  /**
   * Kept so unbind can remove the button's listener.
   */
  private View view2131361939;

  public SuccessfulActivity_ViewBinding(SuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulActivity_ViewBinding(final SuccessfulActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'onClick'");
    view2131361939 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131361939.setOnClickListener(null);
    view2131361939 = null;
  }
}

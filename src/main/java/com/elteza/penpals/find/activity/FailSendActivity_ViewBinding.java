/*
 * Routes clicks on bt_complete and tv_complete to FailSendActivity.onClick through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. The two views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.elteza.penpals.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class FailSendActivity_ViewBinding implements Unbinder {
  private FailSendActivity target;

  private View btComplete;

  private View tvComplete;

  public FailSendActivity_ViewBinding(FailSendActivity target) {
    // Uses the decor view as the lookup root, so both ids must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FailSendActivity_ViewBinding(final FailSendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'onClick'");
    btComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btComplete.setOnClickListener(null);
    btComplete = null;
    tvComplete.setOnClickListener(null);
    tvComplete = null;
  }
}

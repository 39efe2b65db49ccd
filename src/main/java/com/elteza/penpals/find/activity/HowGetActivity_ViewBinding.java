/*
 * Connects HowGetActivity's two clickable rows to its onClick method through ButterKnife's
 * debouncing listener, which swallows repeated quick taps. It keeps both views so unbind can
 * remove their listeners. Construction fails if either id is missing from the activity's layout.
 */
package com.elteza.penpals.find.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class HowGetActivity_ViewBinding implements Unbinder {
  private HowGetActivity target;

  private View clTaobao;

  private View clIntegral;

  public HowGetActivity_ViewBinding(HowGetActivity target) {
    // The one-argument form searches the activity's decor view for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public HowGetActivity_ViewBinding(final HowGetActivity target, View source) {
    this.target = target;

    View view;
    // Both rows share one onClick, which tells them apart with view.getId().
    view = Utils.findRequiredView(source, R.id.cl_taobao, "method 'onClick'");
    clTaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_integral, "method 'onClick'");
    clIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is used here only as a flag that this binding is still active, so a second unbind
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clTaobao.setOnClickListener(null);
    clTaobao = null;
    clIntegral.setOnClickListener(null);
    clIntegral = null;
  }
}

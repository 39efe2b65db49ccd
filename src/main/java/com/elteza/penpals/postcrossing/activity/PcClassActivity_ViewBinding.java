/*
 * Binds PcClassActivity's five menu views to its onClick through ButterKnife's debounced listener,
 * keeping each view in a field so unbind can detach it later. The constructor looks up every view
 * in the source view and throws if one is missing. unbind clears the target and all listeners and
 * may run only once per binding.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class PcClassActivity_ViewBinding implements Unbinder {
  private PcClassActivity target;

  private View tvWhatPostcrossingView;

  private View tvWhatPostidView;

  private View tvHavePcView;

  private View tvAgreementView;

  private View tvRuleView;

  @UiThread
  public PcClassActivity_ViewBinding(PcClassActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcClassActivity_ViewBinding(final PcClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the string only names the bound method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_what_postcrossing, "method 'onClick'");
    tvWhatPostcrossingView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to target.onClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_what_postid, "method 'onClick'");
    tvWhatPostidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_pc, "method 'onClick'");
    tvHavePcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PcClassActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the listeners' references to the activity before the view
    // fields are cleared.
    tvWhatPostcrossingView.setOnClickListener(null);
    tvWhatPostcrossingView = null;
    tvWhatPostidView.setOnClickListener(null);
    tvWhatPostidView = null;
    tvHavePcView.setOnClickListener(null);
    tvHavePcView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}

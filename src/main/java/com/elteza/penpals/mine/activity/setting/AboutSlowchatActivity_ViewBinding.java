/*
 * Connects AboutSlowchatActivity's fields and click handler to views in its layout. The
 * constructor looks up both TextView fields and six clickable views, throwing if any required id
 * is missing. It gives each clickable view a debouncing listener that forwards to target.onClick.
 * Those views are kept in fields so unbind() can detach the listeners and clear the activity's
 * fields, and unbind() may run only once.
 */
package com.elteza.penpals.mine.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class AboutSlowchatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null afterwards marks the binding as released.
   */
  private AboutSlowchatActivity target;

  private View view7f0901af;

  private View view7f0900e8;

  private View view7f090394;

  private View view7f0903e8;

  private View view7f0900ea;

  private View view7f09030b;

  public AboutSlowchatActivity_ViewBinding(AboutSlowchatActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutSlowchatActivity_ViewBinding(final AboutSlowchatActivity target, View source) {
    this.target = target;

    View view;
    target.tv_new_version = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tv_new_version'", TextView.class);
    // tv_app_beian is both a bound field and a click source, so it is found as a plain View, cast
    // to TextView, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_app_beian, "field 'tv_app_beian' and method 'onClick'");
    target.tv_app_beian = Utils.castView(view, R.id.tv_app_beian, "field 'tv_app_beian'", TextView.class);
    view7f09030b = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onClick'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third_party_sdk, "method 'onClick'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appstore, "method 'onClick'");
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutSlowchatActivity target = this.target;
    // A second call throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_new_version = null;
    target.tv_app_beian = null;

    // Removing each listener drops its reference to target, so the views no longer hold the
    // activity.
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}

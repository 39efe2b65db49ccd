/*
 * ButterKnife binding that wires ApplyForPostActivity's views and clicks. The constructor looks up
 * each required view in the given root and stores it in the activity's fields. For the nine
 * clickable views it installs a debouncing listener that forwards to the activity's onClick. It
 * keeps its own reference to every clickable view, so unbind can detach the listeners and null the
 * activity's fields, after which the binding is spent.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

/**
 * Provides unidirectional binding from XML layouts to fields and methods.
 */
public class ApplyForPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private ApplyForPostActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners; each holds one
   * clickable view.
   */
  private View view2131363579;

  private View view2131363493;

  private View view2131363572;

  private View view2131363427;

  private View view2131363450;

  private View view2131363958;

  private View view2131363408;

  private View view2131363465;

  private View view2131362037;

  public ApplyForPostActivity_ViewBinding(ApplyForPostActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForPostActivity_ViewBinding(final ApplyForPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain every bound id.
    target.tv_postcard = Utils.findRequiredViewAsType(source, R.id.tv_postcard, "field 'tv_postcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guize, "field 'tv_guize' and method 'onClick'");
    target.tv_guize = Utils.castView(view, R.id.tv_guize, "field 'tv_guize'", TextView.class);
    view2131363579 = view;
    // The debouncing listener lets a tap through only while ButterKnife's shared gate is open. A
    // quick second tap on any bound view is dropped rather than starting two requests or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consent, "field 'tv_consent' and method 'onClick'");
    target.tv_consent = Utils.castView(view, R.id.tv_consent, "field 'tv_consent'", TextView.class);
    view2131363493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_more, "field 'tv_get_more' and method 'onClick'");
    target.tv_get_more = Utils.castView(view, R.id.tv_get_more, "field 'tv_get_more'", TextView.class);
    view2131363572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_for, "field 'tv_apply_for' and method 'onClick'");
    target.tv_apply_for = Utils.castView(view, R.id.tv_apply_for, "field 'tv_apply_for'", TextView.class);
    view2131363427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_pc, "field 'tv_buy_pc' and method 'onClick'");
    target.tv_buy_pc = Utils.castView(view, R.id.tv_buy_pc, "field 'tv_buy_pc'", TextView.class);
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pb_postcard, tv_postcard and tv_today_get are bound as fields only and get no click
    // listener.
    target.pb_postcard = Utils.findRequiredViewAsType(source, R.id.pb_postcard, "field 'pb_postcard'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cherry_pick, "field 'tv_cherry_pick' and method 'onClick'");
    target.tv_cherry_pick = Utils.castView(view, R.id.tv_cherry_pick, "field 'tv_cherry_pick'", TextView.class);
    view2131363465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_today_get = Utils.findRequiredViewAsType(source, R.id.tv_today_get, "field 'tv_today_get'", TextView.class);
    // cl_floatable, tv_agreement and tv_update_plus are click-only: no field is set, just the
    // listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.cl_floatable, "method 'onClick'");
    view2131362037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view2131363408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_plus, "method 'onClick'");
    view2131363958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForPostActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds its views.
    target.tv_postcard = null;
    target.tv_guize = null;
    target.tv_consent = null;
    target.tv_get_more = null;
    target.tv_apply_for = null;
    target.tv_buy_pc = null;
    target.pb_postcard = null;
    target.tv_cherry_pick = null;
    target.tv_today_get = null;

    // Detaches each listener, since each captures the activity and would otherwise keep it
    // reachable through the views.
    view2131363579.setOnClickListener(null);
    view2131363579 = null;
    view2131363493.setOnClickListener(null);
    view2131363493 = null;
    view2131363572.setOnClickListener(null);
    view2131363572 = null;
    view2131363427.setOnClickListener(null);
    view2131363427 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131363958.setOnClickListener(null);
    view2131363958 = null;
    view2131363408.setOnClickListener(null);
    view2131363408 = null;
    view2131363465.setOnClickListener(null);
    view2131363465 = null;
    view2131362037.setOnClickListener(null);
    view2131362037 = null;
  }
}

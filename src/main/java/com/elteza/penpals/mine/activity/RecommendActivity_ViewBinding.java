/*
 * Connects RecommendActivity's annotated fields to views found by id under a source view, and
 * sends tv_confirm clicks to the activity's onClick. Each lookup is "required", so a missing id or
 * wrong view type fails during construction. unbind reverses every assignment.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View tvConfirmView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.tv_penNumber = Utils.findRequiredViewAsType(source, R.id.tv_penNumber, "field 'tv_penNumber'", TextView.class);
    target.tv_my_references = Utils.findRequiredViewAsType(source, R.id.tv_my_references, "field 'tv_my_references'", TextView.class);
    // The confirm view is looked up once, then cast and stored in tvConfirmView, so unbind can
    // detach its listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession. This keeps
    // a double tap from sending two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_my_references = Utils.findRequiredViewAsType(source, R.id.rl_my_references, "field 'rl_my_references'", RelativeLayout.class);
    target.et_pen_number = Utils.findRequiredViewAsType(source, R.id.et_pen_number, "field 'et_pen_number'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_penNumber = null;
    target.tv_my_references = null;
    target.tv_confirm = null;
    target.rl_my_references = null;
    target.et_pen_number = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

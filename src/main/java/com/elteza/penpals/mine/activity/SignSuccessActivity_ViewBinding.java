/*
 * Binds SignSuccessActivity's two text views and its tv_roger and tv_more click handlers to views
 * found under a root view, and releases them again in unbind(). Each click passes through a
 * DebouncingOnClickListener and then to target.onClick with the clicked view. The two clickable
 * views are kept in fields so that unbind() can detach their listeners.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class SignSuccessActivity_ViewBinding implements Unbinder {
  private SignSuccessActivity target;

  private View view7f0a07e7;

  private View view7f0a075e;

  @UiThread
  public SignSuccessActivity_ViewBinding(SignSuccessActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSuccessActivity_ViewBinding(final SignSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // findRequiredView fails when the id is absent, and the description names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_roger, "method 'onClick'");
    view7f0a07e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view7f0a075e = view;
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
    SignSuccessActivity target = this.target;
    // unbind() may succeed only once; target is nulled below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_integral = null;
    target.tv_hint = null;

    view7f0a07e7.setOnClickListener(null);
    view7f0a07e7 = null;
    view7f0a075e.setOnClickListener(null);
    view7f0a075e = null;
  }
}

/*
 * Links MyIntegralActivity's four views by id and routes clicks on tv_sign_in to the activity's
 * onClick through a debouncing listener. The clickable view is also kept in view7f0a081e. That
 * lets unbind remove the listener as well as clear the activity's fields. Calling unbind a second
 * time throws IllegalStateException.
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

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Holds the view that got the click listener, so unbind can detach it after the activity's field
   * is nulled.
   */
  private View view7f0a081e;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    target.tv_my_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same instance serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tv_sign_in' and method 'onClick'");
    target.tv_sign_in = Utils.castView(view, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    view7f0a081e = view;
    // The debouncing listener filters rapid repeated clicks before they reach onClick. This helps
    // keep one tap from starting check-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.rv_integral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rv_integral'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // After the first unbind the target is null, so a repeat call throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_integral = null;
    target.tv_sign_in = null;
    target.rv_integral = null;
    target.mRefreshLayout = null;

    // Removing the listener drops its reference to the activity held by the view. Otherwise a
    // later tap could still call onClick on a destroyed screen.
    view7f0a081e.setOnClickListener(null);
    view7f0a081e = null;
  }
}

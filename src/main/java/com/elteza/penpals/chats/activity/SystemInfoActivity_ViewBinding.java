/*
 * Wires SystemInfoActivity's layout views into its fields and sends taps on tv_switch to the
 * activity's onClick. Unbind clears every one of those fields and removes the listener. The
 * one-argument constructor searches for views under the window's decor view, so the content view
 * must already be set. Unbind may run only once, because a second call throws.
 */
package com.elteza.penpals.chats.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class SystemInfoActivity_ViewBinding implements Unbinder {
  private SystemInfoActivity target;

  /**
   * Keeps the tv_switch view so unbind can detach its click listener after the activity's fields
   * are nulled.
   */
  private View view7f0a0841;

  public SystemInfoActivity_ViewBinding(SystemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemInfoActivity_ViewBinding(final SystemInfoActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.rl_inform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rl_inform'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
    target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    view7f0a0841 = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled, which blocks double-firing of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemInfoActivity target = this.target;
    // Nulling the target right after this check is what makes a second unbind fail fast instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_inform = null;
    target.mRefreshLayout = null;
    target.tv_switch = null;
    target.tv_hint = null;

    view7f0a0841.setOnClickListener(null);
    view7f0a0841 = null;
  }
}

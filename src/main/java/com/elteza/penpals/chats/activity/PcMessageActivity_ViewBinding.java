/*
 * Wires PcMessageActivity's annotated fields to views found by id under a given root, and routes
 * taps on tv_switch through a debouncing listener to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind clears every bound field and the
 * listener, and only the first call succeeds.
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
import com.elteza.penpals.view.TitleBar;

public class PcMessageActivity_ViewBinding implements Unbinder {
  private PcMessageActivity target;

  private View tvSwitchView;

  public PcMessageActivity_ViewBinding(PcMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcMessageActivity_ViewBinding(final PcMessageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rl_inform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rl_inform'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // The switch is looked up once as a plain View, kept in tvSwitchView so unbind can remove its
    // listener, then cast to TextView for the field.
    View view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
    target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    tvSwitchView = view;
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
    PcMessageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rl_inform = null;
    target.mRefreshLayout = null;
    target.tv_switch = null;
    target.tv_hint = null;

    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}

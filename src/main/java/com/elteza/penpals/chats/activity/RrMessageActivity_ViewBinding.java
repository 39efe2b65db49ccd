/*
 * Binds RrMessageActivity's views: the constructor finds each required view in source, assigns it
 * to the activity field, and routes tv_switch clicks through a debouncing listener to onClick.
 * unbind nulls those fields and the listener, so the activity must not use them afterwards.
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

public class RrMessageActivity_ViewBinding implements Unbinder {
  private RrMessageActivity target;

  private View tvSwitchView;

  public RrMessageActivity_ViewBinding(RrMessageActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RrMessageActivity_ViewBinding(final RrMessageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rl_inform = Utils.findRequiredViewAsType(source, R.id.rl_inform, "field 'rl_inform'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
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
    RrMessageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rl_inform = null;
    target.mRefreshLayout = null;
    target.tv_switch = null;
    target.tv_hint = null;

    // tvSwitchView is kept so that its click listener can be removed here.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}

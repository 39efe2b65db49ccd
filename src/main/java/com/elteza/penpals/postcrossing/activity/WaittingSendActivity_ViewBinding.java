/*
 * Binds the activity's four view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. Each lookup requires the
 * view to exist with the expected type.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class WaittingSendActivity_ViewBinding implements Unbinder {
  private WaittingSendActivity target;

  public WaittingSendActivity_ViewBinding(WaittingSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaittingSendActivity_ViewBinding(WaittingSendActivity target, View source) {
    this.target = target;

    target.rv_postcards = Utils.findRequiredViewAsType(source, R.id.rv_postcards, "field 'rv_postcards'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_top_hint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tv_top_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    WaittingSendActivity target = this.target;
    // The target reference is nulled after the first unbind, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_postcards = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
    target.tv_top_hint = null;
  }
}

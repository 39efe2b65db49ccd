/*
 * Connects StampDynamicActivity's four bound view fields to views found by id under a root view,
 * and sets them back to null on unbind.
 */
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class StampDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private StampDynamicActivity target;

  public StampDynamicActivity_ViewBinding(StampDynamicActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public StampDynamicActivity_ViewBinding(StampDynamicActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_rr_list = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_rr_list'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    StampDynamicActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then each field is set back to null.
    this.target = null;

    target.titleBar = null;
    target.rv_rr_list = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

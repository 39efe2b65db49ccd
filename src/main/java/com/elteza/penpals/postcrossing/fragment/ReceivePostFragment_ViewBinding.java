/*
 * Binds ReceivePostFragment's three view fields from the inflated layout and clears them again
 * when unbind is called.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class ReceivePostFragment_ViewBinding implements Unbinder {
  private ReceivePostFragment target;

  public ReceivePostFragment_ViewBinding(ReceivePostFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked; the string names the field in the error raised
    // when the view is missing or of another type.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceivePostFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Finds the fragment's RecyclerView, hint TextView and refresh layout in the inflated view by id
 * and assigns them to its fields. unbind clears those fields and drops the target.
 */
package com.elteza.penpals.discovery.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class PenpalsFragment_ViewBinding implements Unbinder {
  private PenpalsFragment target;

  public PenpalsFragment_ViewBinding(PenpalsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted name is
    // used in that error.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    PenpalsFragment target = this.target;
    // A second unbind call throws, since the target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

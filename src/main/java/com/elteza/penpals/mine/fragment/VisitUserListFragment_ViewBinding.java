/*
 * Connects VisitUserListFragment's RecyclerView and SmartRefreshLayout fields to views in the
 * inflated layout, and clears them on unbind.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitUserListFragment_ViewBinding implements Unbinder {
  private VisitUserListFragment target;

  public VisitUserListFragment_ViewBinding(VisitUserListFragment target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is missing from the layout or is bound to a
    // view of another type.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitUserListFragment target = this.target;
    // A binding is released once; nulling target after this check makes any second unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.refresh_layout = null;
  }
}

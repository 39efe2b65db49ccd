/*
 * Attaches FindNewFragment's recycler and refresh-layout fields to views under the given root, and
 * detaches them on unbind.
 */
package com.elteza.penpals.find.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FindNewFragment_ViewBinding implements Unbinder {
  private FindNewFragment target;

  public FindNewFragment_ViewBinding(FindNewFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the
    // requested type.
    target.rv_find = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rv_find'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindNewFragment target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_find = null;
    target.sr_refresh = null;
  }
}

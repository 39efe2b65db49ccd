/*
 * Fills RRListFragment's two view fields with views looked up by id in the given root view, and
 * sets them back to null on unbind. The constructor throws if a view is missing or has the wrong
 * type.
 */
package com.elteza.penpals.find.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RRListFragment_ViewBinding implements Unbinder {
  private RRListFragment target;

  public RRListFragment_ViewBinding(RRListFragment target, View source) {
    this.target = target;

    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RRListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released, while the local copy is still used
    // to null the views.
    this.target = null;

    target.sr_refresh = null;
    target.rv_content_list = null;
  }
}

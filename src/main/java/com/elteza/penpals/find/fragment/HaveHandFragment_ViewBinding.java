/*
 * Fills HaveHandFragment's three view fields with views looked up by id in the given root view,
 * and sets them back to null on unbind. The constructor throws if a view is missing or has the
 * wrong type.
 */
package com.elteza.penpals.find.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class HaveHandFragment_ViewBinding implements Unbinder {
  private HaveHandFragment target;

  public HaveHandFragment_ViewBinding(HaveHandFragment target, View source) {
    this.target = target;

    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaveHandFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released, while the local copy is still used
    // to null the views.
    this.target = null;

    target.rv_penpals = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Connects SendPostFragment's list, hint text and refresh layout fields to the views with matching
 * ids. The constructor throws if a view is missing or has another type. unbind nulls those fields
 * and forgets the target, so calling it a second time throws IllegalStateException.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class SendPostFragment_ViewBinding implements Unbinder {
  private SendPostFragment target;

  public SendPostFragment_ViewBinding(SendPostFragment target, View source) {
    this.target = target;

    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    SendPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

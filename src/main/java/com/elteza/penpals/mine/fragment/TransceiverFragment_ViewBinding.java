/*
 * Connects TransceiverFragment's list, hint and refresh-layout fields to views in the inflated
 * layout, and clears all three on unbind.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class TransceiverFragment_ViewBinding implements Unbinder {
  private TransceiverFragment target;

  public TransceiverFragment_ViewBinding(TransceiverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the layout or has
    // a different view type.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    TransceiverFragment target = this.target;
    // Binding can be released only once; target is nulled right after this check so a repeat call
    // is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

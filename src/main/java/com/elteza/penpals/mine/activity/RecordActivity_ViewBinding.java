/*
 * Connects RecordActivity's three view fields to views found by id, and clears them again on
 * unbind. A missing view or a wrong type fails at bind time, and the quoted field name is used in
 * the error.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // With no source given, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_record = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Connects StrangerActivity's three view fields to views found by ID under the given root, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set. A missing or wrongly typed view makes
 * findRequiredViewAsType throw, naming the field in its message. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class StrangerActivity_ViewBinding implements Unbinder {
  private StrangerActivity target;

  @UiThread
  public StrangerActivity_ViewBinding(StrangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrangerActivity_ViewBinding(StrangerActivity target, View source) {
    this.target = target;

    target.rv_leave_message = Utils.findRequiredViewAsType(source, R.id.rv_leave_message, "field 'rv_leave_message'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_message = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Looks up StampRecordsActivity's title bar, record list, refresh layout and hint text view under
 * a root view and assigns them to its fields. unbind() nulls those same fields again. No click
 * listeners are bound, so unbinding only clears references.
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
import com.elteza.penpals.view.TitleBar;

public class StampRecordsActivity_ViewBinding implements Unbinder {
  private StampRecordsActivity target;

  @UiThread
  public StampRecordsActivity_ViewBinding(StampRecordsActivity target) {
    // The window's decor view is the root, so the whole content layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StampRecordsActivity_ViewBinding(StampRecordsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The rv_friends field is bound to the rv_new_friends id from the activity_new_friend layout.
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_friends'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StampRecordsActivity target = this.target;
    // A second unbind() throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_friends = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
  }
}

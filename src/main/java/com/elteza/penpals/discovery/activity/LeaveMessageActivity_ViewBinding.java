/*
 * Butter Knife view binding for LeaveMessageActivity: it looks up the message list, hint text and
 * refresh layout by id under a root view and assigns them to the activity's fields, and unbind
 * sets them back to null.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class LeaveMessageActivity_ViewBinding implements Unbinder {
  private LeaveMessageActivity target;

  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // Without an explicit root it searches the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
    this.target = target;

    target.rv_leave_message = Utils.findRequiredViewAsType(source, R.id.rv_leave_message, "field 'rv_leave_message'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_message = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

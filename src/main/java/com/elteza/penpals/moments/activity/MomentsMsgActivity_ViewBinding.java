/*
 * Binds a MomentsMsgActivity's message list and refresh layout to views looked up by id, and sets
 * those two fields back to null on unbind.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MomentsMsgActivity_ViewBinding implements Unbinder {
  private MomentsMsgActivity target;

  /**
   * Looks views up under the activity window's decor view, so the whole content hierarchy is
   * searched.
   */
  public MomentsMsgActivity_ViewBinding(MomentsMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MomentsMsgActivity_ViewBinding(MomentsMsgActivity target, View source) {
    this.target = target;

    target.rv_message_list = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rv_message_list'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MomentsMsgActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_message_list = null;
    target.refresh_layout = null;
  }
}

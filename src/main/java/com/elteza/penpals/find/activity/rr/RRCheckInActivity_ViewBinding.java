/*
 * Looks up the title bar, member list and refresh layout of RRCheckInActivity by id, stores them
 * in its fields, and nulls them on unbind.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class RRCheckInActivity_ViewBinding implements Unbinder {
  private RRCheckInActivity target;

  public RRCheckInActivity_ViewBinding(RRCheckInActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RRCheckInActivity_ViewBinding(RRCheckInActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_check_in = Utils.findRequiredViewAsType(source, R.id.rv_check_in, "field 'rv_check_in'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    RRCheckInActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_check_in = null;
    target.mRefreshLayout = null;
  }
}

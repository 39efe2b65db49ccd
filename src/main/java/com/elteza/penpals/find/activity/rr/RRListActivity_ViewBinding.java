/*
 * ButterKnife binding for RRListActivity that finds five views by id and assigns them to the
 * activity's @BindView fields; unbind nulls them.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class RRListActivity_ViewBinding implements Unbinder {
  private RRListActivity target;

  public RRListActivity_ViewBinding(RRListActivity target) {
    // Uses the window's decor view as the search root, so the ids must exist in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public RRListActivity_ViewBinding(RRListActivity target, View source) {
    this.target = target;

    target.cl_rr_list = Utils.findRequiredViewAsType(source, R.id.cl_rr_list, "field 'cl_rr_list'", ConstraintLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The field rv_rr_list is bound from the id rv_new_friends; findRequiredViewAsType throws if a
    // view is missing or has the wrong type.
    target.rv_rr_list = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_rr_list'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    RRListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_rr_list = null;
    target.titleBar = null;
    target.rv_rr_list = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Binds the four view fields of MyRRListActivity to their views by id and clears them again on
 * unbind. The one-argument constructor searches from the activity's window decor view.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class MyRRListActivity_ViewBinding implements Unbinder {
  private MyRRListActivity target;

  public MyRRListActivity_ViewBinding(MyRRListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRRListActivity_ViewBinding(MyRRListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_rr_list = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_rr_list'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRRListActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_rr_list = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

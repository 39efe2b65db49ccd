/*
 * Looks up the four views StampsForDetailsActivity marks with @BindView under a given root view,
 * assigns them to its fields, and sets those fields back to null on unbind.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class StampsForDetailsActivity_ViewBinding implements Unbinder {
  private StampsForDetailsActivity target;

  public StampsForDetailsActivity_ViewBinding(StampsForDetailsActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StampsForDetailsActivity_ViewBinding(StampsForDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, naming the field in the
    // error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_friends = Utils.findRequiredViewAsType(source, R.id.rv_new_friends, "field 'rv_friends'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    StampsForDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv_friends = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
  }
}

/*
 * Binds the three views that LookAllActivity declares with @BindView to their ids in the inflated
 * layout, and clears them again in unbind().
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class LookAllActivity_ViewBinding implements Unbinder {
  private LookAllActivity target;

  public LookAllActivity_ViewBinding(LookAllActivity target) {
    // Without an explicit root view, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LookAllActivity_ViewBinding(LookAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the layout or its view has a
    // different type.
    target.rv_my_stamps = Utils.findRequiredViewAsType(source, R.id.rv_my_stamps, "field 'rv_my_stamps'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    LookAllActivity target = this.target;
    // A second unbind() throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_stamps = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

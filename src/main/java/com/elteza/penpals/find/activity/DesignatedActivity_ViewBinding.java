/*
 * Wires DesignatedActivity's annotated fields to the views in its layout, and clears those
 * references when unbind is called. Each lookup is a required one, so a missing id fails at bind
 * time with the quoted field name in the error.
 */
package com.elteza.penpals.find.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DesignatedActivity_ViewBinding implements Unbinder {
  private DesignatedActivity target;

  public DesignatedActivity_ViewBinding(DesignatedActivity target) {
    // When no source view is given, the activity's decor view is used, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public DesignatedActivity_ViewBinding(DesignatedActivity target, View source) {
    this.target = target;

    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    DesignatedActivity target = this.target;
    // A second call to unbind throws, because target has already been nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.mRefreshLayout = null;
    target.titleBar = null;
  }
}

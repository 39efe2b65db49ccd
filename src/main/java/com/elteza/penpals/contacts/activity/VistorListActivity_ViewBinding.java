/*
 * Butter Knife view binding for VistorListActivity: the constructors find the RecyclerView and
 * SmartRefreshLayout by id under a root view and assign them to the activity's fields, and unbind
 * sets those fields back to null.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VistorListActivity_ViewBinding implements Unbinder {
  private VistorListActivity target;

  @UiThread
  public VistorListActivity_ViewBinding(VistorListActivity target) {
    // Without an explicit root, the window's decor view is used, so the lookup searches the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VistorListActivity_ViewBinding(VistorListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type; the quoted text
    // names the field in that error.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistorListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.refresh_layout = null;
  }
}

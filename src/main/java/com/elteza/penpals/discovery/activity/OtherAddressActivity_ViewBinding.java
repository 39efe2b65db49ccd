/*
 * ButterKnife binding for OtherAddressActivity. It finds the list, hint and refresh views in the
 * given root and stores them in the activity's fields, and unbind sets them back to null.
 */
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class OtherAddressActivity_ViewBinding implements Unbinder {
  private OtherAddressActivity target;

  public OtherAddressActivity_ViewBinding(OtherAddressActivity target) {
    // When no root is given, the activity window's decor view is used as the root for finding
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public OtherAddressActivity_ViewBinding(OtherAddressActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type. The quoted field name appears
    // in that error.
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call to unbind throws.
    this.target = null;

    target.rv_address = null;
    target.tv_hint = null;
    target.mRefreshLayout = null;
  }
}

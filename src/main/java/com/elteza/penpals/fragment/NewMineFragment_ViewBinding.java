/*
 * Binds NewMineFragment's list, refresh layout and settings icon, and routes taps on iv_set and
 * cl_post_office to its onClick. There is no one-argument constructor, so the caller passes the
 * root view to search, and unbind clears the fields and listeners when called once.
 */
package com.elteza.penpals.fragment;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewMineFragment_ViewBinding implements Unbinder {
  private NewMineFragment target;

  private View view_iv_set;

  private View view_cl_post_office;

  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    View view;
    target.rv_mine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rv_mine'", RecyclerView.class);
    // sr_refresh is cast to the RefreshLayout interface, so the view with that id must implement
    // it.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
    // iv_set is looked up twice, here for the field and below for the listener; both lookups
    // return the same view, so the field and the listener refer to one icon.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'iv_set'");
    target.iv_set = Utils.castView(view, R.id.iv_set, "field 'iv_set'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    view_iv_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_post_office, "method 'onClick'");
    view_cl_post_office = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMineFragment target = this.target;
    // A second unbind throws, as target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine = null;
    target.sr_refresh = null;
    target.iv_set = null;

    view_iv_set.setOnClickListener(null);
    view_iv_set = null;

    view_cl_post_office.setOnClickListener(null);
    view_cl_post_office = null;
  }
}

/*
 * Connects FilterPenpalsActivity to its layout. It fills the activity's list and refresh-layout
 * fields and sends clicks on the back and clear views to the activity's onClick. unbind must be
 * called once; it nulls those fields and removes both click listeners, and a second call throws
 * IllegalStateException.
 */
package com.elteza.penpals.contacts.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FilterPenpalsActivity_ViewBinding implements Unbinder {
  private FilterPenpalsActivity target;

  private View viewIvBack;

  private View viewTvClear;

  public FilterPenpalsActivity_ViewBinding(FilterPenpalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source, and the typed ones also throw if
   * the view has another class, so the layout must contain all four ids.
   */
  public FilterPenpalsActivity_ViewBinding(final FilterPenpalsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_filter_list = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rv_filter_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterPenpalsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_filter_list = null;
    target.sr_refresh = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
  }
}

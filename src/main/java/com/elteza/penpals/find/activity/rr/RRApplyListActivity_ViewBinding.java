/*
 * Finds the list, refresh layout, apply button and hint text of RRApplyListActivity by id, stores
 * them in its fields, and nulls them again on unbind.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RRApplyListActivity_ViewBinding implements Unbinder {
  private RRApplyListActivity target;

  public RRApplyListActivity_ViewBinding(RRApplyListActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RRApplyListActivity_ViewBinding(RRApplyListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", RefreshLayout.class);
    target.tv_apply_rr = Utils.findRequiredViewAsType(source, R.id.tv_apply_rr, "field 'tv_apply_rr'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    RRApplyListActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
    target.sr_refresh = null;
    target.tv_apply_rr = null;
    target.tv_hint = null;
  }
}

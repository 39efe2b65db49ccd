/*
 * Fills MomentDetailActivity's view fields by looking up each id under a root view, which defaults
 * to the window's decor view. Three of the fields are type-checked with findRequiredViewAsType,
 * while cl_momentDetail is bound as a plain View. unbind nulls all four fields and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.elteza.penpals.moments.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MomentDetailActivity_ViewBinding implements Unbinder {
  private MomentDetailActivity target;

  public MomentDetailActivity_ViewBinding(MomentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MomentDetailActivity_ViewBinding(MomentDetailActivity target, View source) {
    this.target = target;

    target.rv_momentsDetail = Utils.findRequiredViewAsType(source, R.id.rv_momentsDetail, "field 'rv_momentsDetail'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // findRequiredView only checks that the view exists, so the field receives whatever View type
    // the layout declares.
    target.cl_momentDetail = Utils.findRequiredView(source, R.id.cl_momentDetail, "field 'cl_momentDetail'");
  }

  @Override
  public void unbind() {
    MomentDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_momentsDetail = null;
    target.refresh_layout = null;
    target.tv_comment = null;
    target.cl_momentDetail = null;
  }
}

/*
 * Connects the two view fields of RrRecommendFragment to views in the inflated layout and clears
 * them again on unbind.
 */
package com.elteza.penpals.find.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class RrRecommendFragment_ViewBinding implements Unbinder {
  private RrRecommendFragment target;

  public RrRecommendFragment_ViewBinding(RrRecommendFragment target, View source) {
    this.target = target;

    // Each view is looked up by id and cast; a missing view or one of another type fails with the
    // field name in the message.
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    RrRecommendFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_penpals = null;
    target.tv_hint = null;
  }
}

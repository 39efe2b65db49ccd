/*
 * Connects StampFragment's rv_content and tv_hint fields to views in the inflated layout, and
 * clears them on unbind.
 */
package com.elteza.penpals.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class StampFragment_ViewBinding implements Unbinder {
  private StampFragment target;

  public StampFragment_ViewBinding(StampFragment target, View source) {
    this.target = target;

    // The field rv_content is bound to the view with id rv_penpals, not an id matching its own
    // name.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_content'", RecyclerView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    StampFragment target = this.target;
    // Unbind runs only once; clearing target first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.tv_hint = null;
  }
}

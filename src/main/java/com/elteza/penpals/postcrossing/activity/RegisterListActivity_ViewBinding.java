/*
 * Connects RegisterListActivity's five view fields to views found by id and clears them on unbind.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given root. findRequiredViewAsType throws if an id is absent or has the wrong
 * type, naming the field in the message.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class RegisterListActivity_ViewBinding implements Unbinder {
  private RegisterListActivity target;

  public RegisterListActivity_ViewBinding(RegisterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterListActivity_ViewBinding(RegisterListActivity target, View source) {
    this.target = target;

    target.rv_postcards = Utils.findRequiredViewAsType(source, R.id.rv_postcards, "field 'rv_postcards'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_buy_pc = Utils.findRequiredViewAsType(source, R.id.tv_buy_pc, "field 'tv_buy_pc'", TextView.class);
    target.tv_top_hint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tv_top_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterListActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rv_postcards = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
    target.tv_buy_pc = null;
    target.tv_top_hint = null;
  }
}

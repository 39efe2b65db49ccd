/*
 * Connects the fragment's annotated view fields to the inflated layout and its clicks to
 * onClick(View). The constructor looks up each id under source and casts it to the field's type; a
 * required lookup fails when an id is absent, so the layout must contain all nine views. The three
 * clickable views get debouncing listeners and are kept so that unbind() can detach them. unbind()
 * nulls every bound field and works once; calling it a second time throws.
 */
package com.elteza.penpals.mine.fragment.shop;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.MyButton;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); null means the bindings have already been released.
   */
  private ShoppingCartFragment target;

  /**
   * Kept only so that unbind() can remove its listener.
   */
  private View tvSettleAccountsView;

  private View tvAllView;

  private View btnEditView;

  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv_shopping_trolley = Utils.findRequiredViewAsType(source, R.id.rv_shopping_trolley, "field 'rv_shopping_trolley'", RecyclerView.class);
    target.cl_total = Utils.findRequiredViewAsType(source, R.id.cl_total, "field 'cl_total'", ConstraintLayout.class);
    target.tv_prices = Utils.findRequiredViewAsType(source, R.id.tv_prices, "field 'tv_prices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_accounts, "field 'tv_settle_accounts' and method 'onClick'");
    target.tv_settle_accounts = Utils.castView(view, R.id.tv_settle_accounts, "field 'tv_settle_accounts'", TextView.class);
    tvSettleAccountsView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap does not send two orders or two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", MyButton.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // Detects a second call, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_refresh = null;
    target.titleBar = null;
    target.rv_shopping_trolley = null;
    target.cl_total = null;
    target.tv_prices = null;
    target.tv_settle_accounts = null;
    target.tv_hint = null;
    target.tv_all = null;
    target.btn_edit = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // click handlers.
    tvSettleAccountsView.setOnClickListener(null);
    tvSettleAccountsView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}

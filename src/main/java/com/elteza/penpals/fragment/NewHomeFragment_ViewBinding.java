/*
 * Connects NewHomeFragment to its layout. The constructor finds required views under source and
 * assigns them to fragment fields. It gives six views debounced listeners that all call the
 * fragment's onClick, and keeps references to those views so unbind can detach the listeners.
 * unbind may run once; it nulls the fields and removes the listeners.
 */
package com.elteza.penpals.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call sees the null and throws.
   */
  private NewHomeFragment target;

  /**
   * These six View fields hold the clickable views only so that unbind can clear their listeners.
   * tvAutoMatchView and tvPostLetterView have no matching fragment field.
   */
  private View ivRefreshView;

  private View tvSelectionUseView;

  private View tvSearchView;

  private View tvMatchingView;

  private View tvAutoMatchView;

  private View tvPostLetterView;

  /**
   * Each lookup throws IllegalStateException, quoting its description, when the id is missing or
   * the cast type does not match, so layout mismatches surface at bind time.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.rv_penpals = Utils.findRequiredViewAsType(source, R.id.rv_penpals, "field 'rv_penpals'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh' and method 'onClick'");
    target.iv_refresh = Utils.castView(view, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    ivRefreshView = view;
    // The listener captures target, and debouncing drops repeat clicks before the next frame. The
    // tapped view is passed to onClick, which serves all six sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selection_use, "field 'tv_selection_use' and method 'onClick'");
    target.tv_selection_use = Utils.castView(view, R.id.tv_selection_use, "field 'tv_selection_use'", TextView.class);
    tvSelectionUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_matching, "field 'tv_matching' and method 'onClick'");
    // Succeeds only if the layout element with this id is an ImageView or a subclass of it.
    // Otherwise castView throws.
    target.tv_matching = Utils.castView(view, R.id.tv_matching, "field 'tv_matching'", ImageView.class);
    tvMatchingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is looked up by id tv_title, but the description names the field iv_title, so an
    // error about a missing view will quote iv_title.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'iv_title'", ImageView.class);
    target.rl_buttom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rl_buttom'", LinearLayout.class);
    // Bound by method only. The saved reference is the sole way unbind can reach this view.
    view = Utils.findRequiredView(source, R.id.tv_auto_match, "method 'onClick'");
    tvAutoMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_letter, "method 'onClick'");
    tvPostLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_refresh = null;
    target.rv_penpals = null;
    target.iv_refresh = null;
    target.tv_selection_use = null;
    target.tv_search = null;
    target.tv_matching = null;
    target.iv_title = null;
    target.rl_buttom = null;

    // Removes each listener so the views stop referencing the fragment through the captured
    // target, then drops the saved views.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    tvSelectionUseView.setOnClickListener(null);
    tvSelectionUseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvMatchingView.setOnClickListener(null);
    tvMatchingView = null;
    tvAutoMatchView.setOnClickListener(null);
    tvAutoMatchView = null;
    tvPostLetterView.setOnClickListener(null);
    tvPostLetterView = null;
  }
}

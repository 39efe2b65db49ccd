/*
 * Binds CoinsActivity's five annotated views from a root view and routes clicks on the score,
 * subtitle and exchange views to CoinsActivity.onClick; unbind undoes both. The three clickable
 * views are kept in fields so their listeners can be removed later.
 */
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;

public class CoinsActivity_ViewBinding implements Unbinder {
  private CoinsActivity target;

  private View tvMyScoreView;
  private View tvSubtitleView;
  private View tvExchangeView;

  public CoinsActivity_ViewBinding(CoinsActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CoinsActivity_ViewBinding(final CoinsActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with the quoted field name when the id is missing or the view
    // has the wrong type, instead of leaving the field null.
    target.tv_coins_count = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tv_coins_count'", TextView.class);
    target.rv_coins_list = Utils.findRequiredViewAsType(source, R.id.rv_coins_list, "field 'rv_coins_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_myScore, "field 'tv_myScore' and method 'onClick'");
    target.tv_myScore = Utils.castView(view, R.id.tv_myScore, "field 'tv_myScore'", TextView.class);
    tvMyScoreView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on exchange
    // starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle' and method 'onClick'");
    target.tv_subtitle = Utils.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    tvSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onClick'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoinsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coins_count = null;
    target.rv_coins_list = null;
    target.tv_myScore = null;
    target.tv_subtitle = null;
    target.tv_exchange = null;

    // Listeners are removed so the views no longer call back into an activity whose fields have
    // been cleared.
    tvMyScoreView.setOnClickListener(null);
    tvMyScoreView = null;
    tvSubtitleView.setOnClickListener(null);
    tvSubtitleView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}

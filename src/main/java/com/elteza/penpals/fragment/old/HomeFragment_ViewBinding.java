/*
 * Connects HomeFragment's view fields and its onClick handler to the inflated layout, and undoes
 * those links in unbind(). The constructor looks up each required view in source, assigns the four
 * field targets, and routes clicks on five views to target.onClick. The five view fields keep
 * those views so that unbind() can clear their listeners.
 */
package com.elteza.penpals.fragment.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses it to detect a second call.
   */
  private HomeFragment target;

  /**
   * Held only so that unbind() can remove the click listener set on this view.
   */
  private View view7f090681;

  private View view7f090778;

  private View view7f09083b;

  private View view7f090262;

  private View view7f09026c;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, so the layout
    // and the field type must agree.
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // tv_hint is both a field and a click source, so a single lookup serves both and is cast to
    // TextView afterwards.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tv_hint' and method 'onClick'");
    target.tv_hint = Utils.castView(view, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view7f090681 = view;
    // DebouncingOnClickListener drops repeat taps that follow in quick succession before they
    // reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selection_use, "field 'iv_selection_use' and method 'onClick'");
    target.iv_selection_use = Utils.castView(view, R.id.iv_selection_use, "field 'iv_selection_use'", ImageView.class);
    view7f090778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only take clicks; no fragment field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_automatch, "method 'onClick'");
    view7f09083b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_matching, "method 'onClick'");
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.mRefreshLayout = null;
    target.tv_hint = null;
    target.iv_selection_use = null;

    // Removing each listener drops the view's reference back to the fragment.
    view7f090681.setOnClickListener(null);
    view7f090681 = null;
    view7f090778.setOnClickListener(null);
    view7f090778 = null;
    view7f09083b.setOnClickListener(null);
    view7f09083b = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
  }
}

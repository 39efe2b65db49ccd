/*
 * Binds PieceFloorFragment's tabs, pager, two texts and the rl_screen container. rl_screen is both
 * a field and a click source routed to the fragment's onClick. Only the two-argument constructor
 * exists, so the fragment supplies its inflated root view. unbind should be called once, when that
 * view goes away.
 */
package com.elteza.penpals.postcrossing.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.google.android.material.tabs.TabLayout;

public class PieceFloorFragment_ViewBinding implements Unbinder {
  private PieceFloorFragment target;

  private View rlScreenView;

  public PieceFloorFragment_ViewBinding(final PieceFloorFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // rl_screen is fetched once as a plain View and then cast for the field, so one lookup serves
    // both the field and the listener. A view of the wrong type fails at the cast.
    view = Utils.findRequiredView(source, R.id.rl_screen, "field 'rl_screen' and method 'onClick'");
    target.rl_screen = Utils.castView(view, R.id.rl_screen, "field 'rl_screen'", RelativeLayout.class);
    rlScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", TextView.class);
    target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
  }

  @Override
  public void unbind() {
    PieceFloorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.rl_screen = null;
    target.tv_screen = null;
    target.tv_bg = null;

    rlScreenView.setOnClickListener(null);
    rlScreenView = null;
  }
}

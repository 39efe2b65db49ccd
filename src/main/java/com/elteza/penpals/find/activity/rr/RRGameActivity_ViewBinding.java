/*
 * Connects RRGameActivity's annotated fields and click method to its views. The constructor looks
 * up each id under the source view, casts it to the field's type, and gives each of the six
 * clickable views a DebouncingOnClickListener that forwards to target.OnClick. It keeps references
 * to those six views so that unbind can detach their listeners. unbind nulls every bound field and
 * may run only once.
 */
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;

public class RRGameActivity_ViewBinding implements Unbinder {
  private RRGameActivity target;

  private View clMyRrView;

  private View rlAllView;

  private View ivTenView;

  private View tvTwentyView;

  private View tvFiftyView;

  private View tvSuggestView;

  /**
   * With no root given, lookups search the activity's whole decor view.
   */
  public RRGameActivity_ViewBinding(RRGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RRGameActivity_ViewBinding(final RRGameActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is absent or the view has the wrong type; the quoted
    // description names the field in that error.
    target.rl_hint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rl_hint'", RelativeLayout.class);
    // cl_my_rr is both a field and a click target, so it is found once, cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.cl_my_rr, "field 'cl_my_rr' and method 'OnClick'");
    target.cl_my_rr = Utils.castView(view, R.id.cl_my_rr, "field 'cl_my_rr'", ConstraintLayout.class);
    clMyRrView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap does not start
    // the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_way = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tv_way'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_send_off = Utils.findRequiredViewAsType(source, R.id.tv_send_off, "field 'tv_send_off'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // rl_all has no field; only its view reference is kept, so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'OnClick'");
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ten, "method 'OnClick'");
    ivTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twenty, "method 'OnClick'");
    tvTwentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fifty, "method 'OnClick'");
    tvFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suggest, "method 'OnClick'");
    tvSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RRGameActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_hint = null;
    target.cl_my_rr = null;
    target.iv_type = null;
    target.tv_title = null;
    target.tv_start = null;
    target.tv_way = null;
    target.tv_receive = null;
    target.tv_send_off = null;
    target.tv_complete = null;
    target.tab_layout = null;
    target.viewpager = null;
    target.appBarLayout = null;

    // Removing the listeners drops their reference to the captured activity, so the views no
    // longer keep it reachable once unbound.
    clMyRrView.setOnClickListener(null);
    clMyRrView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    ivTenView.setOnClickListener(null);
    ivTenView = null;
    tvTwentyView.setOnClickListener(null);
    tvTwentyView = null;
    tvFiftyView.setOnClickListener(null);
    tvFiftyView = null;
    tvSuggestView.setOnClickListener(null);
    tvSuggestView = null;
  }
}

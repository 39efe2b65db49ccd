/*
 * Connects a PointsActivity to its layout. The constructor looks up six views by id, assigns them
 * to the activity's fields, and wires four views to the activity's single onClick through
 * debouncing listeners. Those four clicked views are kept in fields so unbind can detach their
 * listeners later. unbind clears the activity's fields and those listeners, and works only once: a
 * second call throws IllegalStateException.
 */
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public class PointsActivity_ViewBinding implements Unbinder {
  private PointsActivity target;

  private View view7f0a0761;

  private View view7f0a081e;

  private View view7f0a0653;

  private View view7f0a0764;

  public PointsActivity_ViewBinding(PointsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PointsActivity_ViewBinding(final PointsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source. The message string names both the
    // field and the method, for use in that error.
    view = Utils.findRequiredView(source, R.id.tv_my_integral, "field 'tv_my_integral' and method 'onClick'");
    target.tv_my_integral = Utils.castView(view, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
    view7f0a0761 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. Every bound view forwards to the same target.onClick, which must branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_my_stamps = Utils.findRequiredViewAsType(source, R.id.tv_my_stamps, "field 'tv_my_stamps'", TextView.class);
    target.rv_my_stamps = Utils.findRequiredViewAsType(source, R.id.rv_my_stamps, "field 'rv_my_stamps'", RecyclerView.class);
    target.rv_prize = Utils.findRequiredViewAsType(source, R.id.rv_prize, "field 'rv_prize'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tv_sign_in' and method 'onClick'");
    target.tv_sign_in = Utils.castView(view, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    view7f0a081e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; the activity keeps no field for tv_all or tv_my_points.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f0a0653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_points, "method 'onClick'");
    view7f0a0764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails the null check above.
    this.target = null;

    target.tv_my_integral = null;
    target.tv_my_stamps = null;
    target.rv_my_stamps = null;
    target.rv_prize = null;
    target.mRefreshLayout = null;
    target.tv_sign_in = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener.
    view7f0a0761.setOnClickListener(null);
    view7f0a0761 = null;
    view7f0a081e.setOnClickListener(null);
    view7f0a081e = null;
    view7f0a0653.setOnClickListener(null);
    view7f0a0653 = null;
    view7f0a0764.setOnClickListener(null);
    view7f0a0764 = null;
  }
}

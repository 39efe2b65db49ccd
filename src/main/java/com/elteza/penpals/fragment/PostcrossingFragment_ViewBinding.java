/*
 * Connects the views of a PostcrossingFragment to its fields and routes their clicks to the
 * fragment's onClick. The constructor looks up each view by id in the source view, casts it to the
 * field's type, and for click targets installs a debouncing listener, keeping a reference to the
 * view. unbind reverses this once: it nulls every fragment field, removes each listener and drops
 * the kept views. A second unbind throws.
 */
package com.elteza.penpals.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class PostcrossingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PostcrossingFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener even after the fragment's
   * own field is nulled.
   */
  private View closeClick;
  private View classroomClick;
  private View latestPostcardClick;
  private View registeredIconClick;
  private View applyClick;
  private View newestGoodsClick;
  private View myClick;
  private View sendOffClick;
  private View receiveClick;
  private View waittingSendClick;
  private View inDriftClick;
  private View recentNewsClick;
  private View registeredClick;

  public PostcrossingFragment_ViewBinding(final PostcrossingFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another type, so the layout and the fragment fields must stay in step.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // then stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every click target passes the clicked
    // view to the same onClick, which receives the view to tell targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_header_layout = Utils.findRequiredViewAsType(source, R.id.cl_header_layout, "field 'cl_header_layout'", ConstraintLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_send_off = Utils.findRequiredViewAsType(source, R.id.tv_send_off, "field 'tv_send_off'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_waitting_send = Utils.findRequiredViewAsType(source, R.id.tv_waitting_send, "field 'tv_waitting_send'", TextView.class);
    target.tv_in_drift = Utils.findRequiredViewAsType(source, R.id.tv_in_drift, "field 'tv_in_drift'", TextView.class);
    target.tv_registered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'tv_registered'", TextView.class);
    target.rv_latest_postcard = Utils.findRequiredViewAsType(source, R.id.rv_latest_postcard, "field 'rv_latest_postcard'", RecyclerView.class);
    target.rv_new_situation = Utils.findRequiredViewAsType(source, R.id.rv_new_situation, "field 'rv_new_situation'", RecyclerView.class);
    target.rl_buttom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rl_buttom'", LinearLayout.class);
    target.tv_pc_status = Utils.findRequiredViewAsType(source, R.id.tv_pc_status, "field 'tv_pc_status'", TextView.class);
    // From here on, each click target follows the same pattern: look up, cast or store, then
    // attach a listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.tv_classroom, "field 'tv_classroom' and method 'onClick'");
    target.tv_classroom = Utils.castView(view, R.id.tv_classroom, "field 'tv_classroom'", TextView.class);
    classroomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest_postcard, "field 'tv_latest_postcard' and method 'onClick'");
    target.tv_latest_postcard = Utils.castView(view, R.id.tv_latest_postcard, "field 'tv_latest_postcard'", TextView.class);
    latestPostcardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_registered, "field 'iv_registered' and method 'onClick'");
    // Cast to TextView, so the view with this id must be a TextView or a subclass of it.
    target.iv_registered = Utils.castView(view, R.id.iv_registered, "field 'iv_registered'", TextView.class);
    registeredIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'iv_apply' and method 'onClick'");
    target.iv_apply = Utils.castView(view, R.id.iv_apply, "field 'iv_apply'", TextView.class);
    applyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain field binding with no click handling, so it gets no kept reference for unbind.
    target.rv_newest_goods = Utils.findRequiredViewAsType(source, R.id.rv_newest_goods, "field 'rv_newest_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_newest_goods, "field 'tv_newest_goods' and method 'onClick'");
    target.tv_newest_goods = Utils.castView(view, R.id.tv_newest_goods, "field 'tv_newest_goods'", TextView.class);
    newestGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only trigger onClick; they are not stored in any fragment field, only in this
    // binding's own fields.
    view = Utils.findRequiredView(source, R.id.cl_my, "method 'onClick'");
    myClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_off, "method 'onClick'");
    sendOffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receive, "method 'onClick'");
    receiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waitting_send, "method 'onClick'");
    waittingSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_in_drift, "method 'onClick'");
    inDriftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recent_news, "method 'onClick'");
    recentNewsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click target; each one bound in this constructor has a matching cleanup step in unbind.
    view = Utils.findRequiredView(source, R.id.rl_registered, "method 'onClick'");
    registeredClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostcrossingFragment target = this.target;
    // The target field is nulled before any cleanup, so a repeated call fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds views from the old hierarchy after
    // unbinding.
    target.mAppBarLayout = null;
    target.iv_close = null;
    target.cl_header_layout = null;
    target.titleBar = null;
    target.tv_name = null;
    target.tv_send_off = null;
    target.tv_receive = null;
    target.tv_waitting_send = null;
    target.tv_in_drift = null;
    target.tv_registered = null;
    target.rv_latest_postcard = null;
    target.rv_new_situation = null;
    target.rl_buttom = null;
    target.tv_pc_status = null;
    target.tv_classroom = null;
    target.tv_latest_postcard = null;
    target.iv_registered = null;
    target.iv_apply = null;
    target.rv_newest_goods = null;
    target.tv_newest_goods = null;

    // Removing each listener lets the views stop referring to the fragment; this relies on the
    // constructor having set every kept view, which it does or else throws.
    closeClick.setOnClickListener(null);
    closeClick = null;
    classroomClick.setOnClickListener(null);
    classroomClick = null;
    latestPostcardClick.setOnClickListener(null);
    latestPostcardClick = null;
    registeredIconClick.setOnClickListener(null);
    registeredIconClick = null;
    applyClick.setOnClickListener(null);
    applyClick = null;
    newestGoodsClick.setOnClickListener(null);
    newestGoodsClick = null;
    myClick.setOnClickListener(null);
    myClick = null;
    sendOffClick.setOnClickListener(null);
    sendOffClick = null;
    receiveClick.setOnClickListener(null);
    receiveClick = null;
    waittingSendClick.setOnClickListener(null);
    waittingSendClick = null;
    inDriftClick.setOnClickListener(null);
    inDriftClick = null;
    recentNewsClick.setOnClickListener(null);
    recentNewsClick = null;
    registeredClick.setOnClickListener(null);
    registeredClick = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.discovery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seventeen fields. iv_write is both a field and a click source, while iv_more, iv_back and
 * iv_add_friend are click sources only. All four clicks go to target.onClick, which tells them
 * apart by the view it is given.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  /**
   * The four View fields hold the click views in order: iv_write, iv_more, iv_back, iv_add_friend.
   */
  private View view7f0b01e4;

  private View view7f0b01b0;

  private View view7f0b0181;

  private View view7f0b0179;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Field names do not always match ids: appBarLayout is found under app_bar. viewpager must be
    // an androidx.viewpager ViewPager. Any mismatch or missing id throws IllegalStateException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.cl_user = Utils.findRequiredViewAsType(source, R.id.cl_user, "field 'cl_user'", ConstraintLayout.class);
    target.tv_take_up = Utils.findRequiredViewAsType(source, R.id.tv_take_up, "field 'tv_take_up'", TextView.class);
    target.tv_coatroom = Utils.findRequiredViewAsType(source, R.id.tv_coatroom, "field 'tv_coatroom'", TextView.class);
    target.tv_receiving = Utils.findRequiredViewAsType(source, R.id.tv_receiving, "field 'tv_receiving'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_penpals_number = Utils.findRequiredViewAsType(source, R.id.tv_penpals_number, "field 'tv_penpals_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.tv_about_time = Utils.findRequiredViewAsType(source, R.id.tv_about_time, "field 'tv_about_time'", TextView.class);
    // The view is found once and then cast, so the field and the listener share one instance. The
    // cast throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onClick'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    view7f0b01e4 = view;
    // Each listener drops rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view7f0b01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0b0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_friend, "method 'onClick'");
    view7f0b0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    // target is nulled before the cleanup, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are nulled, including iv_write. Its stored View copy is detached
    // separately below.
    target.toolbar = null;
    target.appBarLayout = null;
    target.iv_bg = null;
    target.tv_time = null;
    target.tv_name = null;
    target.viewpager = null;
    target.tab_layout = null;
    target.cl_user = null;
    target.tv_take_up = null;
    target.tv_coatroom = null;
    target.tv_receiving = null;
    target.tv_send = null;
    target.tv_penpals_number = null;
    target.tv_address = null;
    target.tv_name_title = null;
    target.tv_about_time = null;
    target.iv_write = null;

    // Removing each listener frees the anonymous class that holds the activity.
    view7f0b01e4.setOnClickListener(null);
    view7f0b01e4 = null;
    view7f0b01b0.setOnClickListener(null);
    view7f0b01b0 = null;
    view7f0b0181.setOnClickListener(null);
    view7f0b0181 = null;
    view7f0b0179.setOnClickListener(null);
    view7f0b0179 = null;
  }
}

/*
 * Connects UserPCProfileActivity's annotated fields to views in its layout and routes taps on four
 * of them to the activity's onClick. The constructor looks up each required id under a root view
 * and assigns it to the target; name, age, constellation and write are also kept here and given
 * click listeners. unbind nulls the activity's fields and removes those listeners. It may run only
 * once.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public class UserPCProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect that the bindings
   * are already cleared.
   */
  private UserPCProfileActivity target;

  /**
   * Kept only so unbind can remove the listeners from these four click targets.
   */
  private View tvNameView;

  private View tvAgeView;

  private View ivConstellationView;

  private View ivWriteView;

  public UserPCProfileActivity_ViewBinding(UserPCProfileActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UserPCProfileActivity_ViewBinding(final UserPCProfileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so a layout change that drops one of these ids stops the activity during binding.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // Repeated taps within one main-thread pass are dropped; each tap goes to onClick, which
    // switches on the view id. These four ids match the activity's @OnClick list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onClick'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_constellation, "field 'iv_constellation' and method 'onClick'");
    target.iv_constellation = Utils.castView(view, R.id.iv_constellation, "field 'iv_constellation'", ImageView.class);
    ivConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_pen_no = Utils.findRequiredViewAsType(source, R.id.tv_pen_no, "field 'tv_pen_no'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_send_piece = Utils.findRequiredViewAsType(source, R.id.tv_send_piece, "field 'tv_send_piece'", TextView.class);
    target.tv_take_up = Utils.findRequiredViewAsType(source, R.id.tv_take_up, "field 'tv_take_up'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'iv_write' and method 'onClick'");
    target.iv_write = Utils.castView(view, R.id.iv_write, "field 'iv_write'", ImageView.class);
    ivWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPCProfileActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabs = null;
    target.viewPager = null;
    target.tv_name = null;
    target.tv_age = null;
    target.iv_constellation = null;
    target.tv_time = null;
    target.tv_pen_no = null;
    target.tv_address = null;
    target.tv_send_piece = null;
    target.tv_take_up = null;
    target.iv_write = null;

    // The listeners capture the activity, so they are removed along with the view references.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    ivConstellationView.setOnClickListener(null);
    ivConstellationView = null;
    ivWriteView.setOnClickListener(null);
    ivWriteView = null;
  }
}

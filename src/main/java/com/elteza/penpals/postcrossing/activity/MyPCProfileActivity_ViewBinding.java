/*
 * Ties MyPCProfileActivity's title bar, tab strip and pager fields to views of its layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view, so it must
 * run after the content view is set. unbind may run once only.
 */
package com.elteza.penpals.postcrossing.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class MyPCProfileActivity_ViewBinding implements Unbinder {
  private MyPCProfileActivity target;

  @UiThread
  public MyPCProfileActivity_ViewBinding(MyPCProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPCProfileActivity_ViewBinding(MyPCProfileActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPCProfileActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}

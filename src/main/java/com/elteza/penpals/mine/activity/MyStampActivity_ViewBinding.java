// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a MyStampActivity's title bar, tabs and ViewPager, and sends clicks on cl_post_office to
 * the activity's onClick. The clicked view is held in view7f0b0101 rather than on the activity.
 * Unbind clears the three activity fields, then uses that reference to remove the listener.
 */
public class MyStampActivity_ViewBinding implements Unbinder {
  private MyStampActivity target;

  /**
   * This is the only reference to cl_post_office; without it, unbind could not detach the
   * listener.
   */
  private View view7f0b0101;

  @UiThread
  public MyStampActivity_ViewBinding(MyStampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStampActivity_ViewBinding(final MyStampActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // This is a method-only binding. A missing view still throws, and the message names the
    // onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.cl_post_office, "method 'onClick'");
    view7f0b0101 = view;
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
    MyStampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tab_layout = null;
    target.viewpager = null;

    // Removing the listener lets go of the anonymous listener, which captured the final target, so
    // the view no longer points back to the activity.
    view7f0b0101.setOnClickListener(null);
    view7f0b0101 = null;
  }
}

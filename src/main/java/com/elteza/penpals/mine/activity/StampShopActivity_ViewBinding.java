// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a StampShopActivity's tabs, viewPager and tv_integral, and makes tv_integral clickable,
 * forwarding each click to onClick. tv_integral is held twice, on the activity and in
 * view7f0b0420, so unbind can detach the listener after the activity field is nulled.
 */
public class StampShopActivity_ViewBinding implements Unbinder {
  private StampShopActivity target;

  private View view7f0b0420;

  @UiThread
  public StampShopActivity_ViewBinding(StampShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StampShopActivity_ViewBinding(final StampShopActivity target, View source) {
    this.target = target;

    View view;
    // The ids tabs and viewPager must exist and be a TabLayout and a ViewPager; a mismatch throws
    // with the quoted field name.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tv_integral' and method 'onClick'");
    target.tv_integral = Utils.castView(view, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    view7f0b0420 = view;
    // The debouncing wrapper suppresses a repeat click until it re-enables on the main thread, so
    // a double tap calls onClick once.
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
    StampShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.tv_integral = null;

    // Uses the binding's own copy, because target.tv_integral was already set to null above.
    view7f0b0420.setOnClickListener(null);
    view7f0b0420 = null;
  }
}

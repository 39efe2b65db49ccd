// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity.rr;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title bar, bottom row, tabs and pager of RRHomeActivity, and routes taps on iv_apply
 * and iv_my_rr to its OnClick method.
 */
public class RRHomeActivity_ViewBinding implements Unbinder {
  private RRHomeActivity target;

  private View view7f0b017d;

  private View view7f0b01b3;

  @UiThread
  public RRHomeActivity_ViewBinding(RRHomeActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RRHomeActivity_ViewBinding(final RRHomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // rl_buttom is cast to LinearLayout, so the view with that id must be one.
    target.rl_buttom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rl_buttom'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // viewpager must be a ViewPager2; a plain ViewPager under this id fails the cast.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    // iv_apply and iv_my_rr have no fields; the binding keeps them only to unhook their listeners.
    view = Utils.findRequiredView(source, R.id.iv_apply, "method 'OnClick'");
    view7f0b017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both taps reach OnClick with the tapped view, so that method tells the two apart;
        // debouncing drops fast repeats.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_rr, "method 'OnClick'");
    view7f0b01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RRHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws because target is null from here.
    this.target = null;

    target.titleBar = null;
    target.rl_buttom = null;
    target.tab_layout = null;
    target.viewpager = null;

    // The listeners captured the activity, so both are cleared to let it be collected.
    view7f0b017d.setOnClickListener(null);
    view7f0b017d = null;
    view7f0b01b3.setOnClickListener(null);
    view7f0b01b3 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds a FootmarkActivity's TabLayout and ViewPager2 in its layout and stores them in tab_layout
 * and viewpager, then sets both back to null on unbind.
 */
public class FootmarkActivity_ViewBinding implements Unbinder {
  private FootmarkActivity target;

  @UiThread
  public FootmarkActivity_ViewBinding(FootmarkActivity target) {
    // The window's decor view is the search root, so call this only after setContentView; a
    // missing view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootmarkActivity_ViewBinding(FootmarkActivity target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootmarkActivity target = this.target;
    // The first unbind nulls the target, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.viewpager = null;
  }
}

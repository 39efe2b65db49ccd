// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.fragment.shop;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopOrderMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which then blocks a second unbind.
   */
  private ShopOrderMainFragment target;

  /**
   * Looks up tabs and viewPager inside source; both are required.
   */
  @UiThread
  public ShopOrderMainFragment_ViewBinding(ShopOrderMainFragment target, View source) {
    this.target = target;

    // The ids tabs and viewPager must be a Material TabLayout and a ViewPager. A mismatch raises
    // an IllegalStateException naming the field.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears both view fields so the fragment keeps no references to its old views.
    target.tabs = null;
    target.viewPager = null;
  }
}

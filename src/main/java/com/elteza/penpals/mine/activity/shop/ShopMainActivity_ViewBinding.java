// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elteza.penpals.R;
import com.elteza.penpals.widget.tab.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the null state is what the unbind guard checks.
   */
  private ShopMainActivity target;

  @UiThread
  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // Uses the window's decor view as the root, so the layout with tab_layout and viewpager must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMainActivity_ViewBinding(ShopMainActivity target, View source) {
    this.target = target;

    // The TabLayout here is the app's own widget.tab.TabLayout. If the layout declares a different
    // TabLayout class under this id, the type check throws an IllegalStateException.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMainActivity target = this.target;
    // Rejects a second unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}

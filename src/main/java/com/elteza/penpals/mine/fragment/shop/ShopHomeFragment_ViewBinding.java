// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.mine.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.elteza.penpals.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * The shop home fragment whose seven view fields are filled from source; unbind clears them and
   * this reference.
   */
  private ShopHomeFragment target;

  /**
   * Every lookup searches source and is required, so the layout must contain all seven ids with
   * the matching view types.
   */
  @UiThread
  public ShopHomeFragment_ViewBinding(ShopHomeFragment target, View source) {
    this.target = target;

    // The two RecyclerViews, rv_title and rv_recommend, are looked up by separate ids. Swapping
    // the ids would compile but bind each field to the other list.
    target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'", RecyclerView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    // banner must be a BGABanner. Any other view type under this id throws an
    // IllegalStateException.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // This TabLayout is the Material class, not the app's own widget.tab.TabLayout.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    // The layout id app_bar differs from the field name appBarLayout. The description string gives
    // the field name for error messages.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeFragment target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled here. A new binding needs both a lookup line above and a
    // clearing line here.
    target.rv_title = null;
    target.rv_recommend = null;
    target.banner = null;
    target.tab_layout = null;
    target.viewpager = null;
    target.ll_tab = null;
    target.appBarLayout = null;
  }
}

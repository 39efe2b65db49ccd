// Generated code from Butter Knife. Do not modify!
package com.elteza.penpals.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.elteza.penpals.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the banners, app bar, tabs, pager and tab row of ScanCodeActivity, and routes taps on
 * iv_scan and tv_more to its onClick.
 */
public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View view7f0b01cd;

  private View view7f0b0469;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Relies on the content view being set already, since every id is sought from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup checks type as well as presence, so a tv_banner that is not a
    // TextBannerView fails here.
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    // viewpager must be an androidx ViewPager, not a ViewPager2; another type fails the cast.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // iv_scan and tv_more are click sources only, with no fields; the binding holds them so it can
    // unhook their listeners.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view7f0b01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view7f0b0469 = view;
    // Both listeners call onClick with the tapped view, so that method decides by view which
    // action runs; debouncing drops a second tap made too soon.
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
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws.
    this.target = null;

    target.tv_banner = null;
    target.appBarLayout = null;
    target.tab_layout = null;
    target.viewpager = null;
    target.ll_tab = null;
    target.banner = null;

    // Each listener captured the activity, so both are removed before the view references go.
    view7f0b01cd.setOnClickListener(null);
    view7f0b01cd = null;
    view7f0b0469.setOnClickListener(null);
    view7f0b0469 = null;
  }
}

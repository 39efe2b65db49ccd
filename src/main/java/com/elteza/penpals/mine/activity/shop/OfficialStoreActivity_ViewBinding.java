/*
 * Connects the views of the OfficialStoreActivity layout to that activity's fields and sends
 * clicks from four of them to target.onClick. The constructor looks up each view by id, assigns
 * it, and attaches listeners, and it remembers the clickable views in its own fields. unbind then
 * clears the activity's fields, detaches those listeners, and can run only once per binding.
 */
package com.elteza.penpals.mine.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;

public class OfficialStoreActivity_ViewBinding implements Unbinder {
  private OfficialStoreActivity target;

  /**
   * Each of these four views has a click listener attached; they are kept so unbind can detach
   * them even where the activity has no field for the view.
   */
  private View ivShopingCarView;

  private View ivCloseView;

  private View clStampView;

  private View rvIntegralView;

  /**
   * With the window's decor view as the root, every lookup searches the whole activity content.
   */
  public OfficialStoreActivity_ViewBinding(OfficialStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialStoreActivity_ViewBinding(final OfficialStoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_for_you_recommend = Utils.findRequiredViewAsType(source, R.id.tv_for_you_recommend, "field 'tv_for_you_recommend'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast to ConstraintLayout for the field.
    View view = Utils.findRequiredView(source, R.id.iv_shoping_car, "field 'iv_shoping_car' and method 'onClick'");
    target.iv_shoping_car = Utils.castView(view, R.id.iv_shoping_car, "field 'iv_shoping_car'", ConstraintLayout.class);
    ivShopingCarView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked view so target.onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'", RecyclerView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    // The close, stamp and integral views only get a handler and have no field on the activity, so
    // they are reachable only through the fields kept here.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_stamp, "method 'onClick'");
    clStampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_integral, "method 'onClick'");
    rvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialStoreActivity target = this.target;
    // A second unbind, or one after the target has been cleared, fails here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.banner = null;
    target.iv_bg = null;
    target.ll_tab = null;
    target.rl_title = null;
    target.tv_amount = null;
    target.tv_integral = null;
    target.tv_for_you_recommend = null;
    target.iv_shoping_car = null;
    target.rv_title = null;
    target.rv_recommend = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from views that
    // may outlive the activity.
    ivShopingCarView.setOnClickListener(null);
    ivShopingCarView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    clStampView.setOnClickListener(null);
    clStampView = null;
    rvIntegralView.setOnClickListener(null);
    rvIntegralView = null;
  }
}

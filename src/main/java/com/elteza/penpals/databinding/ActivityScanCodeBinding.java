/*
 * Binds the activity_scan_code layout to typed fields so its views can be used without repeated id
 * lookups. inflate builds the view tree and hands the root to bind. bind resolves the ten required
 * descendants by id and passes them, with the root, to the private constructor. bind can also wrap
 * a tree inflated elsewhere, provided its root is a ConstraintLayout and every id is present. All
 * fields are final and refer to the very views in that tree, so the banners, tabs, pager and title
 * bar are configured through them.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.superluo.textbannerlibrary.TextBannerView;

public final class ActivityScanCodeBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind obtains it by casting the view it was given, and getRoot
   * hands it out, typically as the activity's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances only come from bind, which has already rejected any null lookup
   * before calling it.
   */
  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BGABanner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivScan, @NonNull LinearLayout llTab, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextBannerView tvBanner, @NonNull TextView tvMore,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivScan = ivScan;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBanner = tvBanner;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always passes a null parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns parent instead of the
    // layout's root, and bind would then search and cast the wrong view. Passing parent still lets
    // the inflater give the root layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    // Attaching by hand keeps the returned root equal to the layout root; because bind runs
    // afterwards, a missing view throws only after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only that id is reported: with
    // both banner and tv_more absent, the message names banner and tv_more is never searched for.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the bound view itself to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, appBar, banner,
          collapsingToolbarLayout, ivScan, llTab, tabLayout, titleBar, tvBanner, tvMore, viewpager);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

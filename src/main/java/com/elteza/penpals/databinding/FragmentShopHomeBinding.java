/*
 * Gives the shop home screen typed access to its views, so callers need no id lookups of their
 * own. Either inflate overload creates the layout and passes its root to bind. bind resolves all
 * twelve child views by id, in a fixed order, and only then calls the private constructor. A
 * caller that already holds an inflated view can call bind directly. Once built, the object does
 * not change: each field keeps the view found at bind time, and getRoot returns that same root on
 * every call.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class FragmentShopHomeBinding implements ViewBinding {
  /**
   * Top view of the layout itself; it is not looked up by id but taken from the view given to
   * bind, and it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CoordinatorLayout ccLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTuijian;

  @NonNull
  public final ViewPager viewpager;

  private FragmentShopHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BGABanner banner,
      @NonNull CoordinatorLayout ccLayout, @NonNull ConstraintLayout clTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout llTab,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvTitle,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull TextView tvTuijian,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.ccLayout = ccLayout;
    this.clTitle = clTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llTab = llTab;
    this.rvRecommend = rvRecommend;
    this.rvTitle = rvTitle;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTuijian = tvTuijian;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // keeps attaching under this method's control; this way inflate returns the layout's own root
    // rather than parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these checks decides which id is reported when several views are absent,
    // because lookup stops at the first null. If both banner and tab_layout were missing, only
    // banner would be named.
    missingId: {
      id = R.id.app_bar;
      // The generic lookup is cast to the declared field type on assignment, so a view of another
      // class under this id fails here with a ClassCastException rather than returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cc_layout;
      CoordinatorLayout ccLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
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

      id = R.id.tv_tuijian;
      TextView tvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (tvTuijian == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentShopHomeBinding((ConstraintLayout) rootView, appBar, banner, ccLayout,
          clTitle, collapsingToolbarLayout, llTab, rvRecommend, rvTitle, tabLayout, titleBar,
          tvTuijian, viewpager);
    }
    // Turns the int id into its full resource name of the form package:type/entry, for example one
    // ending in id/banner, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

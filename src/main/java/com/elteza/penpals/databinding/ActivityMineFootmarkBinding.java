/*
 * Binds the activity_mine_footmark layout: a ConstraintLayout root with a RelativeLayout, a
 * material TabLayout, a TitleBar, a plain View and a ViewPager2. The two inflate overloads differ
 * only in whether a parent is supplied, and both pass the inflated root to bind. bind checks the
 * five ids in declaration order and returns only when all of them are present.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMineFootmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMineFootmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull View view10, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.view10 = view10;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFootmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFootmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; the parent, if
    // given, only shapes its layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_mine_footmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFootmarkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path: a null result breaks to the
    // throw below with id still holding that lookup's id, so with view_10 missing, id is
    // R.id.view_10 and viewpager is never searched.
    missingId: {
      id = R.id.rl_tab_layout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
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

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMineFootmarkBinding((ConstraintLayout) rootView, rlTabLayout, tabLayout,
          titleBar, view10, viewpager);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

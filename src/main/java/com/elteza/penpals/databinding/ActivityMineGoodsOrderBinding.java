/*
 * Binds the activity_mine_goods_order layout: a LinearLayout root containing a TabLayout, a
 * TitleBar and a support-library ViewPager, not ViewPager2. Inflation funnels into bind, which
 * resolves the three ids in order and throws on the first absent one, so a returned binding always
 * has every field set.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMineGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMineGoodsOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGoodsOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tabs, titleBar, viewPager; if tabs is missing, the exception names tabs even
    // when the other two are missing as well.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityMineGoodsOrderBinding((LinearLayout) rootView, tabs, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

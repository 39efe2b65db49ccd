/*
 * Binds the activity_my_pc_profile layout, rooted at a LinearLayout, to a TabLayout, a title bar
 * and a ViewPager. bind looks up tabs, titleBar and viewPager in turn and builds the binding only
 * once all three are found; both inflate overloads feed their inflated root to it. A missing ID
 * stops bind at that point and is reported by resource name in a NullPointerException.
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

/**
 * Holds references only; nothing here connects tabs to viewPager.
 */
public final class ActivityMyPcProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyPcProfileBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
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
  public static ActivityMyPcProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPcProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned View is the layout's own LinearLayout root, which the
    // cast in bind expects.
    View root = inflater.inflate(R.layout.activity_my_pc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPcProfileBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast to LinearLayout throws ClassCastException if the root is of another type.
      return new ActivityMyPcProfileBinding((LinearLayout) rootView, tabs, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

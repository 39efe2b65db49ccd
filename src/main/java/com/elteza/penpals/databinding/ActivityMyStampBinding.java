/*
 * Gives typed access to the my-stamp layout: the clPostOffice ConstraintLayout, the stamp-shop
 * icon ImageView, a TabLayout, the TitleBar and a ViewPager, beside the root ConstraintLayout.
 * inflate builds the tree and bind resolves the five children by ID in a fixed order. The binding
 * exists only if all five are found, so holders can use every field without null checks.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMyStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPostOffice;

  @NonNull
  public final ImageView ivStampShopIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tabLayout and viewpager are only held side by side here. Nothing in this class links them, so
   * any pairing is up to the caller.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityMyStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPostOffice, @NonNull ImageView ivStampShopIcon,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clPostOffice = clPostOffice;
    this.ivStampShopIcon = ivStampShopIcon;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStampBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStampBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // A failed lookup breaks here to the error path. For example, with iv_stamp_shop_icon and
    // viewpager both absent, iv_stamp_shop_icon is checked first and is the only one reported, as
    // com.elteza.penpals:id/iv_stamp_shop_icon.
    missingId: {
      id = R.id.cl_post_office;
      ConstraintLayout clPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (clPostOffice == null) {
        break missingId;
      }

      id = R.id.iv_stamp_shop_icon;
      ImageView ivStampShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStampShopIcon == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so another root class throws
      // ClassCastException.
      return new ActivityMyStampBinding((ConstraintLayout) rootView, clPostOffice, ivStampShopIcon,
          tabLayout, titleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the fragment_user_profile_bottom layout to typed fields: a RelativeLayout, a TabLayout,
 * a plain View and a ViewPager2 inside a ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent and passes the root to bind. bind resolves the four children in
 * order and constructs the holder only when none is missing; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class FragmentUserProfileBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so any widget class declared under view_10 satisfies the lookup.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentUserProfileBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tabLayout, @NonNull View view10,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.view10 = view10;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tree gets layout params from parent even when it is not attached, so a detached
    // result still measures as that parent expects. A null parent means no such params are built.
    View root = inflater.inflate(R.layout.fragment_user_profile_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in `id`.
    int id;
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

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The ViewPager2 is the last check, so a layout missing only it still fails, but only after
      // the other three lookups have succeeded.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentUserProfileBottomBinding((ConstraintLayout) rootView, rlTabLayout,
          tabLayout, view10, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_interest layout: a Button, a TabLayout, a TextView, a TitleBar and a
 * ViewPager under a ConstraintLayout root. The one-argument inflate delegates to the
 * three-argument one, which inflates and then delegates to bind. Views are fetched in declaration
 * order, and the binding is built only once all five are found, so a constructed instance never
 * holds a null field.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * This class makes no link between tabLayout and viewpager; it only stores both references.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityInterestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is what bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if tab_layout is absent, id is R.id.tab_layout at the break, and textView, titleBar
    // and viewpager are never searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Every argument here has passed its null check. The cast still requires the root to be a
      // ConstraintLayout.
      return new ActivityInterestBinding((ConstraintLayout) rootView, btnNext, tabLayout, textView,
          titleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, rather than
    // as a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

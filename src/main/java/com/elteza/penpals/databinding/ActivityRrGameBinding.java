/*
 * Binds the views of the activity_rr_game layout, rooted in a ConstraintLayout, to typed public
 * fields. The two inflate overloads create the view tree and hand its root to bind. bind resolves
 * twenty-three child views by id, one after another, in the order the fields are declared. The
 * first missing id ends the search and is reported by resource name in a NullPointerException.
 * When all of them are found, they go into a new instance together with the root, which getRoot
 * returns.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Holds direct references to the layout's views, so callers never repeat findViewById. Each
 * instance belongs to the single view tree it was bound from.
 */
public final class ActivityRrGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMyRr;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivTen;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComplete;

  /**
   * Despite the tv prefix, tvFifty, tvSuggest and tvTwenty are bound as ImageView, matching the
   * types used in bind. Code that treats them as TextView would not compile.
   */
  @NonNull
  public final ImageView tvFifty;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSendOff;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTwenty;

  @NonNull
  public final TextView tvWay;

  /**
   * view10 is bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view10;

  /**
   * This is the older androidx ViewPager, which is driven by a PagerAdapter rather than the
   * RecyclerView adapter used by ViewPager2.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no field here is
   * ever null.
   */
  private ActivityRrGameBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clMyRr,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivHint,
      @NonNull ImageView ivTen, @NonNull ImageView ivType, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlHint,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvComplete, @NonNull ImageView tvFifty,
      @NonNull TextView tvReceive, @NonNull TextView tvSendOff, @NonNull TextView tvStart,
      @NonNull ImageView tvSuggest, @NonNull TextView tvTitle, @NonNull ImageView tvTwenty,
      @NonNull TextView tvWay, @NonNull View view10, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMyRr = clMyRr;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivHint = ivHint;
    this.ivTen = ivTen;
    this.ivType = ivType;
    this.llTitle = llTitle;
    this.rlAll = rlAll;
    this.rlHint = rlHint;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvFifty = tvFifty;
    this.tvReceive = tvReceive;
    this.tvSendOff = tvSendOff;
    this.tvStart = tvStart;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
    this.tvTwenty = tvTwenty;
    this.tvWay = tvWay;
    this.view10 = view10;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRrGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, even though a given parent still shapes
    // its layout params. The explicit addView below does the attaching, so bind always gets the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rr_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRrGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Falling through to
    // its return means every view was found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_my_rr;
      ConstraintLayout clMyRr = ViewBindings.findChildViewById(rootView, id);
      if (clMyRr == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // findChildViewById takes its return type from the assignment target. A view of some other
      // type under this id would therefore fail with ClassCastException here, not with the
      // missing-view message.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_ten;
      ImageView ivTen = ViewBindings.findChildViewById(rootView, id);
      if (ivTen == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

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

      // R.id.titleBar is also looked up by the other bindings in this package. Ids are shared
      // across layouts, so each lookup searches only the views under the rootView it was given.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_fifty;
      ImageView tvFifty = ViewBindings.findChildViewById(rootView, id);
      if (tvFifty == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_send_off;
      TextView tvSendOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOff == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      ImageView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_twenty;
      ImageView tvTwenty = ViewBindings.findChildViewById(rootView, id);
      if (tvTwenty == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every lookup has passed. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is some other type.
      return new ActivityRrGameBinding((ConstraintLayout) rootView, appBar, clMyRr,
          collapsingToolbarLayout, ivHint, ivTen, ivType, llTitle, rlAll, rlHint, rlTabLayout,
          tabLayout, titleBar, tvComplete, tvFifty, tvReceive, tvSendOff, tvStart, tvSuggest,
          tvTitle, tvTwenty, tvWay, view10, viewpager);
    }
    // Reached only through a break, with id holding the first missing id in lookup order. For
    // example, if both tab_layout and viewpager were absent, the search stops at tab_layout and
    // the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the profile screen layout to typed references for its nineteen child views plus the root.
 * Either inflate overload inflates the layout, may add it to a parent, and then passes the root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only once every lookup has succeeded. The fields are final, so a binding keeps the same views
 * for its whole life and cannot be pointed at a different view tree.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityUserPcProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root view to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivConstellation;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final LinearLayout llShoujhi;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJipian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPenNo;

  @NonNull
  public final TextView tvSendPiece;

  @NonNull
  public final TextView tvShoupian;

  @NonNull
  public final TextView tvTakeUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to create an instance, and bind passes in views it has
   * already checked for null.
   */
  private ActivityUserPcProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivConstellation, @NonNull ImageView ivWrite,
      @NonNull LinearLayout llShoujhi, @NonNull LinearLayout llTab, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvJipian, @NonNull TextView tvName, @NonNull TextView tvPenNo,
      @NonNull TextView tvSendPiece, @NonNull TextView tvShoupian, @NonNull TextView tvTakeUp,
      @NonNull TextView tvTime, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivConstellation = ivConstellation;
    this.ivWrite = ivWrite;
    this.llShoujhi = llShoujhi;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvJipian = tvJipian;
    this.tvName = tvName;
    this.tvPenNo = tvPenNo;
    this.tvSendPiece = tvSendPiece;
    this.tvShoupian = tvShoupian;
    this.tvTakeUp = tvTakeUp;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same view that was handed to bind, which an activity can pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's own layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityUserPcProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPcProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the returned root
    // is the inflated view and not the parent. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_pc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPcProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the labelled block is left it still holds the id of the
    // view that was not found.
    int id;
    // Any break leaves this block and skips the return at its end, which sends control to the code
    // that builds the exception.
    missingId: {
      id = R.id.app_bar;
      // Each lookup runs after the previous one has succeeded. If several views are missing, only
      // the first in this order is reported. For example, if both tv_age and tv_name are missing,
      // the message names tv_age.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_constellation;
      ImageView ivConstellation = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellation == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.ll_shoujhi;
      LinearLayout llShoujhi = ViewBindings.findChildViewById(rootView, id);
      if (llShoujhi == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_jipian;
      TextView tvJipian = ViewBindings.findChildViewById(rootView, id);
      if (tvJipian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pen_no;
      TextView tvPenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPenNo == null) {
        break missingId;
      }

      id = R.id.tv_send_piece;
      TextView tvSendPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPiece == null) {
        break missingId;
      }

      id = R.id.tv_shoupian;
      TextView tvShoupian = ViewBindings.findChildViewById(rootView, id);
      if (tvShoupian == null) {
        break missingId;
      }

      id = R.id.tv_take_up;
      TextView tvTakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeUp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a non-null view.
      return new ActivityUserPcProfileBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbarLayout, ivConstellation, ivWrite, llShoujhi, llTab, tabLayout, titleBar,
          tvAddress, tvAge, tvJipian, tvName, tvPenNo, tvSendPiece, tvShoupian, tvTakeUp, tvTime,
          viewpager);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a partly filled binding, so callers never have to check
    // any of the public fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_rr_home layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds eight child
 * views by id in a fixed order and throws a NullPointerException naming the first one absent. When
 * all are present, it returns an instance holding them and the root.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRrHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivApply and ivMyRr are TextView despite the iv prefix, and rlButtom is a LinearLayout. The
   * field types match the lookups done in bind.
   */
  @NonNull
  public final TextView ivApply;

  @NonNull
  public final TextView ivMyRr;

  @NonNull
  public final LinearLayout rlButtom;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View view10;

  /**
   * Here viewpager is a ViewPager2, unlike the ViewPager bound under the same id by the game
   * binding, so it is fed a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRrHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivApply,
      @NonNull TextView ivMyRr, @NonNull LinearLayout rlButtom,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull View view10, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivApply = ivApply;
    this.ivMyRr = ivMyRr;
    this.rlButtom = rlButtom;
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
  public static ActivityRrHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a given parent still supplies layout
    // params. Attaching is done explicitly below, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_rr_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRrHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the error code after this
    // block.
    missingId: {
      id = R.id.iv_apply;
      TextView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_my_rr;
      TextView ivMyRr = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRr == null) {
        break missingId;
      }

      id = R.id.rl_buttom;
      LinearLayout rlButtom = ViewBindings.findChildViewById(rootView, id);
      if (rlButtom == null) {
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

      // All eight lookups succeeded. A root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ActivityRrHomeBinding((ConstraintLayout) rootView, ivApply, ivMyRr, rlButtom,
          rlTabLayout, tabLayout, titleBar, view10, viewpager);
    }
    // id holds the first missing id in lookup order. For example, a missing rl_buttom is reported
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the points screen under a LinearLayout root: a BGARefreshLayout, a RelativeLayout, two
 * RecyclerViews for stamps and prizes, a title bar and six text views. Callers inflate a new view
 * or bind an existing one, then read the final public fields. bind looks up the eleven children
 * one by one in a labeled block and builds the binding only when none is absent. Otherwise it
 * throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMyStamps;

  @NonNull
  public final RecyclerView rvMyStamps;

  @NonNull
  public final RecyclerView rvPrize;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyStamps;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvSignIn;

  private ActivityPointsBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout rlMyStamps,
      @NonNull RecyclerView rvMyStamps, @NonNull RecyclerView rvPrize,
      @NonNull TitleBar titleBar, @NonNull TextView tvAll, @NonNull TextView tvMyIntegral,
      @NonNull TextView tvMyPoints, @NonNull TextView tvMyStamps, @NonNull TextView tvPrize,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlMyStamps = rlMyStamps;
    this.rvMyStamps = rvMyStamps;
    this.rvPrize = rvPrize;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyPoints = tvMyPoints;
    this.tvMyStamps = tvMyStamps;
    this.tvPrize = tvPrize;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a standalone root: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and addView does the attaching, so bind
    // always receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from refresh_layout to tv_sign_in, and id is set before each
    // one, so the break leaves it at the first absent view. For example, a layout lacking both
    // rv_prize and tv_sign_in stops at rv_prize, and the later lookups never run.
    missingId: {
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_stamps;
      RelativeLayout rlMyStamps = ViewBindings.findChildViewById(rootView, id);
      if (rlMyStamps == null) {
        break missingId;
      }

      id = R.id.rv_my_stamps;
      RecyclerView rvMyStamps = ViewBindings.findChildViewById(rootView, id);
      if (rvMyStamps == null) {
        break missingId;
      }

      id = R.id.rv_prize;
      RecyclerView rvPrize = ViewBindings.findChildViewById(rootView, id);
      if (rvPrize == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tv_my_stamps;
      TextView tvMyStamps = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStamps == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order: the root, then the eleven
      // children in the order they were found. Swapping two TextViews would still compile. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPointsBinding((LinearLayout) rootView, refreshLayout, rlMyStamps,
          rvMyStamps, rvPrize, titleBar, tvAll, tvMyIntegral, tvMyPoints, tvMyStamps, tvPrize,
          tvSignIn);
    }
    // This is reached only through a break. The message carries the full resource name of the
    // first view not found, so a layout change that drops or renames one of these ids fails here
    // when bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

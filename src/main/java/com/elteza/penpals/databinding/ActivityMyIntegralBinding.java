/*
 * Binds the activity_my_integral layout, whose root is a LinearLayout, to a BGARefreshLayout, a
 * RecyclerView, a title bar and four text views. Both inflate overloads end in bind, which
 * searches the root's descendants for seven IDs one after another, from refresh_layout to
 * tv_sign_in. Each lookup must succeed before the next one runs, and bind calls the private
 * constructor only when all seven are found. The first absent ID ends the search and is reported
 * in the thrown exception.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * 我的积分
 */

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvJilu;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvSignIn;

  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvIntegral,
      @NonNull TitleBar titleBar, @NonNull TextView tvJilu, @NonNull TextView tvMyIntegral,
      @NonNull TextView tvMyPoints, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvIntegral = rvIntegral;
    this.titleBar = titleBar;
    this.tvJilu = tvJilu;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyPoints = tvMyPoints;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the call returns the layout's own root rather than
   * parent, which is what bind needs. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and reaches
    // the error path.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_integral;
      RecyclerView rvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegral == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_jilu;
      TextView tvJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvJilu == null) {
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

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new ActivityMyIntegralBinding((LinearLayout) rootView, refreshLayout, rvIntegral,
          titleBar, tvJilu, tvMyIntegral, tvMyPoints, tvSignIn);
    }
    // For example, if tv_my_points is missing, the first four lookups succeed and id stays at the
    // tv_my_points ID, whose full resource name goes into the message; tv_sign_in is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

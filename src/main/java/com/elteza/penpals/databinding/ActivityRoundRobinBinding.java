/*
 * Holds typed references to the three children of the activity_round_robin layout: a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. Both inflate overloads funnel into bind. bind
 * finds each child by id and constructs the instance only when all three exist; otherwise it
 * throws with the missing id's name.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRoundRobinBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRoundRobin;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRoundRobinBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRoundRobin,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRoundRobin = rvRoundRobin;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoundRobinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundRobinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params. Attachment happens below, and
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_round_robin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is refresh_layout, rv_roundRobin, titleBar. The first one missing is the one
   * reported, even if later ones are missing too.
   */
  @NonNull
  public static ActivityRoundRobinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_roundRobin;
      RecyclerView rvRoundRobin = ViewBindings.findChildViewById(rootView, id);
      if (rvRoundRobin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three children were found. The root is cast and stored alongside them.
      return new ActivityRoundRobinBinding((ConstraintLayout) rootView, refreshLayout, rvRoundRobin,
          titleBar);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mine_more layout, whose root is a ConstraintLayout, to a content
 * RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate overloads end in bind, which
 * finds the three children in a fixed order and throws on the first that is absent. Because of
 * that, an instance exists only when every public field is non-null.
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

public final class ActivityMineMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar toolbar;

  private ActivityMineMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContentList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, then adds it by
    // hand if asked. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, it still names the view that failed when control
    // breaks out of the block. If sr_refresh is missing, for instance, the exception reports
    // sr_refresh and toolbar is never looked up.
    missingId: {
      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three views are found, so a root of a
      // different type throws ClassCastException at this point.
      return new ActivityMineMoreBinding((ConstraintLayout) rootView, rvContentList, srRefresh,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_recommended_list layout to three typed view fields: a RecyclerView, a
 * TitleBar and a statistics TextView. inflate produces the root and delegates to bind, which finds
 * each child by id and builds the instance, or throws naming the first id it cannot find.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityRecommendedListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; if that view is not a ConstraintLayout, the cast throws
   * ClassCastException, but only after all three lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendedList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStatistics;

  private ActivityRecommendedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecommendedList, @NonNull TitleBar titleBar,
      @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.rvRecommendedList = rvRecommendedList;
    this.titleBar = titleBar;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommended_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
    // none of these ids may belong to the root; a null result for any of them jumps to the
    // exception after this block.
    missingId: {
      id = R.id.rv_recommended_list;
      RecyclerView rvRecommendedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      return new ActivityRecommendedListBinding((ConstraintLayout) rootView, rvRecommendedList,
          titleBar, tvStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

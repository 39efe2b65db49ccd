/*
 * Gives typed access to the my-penpals layout: its root ConstraintLayout, the penpal RecyclerView,
 * the SmartRefreshLayout, the TitleBar and the hint TextView. Both inflate overloads end in bind.
 * bind looks the four children up by ID in a fixed order and builds the binding only if every one
 * is found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyPenpalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPenpals;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvHint;

  private ActivityMyPenpalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPenpals, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvPenpals = rvPenpals;
    this.srRefresh = srRefresh;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPenpalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPenpalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attaching happens in the addView below. A
    // null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_my_penpals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPenpalsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out of this block to the error path. If toolbar and tv_hint are
    // both absent, toolbar is checked first, so only its name is reported.
    missingId: {
      id = R.id.rv_penpals;
      RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
      if (rvPenpals == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-ID message.
      return new ActivityMyPenpalsBinding((ConstraintLayout) rootView, rvPenpals, srRefresh,
          toolbar, tvHint);
    }
    // getResourceName yields the package:type/entry form, e.g. com.elteza.penpals:id/rv_penpals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

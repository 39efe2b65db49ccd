/*
 * Binds the activity_my_letter layout, whose root is a ConstraintLayout, to a SmartRefreshLayout,
 * a RecyclerView and a title bar. Inflation and lookup follow one path. inflate reads the layout,
 * optionally adds it to a parent, and hands the root to bind, which finds refresh_layout,
 * rv_letter and titleBar in that order. The binding is constructed only after all three are found;
 * otherwise bind throws for the first missing ID.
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

/**
 * 我的信件
 */

public final class ActivityMyLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLetter,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLetter = rvLetter;
    this.titleBar = titleBar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must come back unattached here, since bind has to receive the inflated layout root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_my_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_letter;
      RecyclerView rvLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvLetter == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityMyLetterBinding((ConstraintLayout) rootView, refreshLayout, rvLetter,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

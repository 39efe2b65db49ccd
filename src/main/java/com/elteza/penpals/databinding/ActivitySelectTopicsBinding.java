/*
 * Binds the select-topics screen's layout, the smallest of these bindings: a RecyclerView and a
 * TitleBar beneath a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_select_topics and passes it to bind. bind finds both views and then builds the
 * binding, and throws a NullPointerException naming the id if either is missing.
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

public final class ActivitySelectTopicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySelectTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelected, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvSelected = rvSelected;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root rather than the parent.
    // addView attaches afterwards when asked, and bind always receives the inflated tree.
    View root = inflater.inflate(R.layout.activity_select_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // rv_selected is checked before titleBar, so if both are missing only rv_selected appears in
      // the message.
      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other class throws ClassCastException here, after
      // both lookups have succeeded.
      return new ActivitySelectTopicsBinding((ConstraintLayout) rootView, rvSelected, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name, which has the form
    // package:id/entry, so each failure names exactly one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

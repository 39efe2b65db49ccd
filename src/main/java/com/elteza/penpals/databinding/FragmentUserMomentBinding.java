/*
 * Wraps the fragment_user_moment layout, whose ConstraintLayout root holds a RecyclerView and a
 * hint TextView, in one object with typed references. inflate builds the view tree and hands its
 * root to bind, and bind can also be called on a root inflated elsewhere. Either way, the object
 * exists only once both children are found.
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

public final class FragmentUserMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStoryList;

  @NonNull
  public final TextView tvHint;

  private FragmentUserMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStoryList, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvStoryList = rvStoryList;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the one-argument overload passes, inflates without parent-derived layout
    // params. Attaching is done by hand afterwards so that bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_user_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserMomentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in `id`.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent, the rv_storyList id is the one
      // reported.
      id = R.id.rv_storyList;
      RecyclerView rvStoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoryList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentUserMomentBinding((ConstraintLayout) rootView, rvStoryList, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

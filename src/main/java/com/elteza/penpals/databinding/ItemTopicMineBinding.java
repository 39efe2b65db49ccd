/*
 * Binds item_topic_mine, a ConstraintLayout with one tvTopic TextView, to a holder whose getRoot
 * returns that ConstraintLayout. Every path through inflate ends in bind. bind resolves tv_topic
 * and throws a NullPointerException naming it when the lookup under the root returns null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

/**
 * 话题【我的】
 */
public final class ItemTopicMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicMineBinding bind(@NonNull View rootView) {
    int id = R.id.tv_topic;
    TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
    if (tvTopic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Reached only with a non-null tvTopic; the cast fails with a ClassCastException if the bound
    // root is not a ConstraintLayout.
    return new ItemTopicMineBinding((ConstraintLayout) rootView, tvTopic);
  }
}

/*
 * Binds item_topic_he, a ConstraintLayout whose only required child is the tvTopic TextView.
 * inflate builds the tree, attaches it to parent only when asked, and hands it to bind. bind
 * returns a holder when tv_topic is found and otherwise throws a NullPointerException with that
 * id's resource name.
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
 * 话题【他】
 */
public final class ItemTopicHeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicHeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent is used here only to compute the root's layout
    // params, and a null parent is accepted when not attaching.
    View root = inflater.inflate(R.layout.item_topic_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHeBinding bind(@NonNull View rootView) {
    int id = R.id.tv_topic;
    TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
    if (tvTopic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ItemTopicHeBinding((ConstraintLayout) rootView, tvTopic);
  }
}

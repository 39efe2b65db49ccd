/*
 * Wraps the friend-circle fragment layout and holds typed references to its refresh container,
 * list, hint text and comment container. Both inflate overloads end in bind, which looks up each
 * required child by id and either builds the holder or throws an exception naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance, and
 * every field is set once there and never reassigned.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public final class FragmentFriendCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child, so any change made through one reference shows through the other.
   */
  @NonNull
  public final ConstraintLayout llComment;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendCircle;

  @NonNull
  public final TextView tvHint;

  private FragmentFriendCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llComment, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RecyclerView rvFriendCircle, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.refreshLayout = refreshLayout;
    this.rvFriendCircle = rvFriendCircle;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; adding happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendCircleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before any child lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout llComment = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend_circle;
      RecyclerView rvFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendCircle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentFriendCircleBinding((ConstraintLayout) rootView, llComment, refreshLayout,
          rvFriendCircle, tvHint);
    }
    // If refresh_layout and rv_friend_circle are found but tv_hint is not, id still holds
    // R.id.tv_hint here, so the message ends with the resource name for id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

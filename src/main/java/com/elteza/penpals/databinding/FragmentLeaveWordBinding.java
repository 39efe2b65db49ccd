/*
 * Binds the leave-word fragment layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. Besides the root, it holds a refresh container, a list and a hint text, and it
 * exposes the root a second time as rlComment. The inflate overloads inflate the layout and call
 * bind. bind searches for each child by id and throws naming the first one missing.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;

public final class FragmentLeaveWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * The same object as rootView, since bind assigns the cast root here rather than looking up a
   * child, so changes through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvFriendCircle;

  @NonNull
  public final TextView tvHint;

  private FragmentLeaveWordBinding(@NonNull RelativeLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout rlComment,
      @NonNull RecyclerView rvFriendCircle, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rvFriendCircle = rvFriendCircle;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent-based layout params; attaching is left to addView,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leave_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveWordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast runs after refresh_layout is found but before the other lookups; a root that is
      // not a RelativeLayout throws ClassCastException here even if later children are missing.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      // The id is rv_friend_circle, the same id that the friend-circle layout uses, so lookups
      // here and there are written against that shared name.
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

      return new FragmentLeaveWordBinding((RelativeLayout) rootView, refreshLayout, rlComment,
          rvFriendCircle, tvHint);
    }
    // For example, if the hint text is removed, the block exits with id set to R.id.tv_hint, and
    // getResourceName yields the name ending in id/tv_hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

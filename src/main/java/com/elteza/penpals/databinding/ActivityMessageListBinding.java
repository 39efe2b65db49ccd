/*
 * Binds the message-list layout, whose root is a LinearLayout, to typed references. inflate builds
 * the tree from R.layout.activity_message_list, and bind locates the BGARefreshLayout, the
 * rl_inform RecyclerView and the TitleBar by id. The private constructor is reached only from
 * bind, so the three public fields are set once and are never null.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlInform;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rlInform,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlInform = rlInform;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is not attached anywhere and its own
    // XML layout params have no container to be generated for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call to the code that names the id; reaching
    // the return means all three views exist.
    missingId: {
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_inform;
      RecyclerView rlInform = ViewBindings.findChildViewById(rootView, id);
      if (rlInform == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView, refreshLayout, rlInform,
          titleBar);
    }
    // The message names the first id that was not found, for example the rl_inform id when
    // refresh_layout resolved but rl_inform did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

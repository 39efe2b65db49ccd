/*
 * Binds the leave-message fragment layout, wrapping its root together with a refresh container, a
 * message list and a hint text. inflate builds the view tree and hands the root to bind. bind
 * resolves the three children in order and throws on the first one absent, naming its resource id.
 * A returned holder therefore never has a null field.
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

public final class FragmentLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLeaveMessage;

  @NonNull
  public final TextView tvHint;

  private FragmentLeaveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvLeaveMessage,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvLeaveMessage = rvLeaveMessage;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params match that container; the addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveMessageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The refresh layout is looked up first, so if it and the list are both missing, the message
      // names refresh_layout because the first failed search ends the block.
      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_leave_message;
      RecyclerView rvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveMessage == null) {
        break missingId;
      }

      // If refresh_layout and rv_leave_message are found but tv_hint is not, id still equals
      // R.id.tv_hint after the break, and the error message ends with id/tv_hint.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root throws ClassCastException only
      // after every child lookup has passed.
      return new FragmentLeaveMessageBinding((ConstraintLayout) rootView, refreshLayout,
          rvLeaveMessage, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the activity_leave_message layout as typed, non-null fields. Both inflate
 * methods end in bind, which can also take a view tree that is already inflated. bind finds each
 * required view by id and builds the binding only if all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHintCloseMsg;

  @NonNull
  public final RecyclerView rvLeaveMessage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private ActivityLeaveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RelativeLayout rlHintCloseMsg,
      @NonNull RecyclerView rvLeaveMessage, @NonNull TitleBar titleBar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlHintCloseMsg = rlHintCloseMsg;
    this.rvLeaveMessage = rvLeaveMessage;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false, so parent only supplies layout params, then adds the root
   * itself when asked. A true attachToParent therefore needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMessageBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // The result type comes from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of giving null.
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_hint_close_msg;
      RelativeLayout rlHintCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlHintCloseMsg == null) {
        break missingId;
      }

      id = R.id.rv_leave_message;
      RecyclerView rvLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveMessage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityLeaveMessageBinding((ConstraintLayout) rootView, refreshLayout,
          rlHintCloseMsg, rvLeaveMessage, titleBar, tvHint);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message-board layout to typed references. inflate turns
 * R.layout.activity_message_board into a view tree, and bind resolves four children by id: a
 * RecyclerView, a SmartRefreshLayout, the TitleBar and the tv_hint TextView. The private
 * constructor then stores them. Any missing child stops binding with an exception, so a returned
 * instance always holds all four views.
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
import com.elteza.penpals.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessageBoard;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private ActivityMessageBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessageBoard, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvMessageBoard = rvMessageBoard;
    this.srRefresh = srRefresh;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null wins. If sr_refresh and tv_hint were both
    // absent, id still holds R.id.sr_refresh when the block exits, so only that name appears in
    // the message.
    missingId: {
      id = R.id.rv_message_board;
      RecyclerView rvMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageBoard == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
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

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new ActivityMessageBoardBinding((ConstraintLayout) rootView, rvMessageBoard,
          srRefresh, titleBar, tvHint);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which becomes the
    // suffix of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

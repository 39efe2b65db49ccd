/*
 * Binds the media player screen: a back ImageView, a loading ProgressBar and an ExoPlayer
 * StyledPlayerView under a ConstraintLayout root. inflate builds the view tree and hands its root
 * to bind. bind finds the three children in order and builds the holder, so callers get every view
 * or an exception, never a partial binding.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.elteza.penpals.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final StyledPlayerView playerView;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbLoading, @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this call returns the layout's own root rather than the parent. The
    // parent gets the root only through addView when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The search order is iv_back, pb_loading, player_view, and id tracks the current one. So a
    // missing pb_loading is reported even if player_view is also missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((ConstraintLayout) rootView, ivBack, pbLoading, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

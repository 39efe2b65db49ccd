/*
 * Binds R.layout.fragment_message_board: the inflate methods inflate the layout and call bind.
 * bind treats the layout's root as the clMessageBoard container and looks up a RecyclerView and a
 * hint TextView beneath it. If either is absent, bind throws a NullPointerException naming that id
 * instead of returning a binding.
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

public final class FragmentMessageBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageBoard;

  @NonNull
  public final RecyclerView rvMessageBoard;

  @NonNull
  public final TextView tvHint;

  private FragmentMessageBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageBoard, @NonNull RecyclerView rvMessageBoard,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clMessageBoard = clMessageBoard;
    this.rvMessageBoard = rvMessageBoard;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's root rather than
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_message_board, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBoardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // clMessageBoard is the root itself, so it and getRoot() return the same object. Because
      // this cast comes before any lookup, a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout clMessageBoard = (ConstraintLayout) rootView;

      // Checked before tv_hint, so if both are absent only rv_message_board appears in the
      // message.
      id = R.id.rv_message_board;
      RecyclerView rvMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageBoard == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentMessageBoardBinding((ConstraintLayout) rootView, clMessageBoard,
          rvMessageBoard, tvHint);
    }
    // Gives the "package:type/entry" name, so an absent hint view is reported as
    // "com.elteza.penpals:id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

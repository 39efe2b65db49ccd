/*
 * Gives typed access to clNewPenpals, ivNewPenpals, tvNewPenpals and viewPoint in the
 * header_leave_message layout. The inflate overloads both end in bind, which resolves the four
 * children by id in field order. A returned binding therefore holds every view, and a layout
 * lacking any of them produces a NullPointerException naming the first absent id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class HeaderLeaveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewPenpals;

  @NonNull
  public final ImageView ivNewPenpals;

  @NonNull
  public final TextView tvNewPenpals;

  @NonNull
  public final TextView viewPoint;

  private HeaderLeaveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewPenpals, @NonNull ImageView ivNewPenpals,
      @NonNull TextView tvNewPenpals, @NonNull TextView viewPoint) {
    this.rootView = rootView;
    this.clNewPenpals = clNewPenpals;
    this.ivNewPenpals = ivNewPenpals;
    this.tvNewPenpals = tvNewPenpals;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the parent only shapes layout parameters. The separate addView
    // attaches the view and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLeaveMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if cl_new_penpals and iv_new_penpals resolve but tv_new_penpals does not, id
    // holds R.id.tv_new_penpals at the break and view_point is never searched.
    missingId: {
      id = R.id.cl_new_penpals;
      ConstraintLayout clNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (clNewPenpals == null) {
        break missingId;
      }

      id = R.id.iv_new_penpals;
      ImageView ivNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPenpals == null) {
        break missingId;
      }

      id = R.id.tv_new_penpals;
      TextView tvNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPenpals == null) {
        break missingId;
      }

      id = R.id.view_point;
      // The result is assigned to a TextView, so the view_point entry must be a TextView or a
      // subclass; any other view type throws ClassCastException at this assignment.
      TextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new HeaderLeaveMessageBinding((ConstraintLayout) rootView, clNewPenpals, ivNewPenpals,
          tvNewPenpals, viewPoint);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

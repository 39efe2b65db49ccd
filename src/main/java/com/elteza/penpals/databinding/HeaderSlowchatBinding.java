/*
 * Binds the header_slowchat layout: a ConstraintLayout root holding the TextView tv_send and a
 * view_send of any View type. Callers inflate the layout through inflate, or bind a root they
 * already have, and then read the two public fields.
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

public final class HeaderSlowchatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewSend;

  private HeaderSlowchatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSend,
      @NonNull View viewSend) {
    this.rootView = rootView;
    this.tvSend = tvSend;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSlowchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSlowchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_slowchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSlowchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_send;
      // Typed as plain View, this lookup succeeds for a child of any class as long as the id
      // matches.
      View viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must itself be a ConstraintLayout, or
      // the cast throws.
      return new HeaderSlowchatBinding((ConstraintLayout) rootView, tvSend, viewSend);
    }
    // Names whichever of tv_send or view_send was looked up last, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

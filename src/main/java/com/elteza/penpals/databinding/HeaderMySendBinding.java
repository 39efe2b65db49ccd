/*
 * Binds the header_my_send layout, a ConstraintLayout root with a nested ConstraintLayout, an
 * ImageView and two TextViews. bind looks up four children by id and takes clSendStay from the
 * root itself, then builds the binding; a missing id is reported by its resource name.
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

public final class HeaderMySendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSend;

  /**
   * Refers to the same ConstraintLayout as rootView, so the root is reachable through this public
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clSendStay;

  @NonNull
  public final ImageView ivNewPenpals;

  @NonNull
  public final TextView tvMySend;

  @NonNull
  public final TextView tvReceiveCount;

  private HeaderMySendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSend, @NonNull ConstraintLayout clSendStay,
      @NonNull ImageView ivNewPenpals, @NonNull TextView tvMySend,
      @NonNull TextView tvReceiveCount) {
    this.rootView = rootView;
    this.clSend = clSend;
    this.clSendStay = clSendStay;
    this.ivNewPenpals = ivNewPenpals;
    this.tvMySend = tvMySend;
    this.tvReceiveCount = tvReceiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_my_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMySendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only below
      // rootView and could not return the root. This step sets no id and can never break out.
      ConstraintLayout clSendStay = (ConstraintLayout) rootView;

      id = R.id.iv_new_penpals;
      ImageView ivNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPenpals == null) {
        break missingId;
      }

      id = R.id.tv_my_send;
      TextView tvMySend = ViewBindings.findChildViewById(rootView, id);
      if (tvMySend == null) {
        break missingId;
      }

      id = R.id.tv_receive_count;
      TextView tvReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCount == null) {
        break missingId;
      }

      // The cast at clSendStay has already checked the root's class, so this cast cannot fail;
      // both of the first two arguments are the same object.
      return new HeaderMySendBinding((ConstraintLayout) rootView, clSend, clSendStay, ivNewPenpals,
          tvMySend, tvReceiveCount);
    }
    // Reached only by a break from one of the four lookups, never from the clSendStay step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

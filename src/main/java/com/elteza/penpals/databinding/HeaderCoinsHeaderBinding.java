/*
 * Gives typed access to clMyCoins, tvExchange, tvMyScore and tvSubtitle in the header_coins_header
 * layout. Callers inflate through either overload or bind an existing root. All paths meet in
 * bind, which resolves each child by id once and returns only a fully populated binding. Otherwise
 * it throws a NullPointerException with the first missing id's name.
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

public final class HeaderCoinsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCoins;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvSubtitle;

  private HeaderCoinsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCoins, @NonNull TextView tvExchange,
      @NonNull TextView tvMyScore, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.clMyCoins = clMyCoins;
    this.tvExchange = tvExchange;
    this.tvMyScore = tvMyScore;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCoinsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent contributes layout parameters only. Attaching is done
    // separately below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_coins_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCoinsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With cl_myCoins present but tv_exchange absent, id equals R.id.tv_exchange when the block is
    // left, and neither tv_myScore nor tv_subtitle is looked up.
    missingId: {
      id = R.id.cl_myCoins;
      ConstraintLayout clMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoins == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_myScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new HeaderCoinsHeaderBinding((ConstraintLayout) rootView, clMyCoins, tvExchange,
          tvMyScore, tvSubtitle);
    }
    // getResourceName gives the package:id/entry form, so the message names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

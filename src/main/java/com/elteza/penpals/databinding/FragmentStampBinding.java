/*
 * Binds the stamp layout to a list and a hint text view under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind. bind finds both children by id and throws, naming
 * the first absent id, if either is missing.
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

public final class FragmentStampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPenpals;

  @NonNull
  public final TextView tvHint;

  /**
   * Private; bind calls it only once both lookups have returned non-null views.
   */
  private FragmentStampBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPenpals, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvPenpals = rvPenpals;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root for bind; attaching follows only
    // if requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rv_penpals is checked before tv_hint, so if both are absent the message names rv_penpals.
    missingId: {
      id = R.id.rv_penpals;
      RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
      if (rvPenpals == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentStampBinding((ConstraintLayout) rootView, rvPenpals, tvHint);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

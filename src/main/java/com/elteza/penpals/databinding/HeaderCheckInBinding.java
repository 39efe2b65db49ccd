/*
 * Gives typed access to constraintLayout3 and the text views textView19, textView20, textView23
 * and textView24 of the header_check_in layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. Both inflate overloads delegate to bind. So every path resolves the five
 * children the same way and either yields a complete binding or throws a NullPointerException
 * naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class HeaderCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  private HeaderCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView23, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout parameters. The view is joined
    // to the parent afterwards by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.header_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches in field order. If constraintLayout3 and textView19 exist but textView20 is
    // missing, id holds R.id.textView20 at the break and the last two lookups are skipped.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new HeaderCheckInBinding((RelativeLayout) rootView, constraintLayout3, textView19,
          textView20, textView23, textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

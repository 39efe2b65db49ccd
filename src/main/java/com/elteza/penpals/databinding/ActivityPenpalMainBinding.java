/*
 * Holds the main pen-pal screen's layout, whose only exposed view is its LinearLayout root.
 * inflate hands that root to bind, which checks it and wraps it without looking up any children.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elteza.penpals.R;

public final class ActivityPenpalMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPenpalMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenpalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenpalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.activity_penpal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenpalMainBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException. The cast below then throws
    // ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPenpalMainBinding((LinearLayout) rootView);
  }
}

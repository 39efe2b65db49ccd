/*
 * Binds the activity_mine_contact_us layout, which exposes no child views with ids, so the binding
 * holds only its root ConstraintLayout and both inflate overloads end in bind.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elteza.penpals.R;

public final class ActivityMineContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMineContactUsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineContactUsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard in bind and throws a
    // NullPointerException naming rootView; the cast below still requires a ConstraintLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMineContactUsBinding((ConstraintLayout) rootView);
  }
}

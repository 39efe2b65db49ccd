/*
 * Binds the activity_select_administrative layout, whose only required view is a TitleBar, to a
 * typed field. inflate builds the tree and hands the root to bind. With a single lookup, bind
 * checks it directly instead of using a labeled block, and throws if the toolbar id is absent.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySelectAdministrativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private; bind calls it only once the toolbar has been found.
   */
  private ActivitySelectAdministrativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAdministrativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAdministrativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value so bind casts the right view; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_administrative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAdministrativeBinding bind(@NonNull View rootView) {
    // The R.id.toolbar lookup searches descendants of the root; a view with that id but a class
    // other than TitleBar makes this assignment throw ClassCastException.
    TitleBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      // With one id there is nothing to track, so the error message is built from R.id.toolbar
      // directly.
      String missingId = rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ActivitySelectAdministrativeBinding((ConstraintLayout) rootView, toolbar);
  }
}

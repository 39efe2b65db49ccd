/*
 * Binds the splash layout, whose root ConstraintLayout is also exposed as clSplash, together with
 * one required TextView. inflate builds the tree from R.layout.activity_splash and passes it to
 * bind, which throws a NullPointerException naming the id if the text view is absent.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final TextView textView42;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplash, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.clSplash = clSplash;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from rootView, because the child search covers only descendants and never
      // the root itself. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSplash = (ConstraintLayout) rootView;

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clSplash, textView42);
    }
    // Reached only through the break above, with id still holding R.id.textView42.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

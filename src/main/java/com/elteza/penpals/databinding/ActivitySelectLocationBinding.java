/*
 * Binds the select-location screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_select_location and hands it to bind. bind looks up a TitleBar, a TextView and
 * a WebView beneath the root and wraps them, with the root, in one object whose fields never
 * change. Both inflate overloads end in bind, so any tree missing one of the three ids fails the
 * same way, with a NullPointerException that names the first missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final WebView webview;

  private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View because bind casts the root to that class, so
    // callers can use it without casting again.
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because LayoutInflater.inflate returns the parent instead
    // of the new tree when asked to attach. Passing parent still lets its layout params apply to
    // the root, and addView then attaches by hand.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both tv_address and webview were
      // absent, only tv_address would be reported.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is some other layout, even when
      // all three ids are present.
      return new ActivitySelectLocationBinding((ConstraintLayout) rootView, titleBar, tvAddress,
          webview);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a name of the form package:id/entry, for example ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

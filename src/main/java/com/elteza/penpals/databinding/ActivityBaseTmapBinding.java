/*
 * Binds the iv_back ImageView and webview WebView of the activity_base_tmap layout to final fields
 * along the same path as ActivityAutomatchBinding: inflate builds the tree and hands its root to
 * bind, which looks up both IDs in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivityBaseTmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * If the webview ID sits on a view that is not a WebView, bind throws ClassCastException instead
   * of the missing-view message.
   */
  @NonNull
  public final WebView webview;

  private ActivityBaseTmapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_base_tmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTmapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast of the root to ConstraintLayout is
      // the last check.
      return new ActivityBaseTmapBinding((ConstraintLayout) rootView, ivBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

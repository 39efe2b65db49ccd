/*
 * Binds the load-more footer's progress bar and message text. Unlike a normal inflate, it attaches
 * the layout straight into the given parent and binds against the parent itself. As a result
 * getRoot returns that parent, and the parent is required.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

import java.util.Objects;

public final class XRecyclerViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMoreMessage;

  private XRecyclerViewLoadMoreBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadMoreMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front, with "parent" as the message, because the parent becomes the
    // binding's root and the search scope for bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the progress bar and text
    // become findable under the parent.
    layoutInflater.inflate(R.layout.x_recycler_view_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a missing view is reported by the id that failed. The
    // progress bar is checked before the text.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_more_message;
      TextView tvLoadMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMoreMessage == null) {
        break missingId;
      }

      return new XRecyclerViewLoadMoreBinding(rootView, progressBar, tvLoadMoreMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

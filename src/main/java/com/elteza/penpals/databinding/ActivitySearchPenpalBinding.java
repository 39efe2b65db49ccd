/*
 * Binds the activity_search_penpal layout to typed fields for its penpal list, search field and
 * cancel label. inflate creates the tree and bind resolves the three ids under its root before
 * constructing the binding. Unlike the other search bindings, the search field is
 * android.widget.SearchView, the framework class, and the list id is rv_penpals.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivitySearchPenpalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPenpals;

  /**
   * Typed as the framework android.widget.SearchView, not the AppCompat one; a layout that
   * declares the AppCompat class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind only reaches it after rv_penpals, searchView and tv_cancel all resolved.
   */
  private ActivitySearchPenpalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPenpals, @NonNull SearchView searchView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvPenpals = rvPenpals;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPenpalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPenpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required so inflate returns the layout root for bind; passing parent still supplies
    // layout params of parent's type.
    View root = inflater.inflate(R.layout.activity_search_penpal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPenpalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups stop at the first null; with rv_penpals missing, the message names rv_penpals
    // regardless of whether the other two ids exist.
    missingId: {
      id = R.id.rv_penpals;
      RecyclerView rvPenpals = ViewBindings.findChildViewById(rootView, id);
      if (rvPenpals == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivitySearchPenpalBinding((ConstraintLayout) rootView, rvPenpals, searchView,
          tvCancel);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

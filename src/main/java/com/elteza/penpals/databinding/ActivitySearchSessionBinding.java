/*
 * Binds the activity_search_session layout to typed fields for a RecyclerView, an AppCompat
 * SearchView and a cancel TextView. inflate builds the view tree and passes the root to bind. bind
 * looks up the three ids and constructs the binding only when all are present; otherwise it throws
 * naming the first absent one. getRoot and the fields expose the same view instances the layout
 * produced.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ActivitySearchSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which
   * verify every view first.
   */
  private ActivitySearchSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContentList, @NonNull SearchView searchView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvContentList = rvContentList;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent, not the layout
    // root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_search_session, parent, false);
    // Attachment happens before bind, so a missing view throws after the root is already a child
    // of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are resolved in a fixed order and the first missing one ends the block; for example, if
    // only tv_cancel is absent, both earlier lookups succeed and the message names tv_cancel.
    missingId: {
      id = R.id.rv_content_list;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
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

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every view was found.
      return new ActivitySearchSessionBinding((ConstraintLayout) rootView, rvContentList,
          searchView, tvCancel);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

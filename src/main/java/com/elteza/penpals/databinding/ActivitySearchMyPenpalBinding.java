/*
 * Binds the activity_search_my_penpal layout to typed fields for its RecyclerView, AppCompat
 * SearchView and cancel TextView. inflate produces the tree and bind looks up those three ids
 * under its root, building the binding only when every one is found. The ids match those bound for
 * the country-region and session search screens, but this class inflates and names its own layout
 * resource.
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

public final class ActivitySearchMyPenpalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller and supplies it only after every lookup succeeded.
   */
  private ActivitySearchMyPenpalBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySearchMyPenpalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the caller decides later where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMyPenpalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, which is
    // the view bind expects; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_my_penpal, parent, false);
    // Manual attachment keeps the return value as the layout root; bind runs afterwards, so a
    // missing view throws with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMyPenpalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The block is left at the first failed lookup, so the exception names exactly one id even
    // when several are absent; for example a missing rv_content_list is reported before any later
    // id is looked up.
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

      // Reached only with all three views found; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivitySearchMyPenpalBinding((ConstraintLayout) rootView, rvContentList,
          searchView, tvCancel);
    }
    // id holds the value whose lookup failed, expanded by getResourceName into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

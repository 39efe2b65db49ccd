/*
 * Binds the activity_search_country_region layout, a list, a search field and a cancel label, to
 * typed fields. inflate builds the tree and passes the root to bind, which finds the three views
 * by id and constructs the binding only if all exist; otherwise it throws naming the first missing
 * id. The SearchView here is the AppCompat class, so the layout must use that class for the
 * assignment to succeed.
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

public final class ActivitySearchCountryRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContentList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this, and only after rv_content_list, searchView and tv_cancel were all found,
   * so no field is ever null.
   */
  private ActivitySearchCountryRegionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySearchCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root has no container layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts; with
    // true, inflate would return parent and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_search_country_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCountryRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are tried in the order listed; the first that finds no view leaves the block, so if
    // searchView and tv_cancel are both absent, only searchView is reported.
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

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySearchCountryRegionBinding((ConstraintLayout) rootView, rvContentList,
          searchView, tvCancel);
    }
    // getResourceName converts the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

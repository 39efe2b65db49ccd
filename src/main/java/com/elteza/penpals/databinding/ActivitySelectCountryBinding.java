/*
 * Binds the activity_select_country layout to typed fields for a nested search container, a
 * country ListView, a TitleBar and a search label. inflate creates the tree and passes the root to
 * bind, which resolves the four ids in order and constructs the binding only if all are present.
 * Failure throws naming the first missing id. The root and clSearchView are both ConstraintLayouts
 * but separate views: one is the tree's top, the other a descendant found by id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, distinct from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout clSearchView;

  /**
   * A ListView rather than a RecyclerView; the layout's view with id rv_county_list must be a
   * ListView for the assignment in bind to succeed.
   */
  @NonNull
  public final ListView rvCountyList;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; bind constructs it only after all four lookups returned views.
   */
  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchView, @NonNull ListView rvCountyList,
      @NonNull TitleBar toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clSearchView = clSearchView;
    this.rvCountyList = rvCountyList;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root bind expects; with true, inflate
    // would return parent and bind would cast that instead.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    // The root joins parent before bind runs, so a missing view throws with the root already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow field order and the first null leaves the block; if cl_searchView and
    // tv_search are both absent, only cl_searchView appears in the message.
    missingId: {
      id = R.id.cl_searchView;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.rv_county_list;
      ListView rvCountyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountyList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, clSearchView,
          rvCountyList, toolbar, tvSearch);
    }
    // Expands the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

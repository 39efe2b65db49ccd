/*
 * Gives typed access to the views of the activity_postcards_recent_news layout: a root
 * ConstraintLayout, also exposed as clRrList, holding a BGARefreshLayout, a RecyclerView, a
 * TitleBar and a hint TextView. inflate builds the layout and passes its root to bind. bind finds
 * the four child views by id in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityPostcardsRecentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout clRrList;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPostcards;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  private ActivityPostcardsRecentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRrList, @NonNull BGARefreshLayout refreshLayout,
      @NonNull RecyclerView rvPostcards, @NonNull TitleBar titleBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clRrList = clRrList;
    this.refreshLayout = refreshLayout;
    this.rvPostcards = rvPostcards;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostcardsRecentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostcardsRecentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than parent;
    // attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_postcards_recent_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostcardsRecentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the throw below, with id still set to the view it was
    // looking for.
    missingId: {
      // Only a cast, so it cannot be missing; a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_postcards;
      RecyclerView rvPostcards = ViewBindings.findChildViewById(rootView, id);
      if (rvPostcards == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityPostcardsRecentNewsBinding((ConstraintLayout) rootView, clRrList,
          refreshLayout, rvPostcards, titleBar, tvHint);
    }
    // Example: if titleBar is absent, id is R.id.titleBar and the message carries its full
    // resource name; tv_hint is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

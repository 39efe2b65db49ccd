/*
 * Holds typed references to the views of the activity_waitting_send layout: a hint container and
 * its two texts, a BGARefreshLayout with its RecyclerView, and a title bar. The inflate overloads
 * build the tree and pass it to bind. bind looks up six children by id, takes the seventh
 * reference straight from the root, and hands all seven to the private constructor. Because
 * clRrList and rootView end up as the same object, changes made through one are seen through the
 * other.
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

public final class ActivityWaittingSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  /**
   * Same instance as rootView; see bind.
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

  @NonNull
  public final TextView tvTopHint;

  private ActivityWaittingSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clRrList,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvPostcards,
      @NonNull TitleBar titleBar, @NonNull TextView tvHint, @NonNull TextView tvTopHint) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clRrList = clRrList;
    this.refreshLayout = refreshLayout;
    this.rvPostcards = rvPostcards;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvTopHint = tvTopHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaittingSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaittingSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root. If attachToParent is true with
    // a null parent, it throws at addView.
    View root = inflater.inflate(R.layout.activity_waitting_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaittingSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so a break names the first missing view. If tv_hint is
    // missing, cl_hint, refresh_layout, rv_postcards and titleBar are found first, and the break
    // leaves id equal to R.id.tv_hint.
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      // The root view itself is cl_rr_list.
      ConstraintLayout clRrList = (ConstraintLayout) rootView;

      // No lookup is done for clRrList, so id still holds R.id.cl_hint until this point. That id
      // is never reported, because cl_hint was already found.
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

      id = R.id.tv_top_hint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      // The first two ConstraintLayout arguments are the same cast root object. The cast requires
      // the layout root to be a ConstraintLayout.
      return new ActivityWaittingSendBinding((ConstraintLayout) rootView, clHint, clRrList,
          refreshLayout, rvPostcards, titleBar, tvHint, tvTopHint);
    }
    // Turns the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

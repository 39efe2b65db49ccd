/*
 * Binds the synthesize layout to typed fields for a scroll view, a list and a hint text view.
 * llComment is not a separate child: it is the root view itself. inflate builds the layout and
 * hands its root to bind. bind casts the root, looks up the three children in order, and throws
 * for the first absent id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class FragmentSynthesizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, since bind fills both from the one
   * view.
   */
  @NonNull
  public final ConstraintLayout llComment;

  /**
   * Holds a ScrollView, found under the refresh_layout id.
   */
  @NonNull
  public final ScrollView refreshLayout;

  @NonNull
  public final RecyclerView rvFriendCircle;

  @NonNull
  public final TextView tvHint;

  private FragmentSynthesizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llComment, @NonNull ScrollView refreshLayout,
      @NonNull RecyclerView rvFriendCircle, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.refreshLayout = refreshLayout;
    this.rvFriendCircle = rvFriendCircle;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynthesizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSynthesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root, which bind casts; attaching
    // with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_synthesize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynthesizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so it can never be missing and needs no
      // check. A root of another type throws ClassCastException at this line, before any lookup.
      // id is still unassigned here, but each break below follows an assignment to id, so the
      // error path always has a value.
      ConstraintLayout llComment = (ConstraintLayout) rootView;

      // If refresh_layout and tv_hint were both absent, only refresh_layout would be reported,
      // because lookup stops at the first null.
      id = R.id.refresh_layout;
      ScrollView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend_circle;
      RecyclerView rvFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendCircle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llComment, so both fields hold the
      // same view.
      return new FragmentSynthesizeBinding((ConstraintLayout) rootView, llComment, refreshLayout,
          rvFriendCircle, tvHint);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

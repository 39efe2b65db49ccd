/*
 * Wraps the item_mine_topic layout in typed fields: a RelativeLayout, a RecyclerView, three
 * TextViews and a plain View. Either inflate overload inflates the layout and passes the result to
 * bind. bind looks up the six ids in order and builds the holder only when all are present.
 * Otherwise it throws NullPointerException naming the first missing id. Callers keep the instance
 * and reach the top-level ConstraintLayout through getRoot.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemMineTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlInterest;

  /**
   * Only the RecyclerView itself is bound. bind sets no adapter or layout manager, so the caller
   * must set them before it shows any items.
   */
  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vSectionFooter;

  /**
   * Callable only from bind, which passes every view it found, so each public field is non-null
   * for the life of the instance.
   */
  private ItemMineTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlInterest, @NonNull RecyclerView rvTopic,
      @NonNull TextView tvManagement, @NonNull TextView tvSelected, @NonNull TextView tvTopic,
      @NonNull View vSectionFooter) {
    this.rootView = rootView;
    this.rlInterest = rlInterest;
    this.rvTopic = rvTopic;
    this.tvManagement = tvManagement;
    this.tvSelected = tvSelected;
    this.tvTopic = tvTopic;
    this.vSectionFooter = vSectionFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is created detached and without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately: the inflater always gets false, and addView below
    // attaches when requested. A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be named in the error.
    int id;
    missingId: {
      // Each lookup searches the root's descendants by id and is cast to the declared type. A view
      // of another class under rl_interest or rv_topic therefore throws ClassCastException rather
      // than reporting a missing id.
      id = R.id.rl_interest;
      RelativeLayout rlInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.v_section_footer;
      View vSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (vSectionFooter == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here even after every child was found.
      return new ItemMineTopicBinding((ConstraintLayout) rootView, rlInterest, rvTopic, tvManagement,
          tvSelected, tvTopic, vSectionFooter);
    }
    // Reached only through a break, so id holds the first id that failed to resolve. For example,
    // it holds tv_selected when that view is absent but the three ids before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

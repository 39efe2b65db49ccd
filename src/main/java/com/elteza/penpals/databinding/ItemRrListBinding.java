/*
 * Binds the item_rr_list row layout to typed fields: eleven TextViews and one View under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so an instance never holds a null reference. If a child is absent, bind throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class ItemRrListBinding implements ViewBinding {
  /**
   * Root of the tree that bind received; getRoot returns it as the view to add to a parent or
   * display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPartIn;

  @NonNull
  public final TextView tvRrType;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final View view15;

  private ItemRrListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvAmount, @NonNull TextView tvComplete, @NonNull TextView tvHint,
      @NonNull TextView tvNumber, @NonNull TextView tvPartIn, @NonNull TextView tvRrType,
      @NonNull TextView tvStay, @NonNull TextView tvSuccess, @NonNull TextView tvTitle,
      @NonNull TextView tvWay, @NonNull View view15) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvAmount = tvAmount;
    this.tvComplete = tvComplete;
    this.tvHint = tvHint;
    this.tvNumber = tvNumber;
    this.tvPartIn = tvPartIn;
    this.tvRrType = tvRrType;
    this.tvStay = tvStay;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
    this.tvWay = tvWay;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRrListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes; use the
    // three-argument overload with the real parent when those attributes should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's LayoutParams. Attaching is done by hand below
    // because inflate with attach set to true returns the parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.item_rr_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRrListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches rootView's descendants and breaks on null, so checking stops at
    // the first gap. For example, if tv_hint is missing, the first three lookups succeeded, id
    // holds R.id.tv_hint, and the eight ids after it are never checked.
    missingId: {
      id = R.id.tv_all;
      // The result is cast to TextView on assignment, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-id message.
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_part_in;
      TextView tvPartIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPartIn == null) {
        break missingId;
      }

      id = R.id.tv_rr_type;
      TextView tvRrType = ViewBindings.findChildViewById(rootView, id);
      if (tvRrType == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemRrListBinding((ConstraintLayout) rootView, tvAll, tvAmount, tvComplete,
          tvHint, tvNumber, tvPartIn, tvRrType, tvStay, tvSuccess, tvTitle, tvWay, view15);
    }
    // Turns the numeric id into its resource name, so the message names the view, for example
    // "com.elteza.penpals:id/tv_all", instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

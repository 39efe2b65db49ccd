/*
 * Binds the header_penpals layout to six typed child fields: two ConstraintLayouts, an ImageView
 * and three TextViews, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up each child by id in a fixed order. If any lookup fails,
 * bind throws instead of returning a partly filled binding. As a result, every public field is
 * usable as soon as the binding is returned, and getRoot returns the view that bind received.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;

public final class HeaderPenpalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNewPenpals;

  @NonNull
  public final ConstraintLayout clPenpals;

  @NonNull
  public final ImageView ivNewPenpals;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNewPenpals;

  @NonNull
  public final TextView viewPoint;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HeaderPenpalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewPenpals, @NonNull ConstraintLayout clPenpals,
      @NonNull ImageView ivNewPenpals, @NonNull TextView tvAmount,
      @NonNull TextView tvNewPenpals, @NonNull TextView viewPoint) {
    this.rootView = rootView;
    this.clNewPenpals = clNewPenpals;
    this.clPenpals = clPenpals;
    this.ivNewPenpals = ivNewPenpals;
    this.tvAmount = tvAmount;
    this.tvNewPenpals = tvNewPenpals;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPenpalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPenpalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false still gives the root layout params that
    // suit that parent. Only an explicit true adds it, which dereferences parent.
    View root = inflater.inflate(R.layout.header_penpals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPenpalsBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in field order: cl_new_penpals first and view_point last. The first
    // one missing ends the search, and the later ones are never looked up.
    missingId: {
      id = R.id.cl_new_penpals;
      ConstraintLayout clNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (clNewPenpals == null) {
        break missingId;
      }

      id = R.id.cl_penpals;
      ConstraintLayout clPenpals = ViewBindings.findChildViewById(rootView, id);
      if (clPenpals == null) {
        break missingId;
      }

      id = R.id.iv_new_penpals;
      ImageView ivNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPenpals == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_new_penpals;
      TextView tvNewPenpals = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPenpals == null) {
        break missingId;
      }

      id = R.id.view_point;
      TextView viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; a root of any other
      // type raises ClassCastException here, after all six children were found.
      return new HeaderPenpalsBinding((ConstraintLayout) rootView, clNewPenpals, clPenpals,
          ivNewPenpals, tvAmount, tvNewPenpals, viewPoint);
    }
    // Because id was reassigned just before each lookup, it names the failing view; for example, a
    // missing tv_amount gives com.elteza.penpals:id/tv_amount in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

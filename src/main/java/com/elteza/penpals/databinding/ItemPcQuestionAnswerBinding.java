/*
 * Binds the item_pc_question_answer layout, a ConstraintLayout row with one ImageView and one
 * TextView. Each inflate method creates the layout and passes its root to bind. bind finds
 * iv_select and then tv_title by id, and throws naming the first one that is absent, so a returned
 * binding always holds both views.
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

public final class ItemPcQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemPcQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pc_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcQuestionAnswerBinding bind(@NonNull View rootView) {
    // After a break, id holds whichever of the two ids was not found.
    int id;
    missingId: {
      id = R.id.iv_select;
      // If both views are missing, only iv_select is reported, because the check stops at the
      // first miss.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ItemPcQuestionAnswerBinding((ConstraintLayout) rootView, ivSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

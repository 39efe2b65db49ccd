/*
 * Maps the item_prize layout, a ConstraintLayout root holding one image and four text views, onto
 * typed public fields. inflate produces the view tree and hands it to bind. bind searches for each
 * required id in turn and either builds the binding or throws, naming the first id that has no
 * matching view.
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

public final class ItemPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvHas;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResidue;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvCondition, @NonNull TextView tvHas, @NonNull TextView tvName,
      @NonNull TextView tvResidue) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCondition = tvCondition;
    this.tvHas = tvHas;
    this.tvName = tvName;
    this.tvResidue = tvResidue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root; attaching happens below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break from this block always leaves the failing id
    // behind for the error message.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      // Example: if only tv_has is absent, the two earlier lookups pass, id is R.id.tv_has here,
      // the break skips the return, and the message ends in id/tv_has.
      id = R.id.tv_has;
      TextView tvHas = ViewBindings.findChildViewById(rootView, id);
      if (tvHas == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast needs a ConstraintLayout root.
      return new ItemPrizeBinding((ConstraintLayout) rootView, ivPic, tvCondition, tvHas, tvName,
          tvResidue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_select_person row: three TextViews, tvFriend, tvName and tvStay, under a
 * ConstraintLayout root. Inflating hands the tree to bind, which requires all three ids and builds
 * the instance only after every lookup succeeds. Otherwise bind throws a NullPointerException
 * naming the first missing id.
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

public final class ItemSelectPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStay;

  private ItemSelectPersonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFriend,
      @NonNull TextView tvName, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.tvFriend = tvFriend;
    this.tvName = tvName;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so the returned root stays the row; a
    // true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: a missing tv_name leaves id at R.id.tv_name after the
      // break, and tv_stay is not searched.
      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      return new ItemSelectPersonBinding((ConstraintLayout) rootView, tvFriend, tvName, tvStay);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

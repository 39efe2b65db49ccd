/*
 * Binds the select-person screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_select_person and passes it to bind. bind finds a Button, a RecyclerView, a
 * TitleBar and a plain View beneath the root, and only after all four are found does it call the
 * private constructor. Every path ends in bind, so a tree lacking any of the four ids throws a
 * NullPointerException naming the first missing id.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView rlSelectPerson;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as plain View, so the lookup for id view accepts any widget class the layout puts
   * there.
   */
  @NonNull
  public final View view;

  private ActivitySelectPersonBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull RecyclerView rlSelectPerson, @NonNull TitleBar titleBar, @NonNull View view) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.rlSelectPerson = rlSelectPerson;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, so a caller that changes the layout's root to
    // another class gets a ClassCastException from bind instead.
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new tree rather than the parent.
    // addView does the attaching when requested, and the root passed to bind is always the
    // inflated layout.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order bt_add, rl_select_person, titleBar, view and stop at the first
      // null. If bt_add and view were both absent, the message names only bt_add.
      id = R.id.bt_add;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.rl_select_person;
      RecyclerView rlSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPerson == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Cast without a check; the four child lookups do not verify the root's own class.
      return new ActivitySelectPersonBinding((RelativeLayout) rootView, btAdd, rlSelectPerson,
          titleBar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

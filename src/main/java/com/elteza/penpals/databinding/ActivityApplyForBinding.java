/*
 * Binds the apply-for layout: the static factories inflate it or accept an existing view, then
 * bind finds the button, image, title bar and three text views by ID and passes them to the
 * private constructor. The fields are public and final, so callers read the views directly after a
 * single bind, and the references never change for that instance.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

public final class ActivityApplyForBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGet;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSuccess;

  private ActivityApplyForBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGet,
      @NonNull ImageView ivSuccess, @NonNull TitleBar titleBar, @NonNull TextView tvFinished,
      @NonNull TextView tvNumber, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btGet = btGet;
    this.ivSuccess = ivSuccess;
    this.titleBar = titleBar;
    this.tvFinished = tvFinished;
    this.tvNumber = tvNumber;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives both paths the same
    // unattached root; parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_apply_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // break missingId leaves the block with id still set to the lookup that failed, so the code
    // after the block knows which view to name; a successful run returns from inside the block and
    // never reaches that code.
    missingId: {
      // Lookups run in declaration order, so when several views are absent, for example both
      // bt_get and tv_number, the message names bt_get.
      id = R.id.bt_get;
      Button btGet = ViewBindings.findChildViewById(rootView, id);
      if (btGet == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ActivityApplyForBinding((ConstraintLayout) rootView, btGet, ivSuccess, titleBar,
          tvFinished, tvNumber, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, so the
    // constructor never receives null arguments.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
